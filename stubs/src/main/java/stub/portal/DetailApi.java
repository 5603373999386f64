// Replacement server of the app's backend: the player page (episodes and play URLs) and unlocking, tickets and coins.
package stub.portal;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.portal.Call.obj;

final class DetailApi {
    private DetailApi() {
    }

    static void register(Map<String, Call.Handler> h) {
        h.put("1008", DetailApi::chapters);
        h.put("1007", DetailApi::chapterList);
        h.put("1044", DetailApi::exitRecommend);
        h.put("1006", c -> obj("bookVo", c.book(known(c)), "recParam", c.recParam()));
        h.put("1023", DetailApi::adSettings);
        h.put("1024", DetailApi::welfare);
        h.put("1043", DetailApi::ticket);
        h.put("1042", c -> {
            Integer op = c.integer("operateType");
            String revenue = c.str("revenue");
            if (revenue != null && (op == null || op == 2)) c.user.adRevenue += Double.parseDouble(revenue);
            return "OK";
        });
    }

    static Catalogue.Drama known(Call c) {
        Catalogue.Drama d = c.drama("bookId");
        if (d == null) throw new Call.Fail(1, "no such drama");
        return d;
    }

    /** 1008: a window of episodes, with play URLs for those the user may play. */
    static Object chapters(Call c) {
        Catalogue.Drama d = c.drama("bookId");
        if (d == null) {
            return obj("bookVo", obj("bookId", c.str("bookId"), "status", false), "chapterContentList", List.of(), "recParam", c.recParam());
        }
        User u = c.user;
        Integer asked = c.integer("chapterId");
        Set<Integer> window = new LinkedHashSet<>();
        for (JsonElement e : c.array("chapterIdList")) {
            Integer ep = Call.toInt(e.getAsString());
            if (ep != null && d.has(ep)) window.add(ep);
        }
        if (window.isEmpty()) {
            int k = asked != null && d.has(asked) ? asked : u.lastEpisode(d);
            for (int ep = k - 1; ep <= k + 1; ep++) if (d.has(ep)) window.add(ep);
        }
        List<Object> list = new ArrayList<>();
        window.forEach(ep -> list.add(c.chapter(d, ep, true)));
        // the episode an ad or ticket will unlock when the unlock call names none
        Integer pending = asked != null && d.has(asked) && !u.canPlay(d, asked) ? asked
                : window.stream().filter(ep -> !u.canPlay(d, ep)).findFirst().orElse(null);
        if (pending != null) {
            u.pendingBook = d.id;
            u.pendingEp = pending;
        }
        Catalogue.Drama next = c.bool("needEndRecommend") ? nextDrama(c, d) : null;
        return obj("bookVo", c.book(d), "chapterContentList", list, "endRecommendBookVo", next == null ? null : c.book(next),
                "myTickets", u.tickets, "recParam", c.recParam());
    }

    /** The next drama in catalogue order the user hasn't watched to its end. */
    static Catalogue.Drama nextDrama(Call c, Catalogue.Drama d) {
        List<Catalogue.Drama> all = c.cat.dramas;
        for (int i = 1; i < all.size(); i++) {
            Catalogue.Drama n = all.get((all.indexOf(d) + i) % all.size());
            if (!c.user.watched(n.id, n.episodes)) return n;
        }
        return null;
    }

    /** 1007: every episode with its lock state for the user, no URLs. */
    static Object chapterList(Call c) {
        Catalogue.Drama d = known(c);
        int current = c.user.lastEpisode(d);
        List<Object> list = new ArrayList<>();
        for (int ep = 1; ep <= d.episodes; ep++) {
            Map<String, Object> ch = c.chapter(d, ep, false);
            ch.put("isDefault", ep == current ? 1 : 0);
            list.add(ch);
        }
        return obj("bookVo", c.book(d), "chapterList", list);
    }

    /** 1044: up to three other dramas, most watched first. */
    static Object exitRecommend(Call c) {
        String id = c.str("bookId");
        List<Object> books = new ArrayList<>();
        c.cat.query("views", c.state, c.user).stream().filter(d -> !d.id.equals(id)).limit(3).forEach(d -> books.add(c.book(d)));
        return obj("bookList", books);
    }

    static long freeSecondsLeft(User u) {
        return Math.max(0, (u.freeAdUntil - System.currentTimeMillis()) / 1000);
    }

    /** 1023: how the drama's episodes are unlocked (ad dialog or ticket panel), the tickets an ad is worth, the ticket offers and the ad-free time left. */
    static Object adSettings(Call c) {
        Catalogue.Economy e = c.cat.economy;
        Catalogue.Drama d = c.drama("bookId");
        User u = c.user;
        long free = freeSecondsLeft(u);
        Catalogue.AdPages ads = d == null || d.adPages == null ? new Catalogue.AdPages() : d.adPages;
        String next = d != null && d.id.equals(u.pendingBook) ? "EP " + u.pendingEp : "this episode";
        List<Object> offers = new ArrayList<>(), purchases = new ArrayList<>();
        e.coinExchange.forEach(o -> offers.add(obj("exchangeId", o.exchangeId, "coins", o.coins, "tickets", o.tickets)));
        e.purchase.forEach(p -> purchases.add(obj("purchaseId", p.purchaseId, "amount", p.amount, "currency", p.currency,
                "frontCurrency", p.frontCurrency, "tickets", p.tickets)));
        return obj("id", "unlock-" + (d == null ? "" : d.id), "name", "Unlock", "position", c.str("position"),
                "positionDesc", "detail", "type", "reward", "typeDesc", "reward video",
                "watchAdType", d == null || d.watchAdType == null ? e.watchAdType : d.watchAdType, "free4Ad", free > 0, "freeTime", free,
                "adVo", obj("adType", ads.adType == null ? "video" : ads.adType, "unlockedCount", e.ticketsPerAd,
                        "startIndex", ads.startIndex, "intervalCount", ads.intervalCount, "allowEmpty", "1",
                        "timeoutSec", 10, "freeAdTimeSec", (long) e.freeAdSeconds,
                        "unlockPageText", "Unlock " + next + " with a ticket or an ad",
                        "popupAdText", "Watch a short ad to unlock " + next),
                "exchangeTicketVO", obj("coinExchangeTicketList", offers, "purchaseTicketList", purchases));
    }

    /** 1024: the reward after an ad: ad-free time (scene 9), a web-page task (scene 4), else an episode (its tickets, one spent on it) or coins. */
    static Object welfare(Call c) {
        Catalogue.Economy e = c.cat.economy;
        User u = c.user;
        int scene = c.integer("scene", 0);
        if (scene == 9) {
            u.freeAdUntil = Math.max(System.currentTimeMillis(), u.freeAdUntil) + e.freeAdSeconds * 1000L;
            c.msg = "Ad-free for " + e.freeAdSeconds / 60 + " min";
            return obj("freeTime", freeSecondsLeft(u), "tips", c.msg);
        }
        if (scene == 4) {
            Integer id = c.integer("taskId");
            Catalogue.Task t = e.webTasks.stream().filter(x -> id != null && x.taskId == id).findFirst().orElse(null);
            if (t == null) throw new Call.Fail(1, "no such task");
            if (u.webTasksDone.contains(t.taskId)) throw new Call.Fail(2, "Already done today");
            if (c.integer("duration", 0) < t.seconds) throw new Call.Fail(3, "Stay " + t.seconds + " s on the page");
            u.webTasksDone.add(t.taskId);
            u.coins += t.coins;
            c.msg = "+" + t.coins + " coins";
            return obj("tips", c.msg);
        }
        // an ad page between episodes only reports its impression
        if ("interstitial".equals(c.str("adType")) || "native".equals(c.str("adType"))) return obj("tips", null);
        int[] ep = new int[1];
        Catalogue.Drama d = lockedEpisode(c, ep);
        if (d == null && c.get("taskId") == null && u.pendingBook != null) {
            d = c.cat.drama(u.pendingBook);
            ep[0] = u.pendingEp;
        }
        if (d != null && u.unlock(d, ep[0])) {
            u.tickets += e.ticketsPerAd - 1;
            c.msg = "EP " + ep[0] + " unlocked";
        } else {
            u.coins += e.rewardVideoCoins;
            c.msg = "+" + e.rewardVideoCoins + " coins";
        }
        return obj("tips", c.msg);
    }

    /**
     * The drama and still-locked episode a reward call names. The player's call fills the request's
     * keys in another order than the request class names them, so any key holding a drama id and
     * any other holding one of its locked episodes is taken, the named keys first.
     */
    static Catalogue.Drama lockedEpisode(Call c, int[] ep) {
        List<String> keys = new ArrayList<>(List.of("bookId", "allowEmpty", "operationId", "chapterId"));
        c.body.keySet().stream().filter(k -> !keys.contains(k)).forEach(keys::add);
        for (String bookKey : keys) {
            Catalogue.Drama d = c.drama(bookKey);
            if (d == null) continue;
            for (String k : List.of("chapterId", "operationId")) if (unlockable(c, d, k, bookKey, ep)) return d;
            for (String k : keys) if (unlockable(c, d, k, bookKey, ep)) return d;
        }
        return null;
    }

    private static boolean unlockable(Call c, Catalogue.Drama d, String key, String bookKey, int[] ep) {
        Integer e = key.equals(bookKey) ? null : c.integer(key);
        if (e == null || !d.has(e) || c.user.canPlay(d, e)) return false;
        ep[0] = e;
        return true;
    }

    /** 1043: buys tickets with coins (exchangeId) or spends one (tickets), unlocking the episode. */
    static Object ticket(Call c) {
        User u = c.user;
        int ep = 0;
        Catalogue.Drama d = c.drama("bookId");
        Integer asked = c.integer("chapterId");
        if (d != null && asked != null && d.has(asked) && !u.canPlay(d, asked)) {
            ep = asked;
        } else if (u.pendingBook != null) {
            d = c.cat.drama(u.pendingBook);
            ep = u.pendingEp;
        } else {
            d = null;
        }
        Integer exchange = c.integer("exchangeId");
        if (exchange != null) {
            Catalogue.Offer o = c.cat.economy.coinExchange.stream().filter(x -> x.exchangeId == exchange).findFirst().orElse(null);
            if (o == null) throw new Call.Fail(1, "No such offer");
            if (u.coins < o.coins) throw new Call.Fail(2, "Not enough coins");
            u.coins -= o.coins;
            u.tickets += o.tickets;
            c.msg = "+" + o.tickets + " tickets";
        } else if (c.integer("tickets") == null) {
            throw new Call.Fail(1, "exchangeId or tickets missing");
        } else if (d == null) {
            throw new Call.Fail(3, "Nothing to unlock");
        } else if (u.tickets < 1) {
            throw new Call.Fail(4, "No tickets left");
        }
        if (d != null && u.tickets > 0 && u.unlock(d, ep)) {
            u.tickets--;
            c.msg = "EP " + ep + " unlocked";
        }
        return obj("tips", c.msg);
    }
}
