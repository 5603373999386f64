// Replacement server of the app's backend: one portal request (its user, body and host) and the beans it renders.
package stub.portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Call {
    /** A business failure: answered with HTTP 200 and this code (never 0) and msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    final String code;
    final JsonObject body, datas;
    final User user;
    final State state;
    final Catalogue cat;
    /** "http://<Host header>", so media links work under whatever name the app reached us. */
    final String base;
    /** The envelope's msg on success, when the app shows it (e.g. a bonus text). */
    String msg = "ok";

    Call(String code, JsonObject body, JsonObject datas, User user, State state, String base) {
        this.code = code;
        this.body = body;
        this.datas = datas;
        this.user = user.rollDay();
        this.state = state;
        this.cat = state.cat;
        this.base = base;
    }

    // ---- body ----

    JsonElement get(String key) {
        return get(body, key);
    }

    static JsonElement get(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    String str(String key) {
        JsonElement e = get(key);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An int sent as a number or a numeric string; null when absent or not a whole number. */
    Integer integer(String key) {
        return toInt(str(key));
    }

    int integer(String key, int fallback) {
        Integer v = integer(key);
        return v == null ? fallback : v;
    }

    boolean bool(String key) {
        return "true".equals(str(key));
    }

    JsonArray array(String key) {
        JsonElement e = get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static Integer toInt(String s) {
        if (s == null) return null;
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(s.trim());
                return d == Math.rint(d) ? (int) d : null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    Catalogue.Drama drama(String key) {
        String id = str(key);
        return id == null ? null : cat.drama(id);
    }

    // ---- rendering ----

    /** An object of the non-null pairs given; Gson then writes exactly the fields set. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String count(long n) {
        if (n < 1000) return Long.toString(n);
        boolean k = n < 1_000_000;
        return String.format(Locale.ROOT, "%.1f", n / (k ? 1000.0 : 1_000_000.0)).replace(".0", "") + (k ? "K" : "M");
    }

    String url(String path) {
        return path == null ? null : base + path;
    }

    String cover(Catalogue.Drama d) {
        return url("/media/cover/" + d.id + ".png");
    }

    String video(Catalogue.Drama d, int ep, String variant) {
        return url("/media/video/" + d.id + "/" + ep + variant + ".mp4");
    }

    Map<String, Object> recParam() {
        return obj("logId", UUID.randomUUID().toString(), "sceneId", code);
    }

    /** A drama as the app's BookInfo, placed on the user's last watched episode. */
    Map<String, Object> book(Catalogue.Drama d) {
        return book(d, user.lastEpisode(d));
    }

    Map<String, Object> book(Catalogue.Drama d, int ep) {
        long likes = state.likes(d.id, ep), favs = state.favorites(d), views = state.views(d);
        Map<String, Object> b = obj(
                "bookId", d.id, "bookName", d.name, "coverWap", cover(d), "chapterImg", cover(d),
                "introduction", d.intro, "author", d.author, "protagonist", d.protagonist, "bookTags", d.tags,
                "status", true, "lastChapterId", Integer.toString(d.episodes),
                "chapterId", Integer.toString(ep), "chapterName", "EP " + ep,
                "coverPlays", count(views), "playNum", count(views),
                "collStatus", user.favorites.containsKey(d.id), "collNum", favs, "collNumStr", count(favs),
                "likeStatus", user.likes.containsKey(d.id + "/" + ep), "likeNum", likes, "likeNumStr", count(likes),
                "bookPosition", cat.dramas.indexOf(d), "recParam", recParam());
        if (d.badge != null) b.putAll(obj("badgeType", d.badge.type, "badgeName", d.badge.name, "iconType", d.badge.type));
        return b;
    }

    /** A drama's book card also carrying the play URLs of the episode it is placed on (For You). */
    Map<String, Object> playableBook(Catalogue.Drama d, int ep) {
        Map<String, Object> b = book(d, ep);
        b.putAll(media(d, ep));
        return b;
    }

    /** The app's ChapterInfo; play URLs only when the user may play it, isCharge always sent. */
    Map<String, Object> chapter(Catalogue.Drama d, int ep, boolean withUrls) {
        long likes = state.likes(d.id, ep);
        boolean playable = user.canPlay(d, ep);
        Map<String, Object> c = obj(
                "bookId", d.id, "bookName", d.name, "chapterId", Integer.toString(ep), "chapterName", "EP " + ep,
                "coverWap", cover(d), "chapterImg", cover(d), "isCharge", playable ? 1 : 0,
                "hasWatched", user.watched(d.id, ep),
                "likeStatus", user.likes.containsKey(d.id + "/" + ep), "likeNum", likes, "likeNumStr", count(likes),
                "collStatus", user.favorites.containsKey(d.id));
        if (withUrls) c.putAll(playable ? media(d, ep) : obj("mp4720p", "", "mp4720pStandByUrl", List.of(), "videoInfoList", List.of()));
        return c;
    }

    private Map<String, Object> media(Catalogue.Drama d, int ep) {
        List<Object> qualities = new ArrayList<>();
        qualities.add(obj("quality", 720, "videoPath", video(d, ep, ""), "selected", true));
        qualities.add(obj("quality", 480, "videoPath", video(d, ep, "_480"), "selected", false));
        return obj("mp4720p", video(d, ep, ""), "mp4720pStandByUrl", List.of(video(d, ep, "") + "?line=2"),
                "videoInfoList", qualities);
    }

    /** Items of a page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }
}
