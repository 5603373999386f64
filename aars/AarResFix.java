import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Rewrites the unpacked AARs' res/ so that Debian's aapt 1 (framework-res API 29) links them:
 * android:lStar becomes a local attr, &lt;id&gt; tags become &lt;item type="id"&gt;, the format of
 * android: attrs inside styleables is dropped, and forward @id/ references in layouts become @+id/.
 */
public class AarResFix {
    public static void main(String[] args) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).toList();
        }
        for (Path p : files) {
            String in = Files.readString(p, StandardCharsets.UTF_8);
            String out = in;
            if (p.getParent().getFileName().toString().startsWith("values")) {
                out = out.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            } else {
                out = out.replaceAll("\"@id/", "\"@+id/");
            }
            if (!out.equals(in)) Files.writeString(p, out, StandardCharsets.UTF_8);
        }
    }
}
