// Replacement server of the app's backend: collect and like, and the favourites and liked lists.
package stub.portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.portal.Call.obj;

final class ShelfApi {
    private ShelfApi() {
    }

    static void register(Map<String, Call.Handler> h) {
        h.put("collectOrLike", ShelfApi::collectOrLike);
        h.put("1011", c -> list(c, c.user.favorites, false));
        h.put("1033", c -> list(c, c.user.likes, true));
        h.put("1012", c -> {
            c.array("bookIds").forEach(id -> c.user.favorites.remove(id.getAsString()));
            return obj("data", "OK");
        });
        h.put("1034", c -> {
            for (JsonElement e : c.array("bookChapterIds")) {
                JsonObject o = e.getAsJsonObject();
                c.user.likes.remove(PortalServer.text(o, "bookId") + "/" + PortalServer.text(o, "chapterId"));
            }
            return obj("data", "OK");
        });
    }

    /** Like {bookId, chapterId, isLiked} or collect {bookId, isCollect}; the outcome is in data.code. */
    static Object collectOrLike(Call c) {
        Catalogue.Drama d = c.drama("bookId");
        if (d == null) return obj("code", 1, "msg", "Drama not found");
        if (c.get("isLiked") != null) {
            Integer ep = c.integer("chapterId");
            if (ep == null || !d.has(ep)) return obj("code", 1, "msg", "Episode not found");
            mark(c.user.likes, d.id + "/" + ep, c.bool("isLiked"));
        }
        if (c.get("isCollect") != null) mark(c.user.favorites, d.id, c.bool("isCollect"));
        return obj("code", 0, "msg", "ok");
    }

    private static void mark(LinkedHashMap<String, Long> set, String key, boolean on) {
        set.remove(key);
        if (on) set.put(key, System.currentTimeMillis());
    }

    /** 1011 / 1033: newest first, page pageIndex (from 1) of pageSize. */
    static Object list(Call c, LinkedHashMap<String, Long> marks, boolean episodes) {
        List<String> keys = new ArrayList<>(marks.keySet());
        Collections.reverse(keys);
        int page = Math.max(1, c.integer("pageIndex", 1)), size = Math.max(1, c.integer("pageSize", 20));
        List<Object> items = new ArrayList<>();
        for (String key : Call.page(keys, page, size)) {
            String[] parts = key.split("/");
            Catalogue.Drama d = c.cat.drama(parts[0]);
            int ep = episodes ? Integer.parseInt(parts[1]) : c.user.lastEpisode(d);
            items.add(obj("bookId", d.id, "bookName", d.name, "coverWap", c.cover(d), "chapterId", Integer.toString(ep),
                    "chapterName", "EP " + ep, "lastChapterId", Integer.toString(d.episodes),
                    "badgeType", d.badge == null ? null : d.badge.type, "badgeName", d.badge == null ? null : d.badge.name,
                    "bookPosition", c.cat.dramas.indexOf(d)));
        }
        return obj("hasMore", page * size < keys.size(), "pageFlag", Integer.toString(page), "bookList", items);
    }
}
