// Replacement server of the app's backend: search tags, suggestions, results and the most-searched list.
package stub.portal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.portal.Call.obj;

final class SearchApi {
    private SearchApi() {
    }

    static void register(Map<String, Call.Handler> h) {
        h.put("1005", SearchApi::tags);
        h.put("1036", SearchApi::home);
        h.put("1037", c -> obj("bookList", found(c, Call.page(hot(c), c.integer("pageIndex", 1), c.cat.search.hotPageSize)), "recParam", c.recParam()));
        h.put("1013", c -> obj("bookList", found(c, matches(c).stream().limit(15).toList())));
        h.put("1014", SearchApi::result);
        h.put("1039", SearchApi::recommend);
    }

    static Object tags(Call c) {
        List<Object> list = new ArrayList<>();
        c.cat.categories.forEach(cat -> list.add(obj("id", cat.id, "name", cat.name)));
        return obj("categoryList", list, "userTacticsId", 0, "userTacticsName", "default");
    }

    /** 1036: the most-searched list and every rank list. */
    static Object home(Call c) {
        List<Object> ranks = new ArrayList<>();
        for (Catalogue.Rank r : c.cat.ranks) {
            ranks.add(obj("rankId", r.id, "rankType", r.type, "rankTitle", r.title, "bookList", found(c, c.cat.query(r.order, c.state, c.user).stream().limit(10).toList())));
        }
        return obj("mostSearchData", obj("bookList", found(c, Call.page(hot(c), 1, c.cat.search.hotPageSize)), "recParam", c.recParam()),
                "rankData", obj("rankList", ranks));
    }

    /** The configured hot list plus every drama found by a search, most found first. */
    static List<Catalogue.Drama> hot(Call c) {
        List<Catalogue.Drama> list = new ArrayList<>();
        c.cat.search.hot.forEach(id -> list.add(c.cat.drama(id)));
        c.cat.dramas.stream().filter(d -> !list.contains(d) && c.state.searchCounts.containsKey(d.id)).forEach(list::add);
        list.sort(Comparator.comparingInt((Catalogue.Drama d) -> c.state.searchCounts.getOrDefault(d.id, 0)).reversed());
        return list;
    }

    /** Dramas whose name, tags or cast contain the keyword, ignoring case. */
    static List<Catalogue.Drama> matches(Call c) {
        String k = c.str("keyword");
        if (k == null || k.isBlank()) return List.of();
        String key = k.trim().toLowerCase(Locale.ROOT);
        return c.cat.dramas.stream().filter(d -> (d.name + "\n" + String.join("\n", d.tags) + "\n" + d.protagonist)
                .toLowerCase(Locale.ROOT).contains(key)).toList();
    }

    static List<Object> found(Call c, List<Catalogue.Drama> dramas) {
        List<Object> out = new ArrayList<>();
        for (Catalogue.Drama d : dramas) {
            Map<String, Object> b = c.book(d);
            if (c.str("keyword") != null) b.put("keyWord", c.str("keyword"));
            out.add(b);
        }
        return out;
    }

    /** 1014: a page of the matches; the first page counts towards the most-searched list. */
    static Object result(Call c) {
        List<Catalogue.Drama> all = matches(c);
        int page = Math.max(1, c.integer("pageIndex", 1)), size = c.cat.search.pageSize;
        if (page == 1) all.forEach(d -> c.state.searchCounts.merge(d.id, 1, Integer::sum));
        return obj("bookList", found(c, Call.page(all, page, size)), "hasMore", page * size < all.size(), "recParam", c.recParam());
    }

    /** 1039: the dramas the keyword did not find, most watched first. */
    static Object recommend(Call c) {
        List<Catalogue.Drama> hits = matches(c);
        List<Catalogue.Drama> rest = c.cat.query("views", c.state, c.user).stream().filter(d -> !hits.contains(d)).toList();
        int page = Math.max(1, c.integer("pageIndex", 1));
        return obj("bookList", found(c, Call.page(rest, page, c.cat.search.pageSize)), "recParam", c.recParam());
    }
}
