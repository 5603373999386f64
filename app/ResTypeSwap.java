/*
 * Exchanges two resource type ids, a and b, of package 0x7f throughout a linked resource zip and
 * the R.java files under a directory. main copies every entry into a sibling .tmp zip, sending
 * resources.arsc through table, pkg and entries and binary XML through xml, which rewrite ids with
 * swapId and value. It then moves the copy over the original and rewrites the R.java literals with
 * swapType. The static fields a and b are set at the start of main and read by every swap.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps two resource type ids of the app package after aapt has linked it. aapt 1 always gives
 * attr the type id 0x01, while the code holds its anim ids as 0x7f01xxxx; public.xml pins the anims
 * at another type id with the right entry numbers, and this swaps the two types in resources.arsc,
 * in every compiled XML of the .ap_ and in the generated R.java files.
 * Usage: ResTypeSwap resources.ap_ r-source-dir typeA typeB
 */
public class ResTypeSwap {
    static int a;
    static int b;

    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[0]);
        Path rDir = Path.of(args[1]);
        a = Integer.decode(args[2]);
        b = Integer.decode(args[3]);
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] data;
                try (InputStream is = in.getInputStream(e)) {
                    data = is.readAllBytes();
                }
                // resources.arsc gets a new array because pkg reorders chunks. Binary XML, whose
                // first u16 is 0x0003, is changed in place, and text XML passes through unchanged.
                if (e.getName().equals("resources.arsc")) {
                    data = table(data);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && u16(buf(data), 0) == 0x0003) {
                    xml(buf(data));
                }
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC of a STORED entry before
                // writing it, so they come from the possibly changed data. Deflated entries get
                // these from the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Matches lowercase literals of 0x7f, a two-digit type and a four-digit entry. With a=1
        // and b=4, 0x7f010003 becomes 0x7f040003.
        Pattern id = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})");
        List<Path> rs;
        try (Stream<Path> s = Files.walk(rDir)) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).toList();
        }
        for (Path r : rs) {
            Matcher m = id.matcher(Files.readString(r, StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                int t = Integer.parseInt(m.group(1), 16);
                m.appendReplacement(sb, String.format("0x7f%02x%s", swapType(t), m.group(2)));
            }
            m.appendTail(sb);
            Files.writeString(r, sb.toString(), StandardCharsets.UTF_8);
        }
    }

    static int swapType(int t) {
        return t == a ? b : t == b ? a : t;
    }

    /**
     * Only ids of package 0x7f change. The mask keeps the package and entry and the type byte is
     * replaced, so with a=1 and b=4, 0x7f010005 becomes 0x7f040005 while 0x01010000 stays.
     */
    static int swapId(int v) {
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >>> 16) & 0xff;
        return (v & 0xff00ffff) | (swapType(t) << 16);
    }

    static ByteBuffer buf(byte[] d) {
        return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
    }

    static int u16(ByteBuffer bb, int at) {
        return bb.getShort(at) & 0xffff;
    }

    /** A Res_value at [at]: references and attribute references to the two types are swapped. */
    static void value(ByteBuffer bb, int at) {
        // A Res_value keeps its data type at byte 3 and its data at byte 4. Types 0x01 and 0x02
        // and their dynamic forms 0x07 and 0x08 hold ids.
        int type = bb.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) {
            bb.putInt(at + 4, swapId(bb.getInt(at + 4)));
        }
    }

    static void xml(ByteBuffer bb) {
        // Walks the chunks after the XML header, up to the total size stored at byte 4. The
        // resource map (0x0180) is an array of ids, and a start element (0x0102) gives the
        // attribute start, size and count relative to its extension, with the typed value 12 bytes
        // into each attribute.
        int pos = u16(bb, 2);
        int end = bb.getInt(4);
        while (pos < end) {
            int type = u16(bb, pos);
            int header = u16(bb, pos + 2);
            int size = bb.getInt(pos + 4);
            if (type == 0x0180) {
                for (int p = pos + header; p < pos + size; p += 4) bb.putInt(p, swapId(bb.getInt(p)));
            } else if (type == 0x0102) {
                int ext = pos + header;
                int start = u16(bb, ext + 8);
                int attrSize = u16(bb, ext + 10);
                int count = u16(bb, ext + 12);
                for (int i = 0; i < count; i++) value(bb, ext + start + i * attrSize + 12);
            }
            pos += size;
        }
    }

    static byte[] table(byte[] d) throws IOException {
        ByteBuffer bb = buf(d);
        // The table header is copied as it is. Each following top-level chunk is copied whole, and
        // only the package whose id at byte 8 is 0x7f is rebuilt.
        int pos = u16(bb, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(d, 0, pos);
        while (pos < d.length) {
            int type = u16(bb, pos);
            int size = bb.getInt(pos + 4);
            byte[] chunk = java.util.Arrays.copyOfRange(d, pos, pos + size);
            if (type == 0x0200 && bb.getInt(pos + 8) == 0x7f) chunk = pkg(chunk);
            out.write(chunk);
            pos += size;
        }
        return out.toByteArray();
    }

    /** The app package: type names and type chunks swapped, chunks written in type id order. */
    static byte[] pkg(byte[] d) throws IOException {
        ByteBuffer bb = buf(d);
        int header = u16(bb, 2);
        // The type strings offset follows the 8-byte header, the 4-byte id and the 256-byte name.
        // Type id N has its name at string index N-1.
        int typeStrings = bb.getInt(8 + 4 + 256);
        int strCount = bb.getInt(typeStrings + 8);
        int strHeader = u16(bb, typeStrings + 2);
        if (a - 1 >= strCount || b - 1 >= strCount) throw new IOException("type id out of range");
        // Swapping the two offsets exchanges the names without moving string data. Bit 0 of the
        // pool flags, the sorted flag, is cleared because the order has changed.
        int oa = typeStrings + strHeader + (a - 1) * 4;
        int ob = typeStrings + strHeader + (b - 1) * 4;
        int va = bb.getInt(oa);
        bb.putInt(oa, bb.getInt(ob));
        bb.putInt(ob, va);
        bb.putInt(typeStrings + 16, bb.getInt(typeStrings + 16) & ~1);
        int pos = header;
        List<int[]> chunks = new ArrayList<>();
        int firstType = -1;
        while (pos < d.length) {
            int type = u16(bb, pos);
            int size = bb.getInt(pos + 4);
            // Spec (0x0202) and type (0x0201) chunks get the id at byte 8 swapped. Other chunks
            // after the first of these get key 0x100, so they sort after all types, and the stable
            // sort keeps each spec before its configs.
            if (type == 0x0202 || type == 0x0201) {
                if (firstType < 0) firstType = pos;
                int t = swapType(bb.get(pos + 8) & 0xff);
                bb.put(pos + 8, (byte) t);
                if (type == 0x0201) entries(bb, pos);
                chunks.add(new int[] {t, pos, size});
            } else if (firstType >= 0) {
                chunks.add(new int[] {0x100, pos, size});
            }
            pos += size;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Everything before the first type chunk, both string pools included, is kept. With no
        // type chunk the package is returned unchanged.
        out.write(d, 0, firstType < 0 ? d.length : firstType);
        chunks.sort((x, y) -> Integer.compare(x[0], y[0]));
        for (int[] c : chunks) out.write(d, c[1], c[2]);
        return out.toByteArray();
    }

    static void entries(ByteBuffer bb, int pos) {
        int header = u16(bb, pos + 2);
        int count = bb.getInt(pos + 12);
        int start = pos + bb.getInt(pos + 16);
        // Dense tables give a 32-bit offset per entry, with -1 for none. Sparse tables pack a
        // 16-bit index and a 16-bit offset counted in 4-byte units.
        boolean sparse = (bb.get(pos + 9) & 0x01) != 0;
        for (int i = 0; i < count; i++) {
            int off = sparse ? (u16(bb, pos + header + i * 4 + 2) * 4) : bb.getInt(pos + header + i * 4);
            if (!sparse && off == -1) continue;
            int e = start + off;
            int entrySize = u16(bb, e);
            int flags = u16(bb, e + 2);
            // Flag 0x0001 marks a map entry, whose parent id at byte 8 and each 12-byte pair of
            // name id and value are swapped. A plain entry has one value right after its header.
            if ((flags & 0x0001) != 0) {
                bb.putInt(e + 8, swapId(bb.getInt(e + 8)));
                int n = bb.getInt(e + 12);
                int m = e + entrySize;
                for (int k = 0; k < n; k++, m += 12) {
                    bb.putInt(m, swapId(bb.getInt(m)));
                    value(bb, m + 4);
                }
            } else {
                value(bb, e + entrySize);
            }
        }
    }
}
