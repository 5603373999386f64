// Replacement server of the app's backend: one principal (a guest device or a signed-in account) and its state.
package stub.portal;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

final class User {
    /** What one user watched of one drama. */
    static final class Watch {
        int lastEpisode;
        final Map<Integer, Long> seconds = new TreeMap<>();
    }

    final String id;
    boolean account;
    String nickName, avatar, email, token, install;
    int coins, tickets;
    long freeAdUntil;
    final LinkedHashMap<String, Long> favorites = new LinkedHashMap<>();
    /** "bookId/episode" -> when liked. */
    final LinkedHashMap<String, Long> likes = new LinkedHashMap<>();
    final Map<String, TreeSet<Integer>> unlocked = new HashMap<>();
    String pendingBook;
    int pendingEp;
    /** The drama (and episode) the user's last attributed link named. */
    String pullBook;
    int pullEp;
    final Map<String, Watch> watch = new LinkedHashMap<>();
    /** Day-bound counters, reset when the day changes. */
    LocalDate day;
    long read1018, read1040;
    final Set<Integer> stagesClaimed = new HashSet<>(), webTasksDone = new HashSet<>();
    /** The dramas the home popup offered today. */
    final Set<String> offered = new HashSet<>();
    LocalDate signDate;
    int signDays;
    final Set<Integer> claimed = new HashSet<>();
    String fcmToken;
    double adRevenue;
    final List<JsonObject> reports = new ArrayList<>();

    User(String id) {
        this.id = id;
    }

    static LocalDate today() {
        return LocalDate.now(java.time.ZoneOffset.UTC);
    }

    /** Starts the day's counters afresh on the first call of a new day. */
    User rollDay() {
        LocalDate now = today();
        if (!now.equals(day)) {
            day = now;
            read1018 = read1040 = 0;
            stagesClaimed.clear();
            webTasksDone.clear();
            offered.clear();
        }
        return this;
    }

    boolean canPlay(Catalogue.Drama d, int ep) {
        return !d.locked(ep) || unlocked.getOrDefault(d.id, new TreeSet<>()).contains(ep);
    }

    /** Unlocks the episode; false when it was playable already. */
    boolean unlock(Catalogue.Drama d, int ep) {
        if (canPlay(d, ep)) return false;
        unlocked.computeIfAbsent(d.id, k -> new TreeSet<>()).add(ep);
        if (d.id.equals(pendingBook) && ep == pendingEp) pendingBook = null;
        return true;
    }

    int lastEpisode(Catalogue.Drama d) {
        Watch w = watch.get(d.id);
        return w == null ? 1 : Math.max(1, Math.min(w.lastEpisode, d.episodes));
    }

    boolean watched(String book, int ep) {
        Watch w = watch.get(book);
        return w != null && w.seconds.containsKey(ep);
    }

    /** A guest's state carried over to the account it signs in to. */
    void takeOver(User guest) {
        coins += guest.coins;
        tickets += guest.tickets;
        freeAdUntil = Math.max(freeAdUntil, guest.freeAdUntil);
        guest.favorites.forEach(favorites::putIfAbsent);
        guest.likes.forEach(likes::putIfAbsent);
        guest.unlocked.forEach((b, eps) -> unlocked.computeIfAbsent(b, k -> new TreeSet<>()).addAll(eps));
        guest.watch.forEach(watch::putIfAbsent);
        guest.coins = guest.tickets = 0;
        guest.favorites.clear();
        guest.likes.clear();
        guest.unlocked.clear();
        guest.watch.clear();
    }
}
