// Replacement server of the app's backend: the catalogue data file (portal/catalogue.json) it serves from.
package stub.portal;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToLongFunction;

/** Dramas, categories, channels with their columns, rank lists and the economy, as the data file holds them. */
final class Catalogue {
    static final class Drama {
        String id, name, author, protagonist, intro;
        List<String> tags = List.of();
        List<Integer> categories = List.of();
        int episodes, free;
        /** 1023's unlock style (1 the ad dialog, 2 the ticket panel), else the economy's; 1046's popup style. */
        Integer watchAdType;
        int popStyle = 1;
        Badge badge;
        AdPages adPages;
        long views, likes, favorites;

        boolean has(int ep) {
            return ep >= 1 && ep <= episodes;
        }

        boolean locked(int ep) {
            return ep > free;
        }
    }

    /** Ad pages between episodes (1023 adVo): "native" or "interstitial" after startIndex, then every intervalCount. */
    static final class AdPages {
        String adType;
        int startIndex, intervalCount;
    }

    static final class Badge {
        int type;
        String name;
    }

    static final class Category {
        int id;
        String name;
    }

    static final class Channel {
        int id;
        String name;
        @SerializedName("default") boolean isDefault;
        TopGuide topGuide;
        List<Column> columns = List.of();
    }

    /** 1003's theaterTopGuideVo: the icon at the top of the home page and where it leads. */
    static final class TopGuide {
        String name, image, url;
    }

    static final class Column {
        int id, style, limit;
        Integer type, carouselStyle, playTime;
        boolean autoPlay;
        String title, query;
        List<String> books;
        List<Banner> banners;
        List<Integer> ranks;
    }

    static final class Banner {
        String bookId, image, url;
    }

    static final class Rank {
        int id, type;
        String title, order;
    }

    static final class ForYou {
        List<String> order = List.of();
        int pageSize;
    }

    static final class Search {
        List<String> hot = List.of();
        int hotPageSize, pageSize;
    }

    static final class Economy {
        int watchAdType, ticketsPerAd, rewardVideoCoins, adTaskId, freeAdSeconds, stageTaskIdBase, minWithdrawGold;
        List<Offer> coinExchange;
        List<Purchase> purchase;
        List<Stage> stages;
        SignIn signIn;
        Task newUserRedPacket, newUserHugeReward;
        List<Task> webTasks;
    }

    static final class Offer {
        int exchangeId, coins, tickets;
    }

    static final class Purchase {
        int purchaseId, tickets;
        String amount, currency, frontCurrency;
    }

    static final class Stage {
        int readTime, coins;
    }

    static final class SignIn {
        int taskId;
        List<Integer> rewards;
    }

    static final class Task {
        int taskId, coins, seconds;
        String amount, currency, frontCurrency;
        List<Integer> wallets;
    }

    /** 1001's qualityConfVo: the default quality on each kind of network. */
    static final class Quality {
        int wifiDefaultClarity, flowDefaultClarity, weakNetDefaultClarity;
    }

    /** 1001's localNoticePushVo, less the drama it offers. */
    static final class LocalPush {
        int showTimes, noticeShowDuration, pushStyle;
        String pushScene;
    }

    /** 1025's adImpressionConfigVo: which ad impressions are logged to Firebase. */
    static final class AdImpression {
        boolean reportCycle;
        String media;
        int revenueMultiply;
        double standRevenueThreshold;
    }

    int version, columnPageSize;
    List<Drama> dramas;
    List<Category> categories;
    List<Channel> channels;
    List<Rank> ranks;
    ForYou forYou;
    Search search;
    Economy economy;
    Quality quality;
    LocalPush localPush;
    AdImpression adImpression;

    static Catalogue load() {
        try (Reader r = new InputStreamReader(Catalogue.class.getResourceAsStream("/portal/catalogue.json"), StandardCharsets.UTF_8)) {
            Catalogue c = new Gson().fromJson(r, Catalogue.class);
            c.validate();
            return c;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("catalogue unreadable", e);
        }
    }

    private void validate() {
        Set<String> ids = new HashSet<>();
        for (Drama d : dramas) {
            check(ids.add(d.id), "duplicate drama " + d.id);
            check(d.episodes >= 1, "no episodes in " + d.id);
        }
        check(channels.stream().filter(ch -> ch.isDefault).count() == 1, "exactly one default channel");
        for (Channel ch : channels) {
            for (int i = 0; i < ch.columns.size(); i++) {
                Column col = ch.columns.get(i);
                check(Set.of(2, 3, 4, 5, 6).contains(col.style), "column style " + col.style);
                check(col.style != 6 || i == 0, "rank column " + col.id + " not first");
                check(col.query == null || col.query.matches("views|likes|favorites|newest|unwatched|category:\\d+"), "query " + col.query);
                if (col.books != null) col.books.forEach(b -> check(drama(b) != null, "unknown book " + b));
                if (col.banners != null) col.banners.forEach(b -> check(b.bookId == null || drama(b.bookId) != null, "unknown book " + b.bookId));
                if (col.ranks != null) col.ranks.forEach(r -> check(rank(r) != null, "unknown rank " + r));
            }
        }
        ranks.forEach(r -> check(r.order.matches("views|likes|favorites"), "rank order " + r.order));
        forYou.order.forEach(b -> check(drama(b) != null, "unknown book " + b));
        search.hot.forEach(b -> check(drama(b) != null, "unknown book " + b));
    }

    private static void check(boolean ok, String what) {
        if (!ok) throw new IllegalStateException("catalogue: " + what);
    }

    Drama drama(String id) {
        for (Drama d : dramas) if (d.id.equals(id)) return d;
        return null;
    }

    Rank rank(int id) {
        for (Rank r : ranks) if (r.id == id) return r;
        return null;
    }

    Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    Column column(int id) {
        for (Channel ch : channels) for (Column col : ch.columns) if (col.id == id) return col;
        return null;
    }

    Channel channel(Integer id) {
        for (Channel ch : channels) if (id == null ? ch.isDefault : ch.id == id) return ch;
        return null;
    }

    /** The books a column shows for this user: its list, or its query over the catalogue. */
    List<Drama> books(Column col, State state, User user) {
        if (col.books != null) return col.books.stream().map(this::drama).toList();
        List<Drama> found = query(col.query, state, user);
        return col.limit > 0 && found.size() > col.limit ? found.subList(0, col.limit) : found;
    }

    /** views, likes, favorites (most first), newest, unwatched, category:id. */
    List<Drama> query(String q, State state, User user) {
        List<Drama> all = new ArrayList<>(dramas);
        switch (q) {
            case "views" -> sortBy(all, state::views);
            case "likes" -> sortBy(all, state::likes);
            case "favorites" -> sortBy(all, state::favorites);
            case "newest" -> java.util.Collections.reverse(all);
            case "unwatched" -> all.removeIf(d -> user.watch.containsKey(d.id));
            default -> {
                int cat = Integer.parseInt(q.substring(q.indexOf(':') + 1));
                all.removeIf(d -> !d.categories.contains(cat));
            }
        }
        return all;
    }

    /** The dramas the user has not started, the most viewed first. */
    java.util.stream.Stream<Drama> unstarted(State state, User user) {
        return query("views", state, user).stream().filter(d -> !user.watch.containsKey(d.id));
    }

    private static void sortBy(List<Drama> list, ToLongFunction<Drama> metric) {
        list.sort(Comparator.comparingLong(metric).reversed());
    }
}
