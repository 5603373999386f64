// Replacement server of the app's backend: home channels and columns, rank lists, drama lists, the For You feed and the home popup.
package stub.portal;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.portal.Call.obj;

final class HomeApi {
    private HomeApi() {
    }

    static void register(Map<String, Call.Handler> h) {
        h.put("1003", HomeApi::store);
        h.put("1035", HomeApi::rank);
        h.put("1049", HomeApi::column);
        h.put("1038", HomeApi::category);
        h.put("1009", HomeApi::forYou);
        h.put("1046", HomeApi::recommend);
    }

    /** 1003: a channel's columns, a page at a time (columnIndex = the first column of the page), and the channel's top guide. */
    static Object store(Call c) {
        Catalogue cat = c.cat;
        Catalogue.Channel ch = cat.channel(c.integer("channelId"));
        if (ch == null) throw new Call.Fail(1, "no such channel");
        int from = Math.max(0, c.integer("columnIndex", 0)), to = Math.min(ch.columns.size(), from + cat.columnPageSize);
        List<Object> columns = new ArrayList<>();
        for (Catalogue.Column col : ch.columns.subList(Math.min(from, to), to)) columns.add(column(c, ch, col));
        List<Object> channels = new ArrayList<>();
        for (Catalogue.Channel x : cat.channels) channels.add(obj("id", x.id, "name", x.name, "defaultSelected", x.isDefault));
        Catalogue.TopGuide g = ch.topGuide;
        return obj("storeId", cat.version, "channelList", channels, "columnList", columns, "hasMore", to < ch.columns.size(),
                "columnIndex", to, "pageIndex", to / cat.columnPageSize + 1, "recParam", c.recParam(),
                "theaterTopGuideVo", g == null ? null : obj("name", g.name, "img", c.url(g.image), "jumpUrl", g.url));
    }

    static Object column(Call c, Catalogue.Channel ch, Catalogue.Column col) {
        Map<String, Object> m = obj("id", col.id, "channelId", ch.id, "title", col.title, "style", col.style,
                "carouselStyle", col.carouselStyle, "type", col.type, "showTitle", true, "bookStartPosition", 0,
                "autoPlay", col.autoPlay, "playTime", col.playTime, "recParam", c.recParam());
        if (col.banners != null) {
            List<Object> images = new ArrayList<>();
            for (Catalogue.Banner b : col.banners) {
                Catalogue.Drama d = b.bookId == null ? null : c.cat.drama(b.bookId);
                images.add(d == null ? obj("url", c.url(b.image), "deeplink", c.url(b.url))
                        : obj("url", c.cover(d), "deeplink", detailLink(d), "badgeType", d.badge == null ? null : d.badge.type,
                        "badgeName", d.badge == null ? null : d.badge.name));
            }
            m.put("imageVos", images);
        } else if (col.ranks != null) {
            List<Object> ranks = new ArrayList<>();
            for (int id : col.ranks) {
                Catalogue.Rank r = c.cat.rank(id);
                ranks.add(obj("rankId", r.id, "rankTitle", r.title, "rankType", r.type));
            }
            m.put("rankVos", ranks);
            // the rank card shows the first rank's books from the column itself
            m.put("bookVos", books(c, c.cat.query(c.cat.rank(col.ranks.get(0)).order, c.state, c.user)));
        } else {
            List<Object> books = new ArrayList<>();
            for (Catalogue.Drama d : c.cat.books(col, c.state, c.user)) {
                Map<String, Object> b = c.book(d);
                // an autoplay column's cards preview the episode the user is on
                if (col.autoPlay) b.put("videoPath", c.video(d, c.user.lastEpisode(d), "_480"));
                books.add(b);
            }
            m.put("bookVos", books);
        }
        return m;
    }

    /** The app's own link to a drama's player page. */
    static String detailLink(Catalogue.Drama d) {
        JsonObject p = new JsonObject();
        p.addProperty("bookId", d.id);
        p.addProperty("bid", d.id);
        return "reelife://app.client?action=play_detail_activity&param=" + URLEncoder.encode(p.toString(), StandardCharsets.UTF_8);
    }

    static List<Object> books(Call c, List<Catalogue.Drama> dramas) {
        List<Object> out = new ArrayList<>();
        for (Catalogue.Drama d : dramas) out.add(c.book(d));
        return out;
    }

    /** 1035: a rank list ordered by its live count. */
    static Object rank(Call c) {
        Integer id = c.integer("rankId");
        Catalogue.Rank r = id == null ? null : c.cat.rank(id);
        if (r == null) throw new Call.Fail(1, "no such rank");
        return obj("rankId", r.id, "rankType", r.type, "bookVos", books(c, c.cat.query(r.order, c.state, c.user)));
    }

    /** 1049: the dramas of one column; an unknown column has none. */
    static Object column(Call c) {
        Integer id = c.integer("columnId");
        Catalogue.Column col = id == null ? null : c.cat.column(id);
        if (col == null || col.banners != null || col.ranks != null) return obj("bookList", List.of(), "hasMore", false);
        return obj("bookList", books(c, c.cat.books(col, c.state, c.user)), "hasMore", false, "name", col.title);
    }

    /** 1038: the dramas of a category, a page at a time. */
    static Object category(Call c) {
        Integer id = first(c, "searchId", "categoryId", "id");
        Catalogue.Category cat = id == null ? null : c.cat.category(id);
        if (cat == null) return obj("bookList", List.of(), "hasMore", false);
        Integer page = first(c, "pageNum", "pageIndex", "page");
        int p = page == null ? 1 : page, size = c.integer("pageSize", 20);
        List<Catalogue.Drama> all = c.cat.query("category:" + cat.id, c.state, c.user);
        return obj("bookList", books(c, Call.page(all, p, size)), "hasMore", p * size < all.size(), "name", cat.name);
    }

    /**
     * 1046: the home popup, in the drama's own style, on the most viewed drama the user has neither started nor been
     * offered today (the app asks again after each one, up to popupTimes a day); none left, no popup.
     */
    static Object recommend(Call c) {
        User u = c.user;
        Catalogue.Drama d = c.cat.unstarted(c.state, u).filter(x -> !u.offered.contains(x.id)).findFirst().orElse(null);
        if (d == null) return null;
        u.offered.add(d.id);
        return obj("popStyle", d.popStyle, "popupTimes", 3, "stayTime", 3, "popupText", d.intro, "bookVo", c.book(d));
    }

        static Integer first(Call c, String... keys) {
        for (String k : keys) if (c.integer(k) != null) return c.integer(k);
        return null;
    }

    /** 1009: the feed order of the catalogue then the rest, each on the user's next playable episode. */
    static Object forYou(Call c) {
        Catalogue cat = c.cat;
        List<Catalogue.Drama> order = new ArrayList<>();
        cat.forYou.order.forEach(id -> order.add(cat.drama(id)));
        cat.dramas.stream().filter(d -> !order.contains(d)).forEach(order::add);
        int size = cat.forYou.pageSize;
        Integer page = c.integer("pageIndex");
        int from = Math.max(0, c.integer("builtInBookIndex", page == null ? 0 : (page - 1) * size));
        List<Object> items = new ArrayList<>();
        for (Catalogue.Drama d : order.subList(Math.min(from, order.size()), Math.min(from + size, order.size()))) {
            int ep = c.user.lastEpisode(d);
            while (ep <= d.episodes && !c.user.canPlay(d, ep)) ep++;
            items.add(c.playableBook(d, ep > d.episodes ? 1 : ep));
        }
        int next = from + items.size();
        return obj("bookList", items, "hasMore", next < order.size(), "builtInBookIndex", next,
                "pageIndex", next / size + 1, "recParam", c.recParam());
    }
}
