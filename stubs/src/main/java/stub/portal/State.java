// Replacement server of the app's backend: all users, their tokens, and the counts derived from them.
package stub.portal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Held in memory; callers hold its lock while they read or change it. */
final class State {
    final Catalogue cat;
    private final Map<String, User> guests = new HashMap<>(), tokens = new HashMap<>(), accounts = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    private int seq;

    State(Catalogue cat) {
        this.cat = cat;
    }

    private User create(String prefix) {
        User u = new User(prefix + (++seq));
        users.put(u.id, u);
        return u;
    }

    User guest(String device) {
        return guests.computeIfAbsent(device, k -> create("g"));
    }

    /** The account owning a token; a token not known (e.g. from before a restart) gets a fresh account. */
    User byToken(String token) {
        return tokens.computeIfAbsent(token, k -> {
            User u = create("u");
            u.account = true;
            u.token = k;
            return u;
        });
    }

    /** Finds or creates the account of (bindType, openId) and gives it a new token. */
    User signIn(User caller, int bindType, String openId) {
        User u = accounts.computeIfAbsent(bindType + ":" + openId, k -> {
            User a = create("u");
            a.account = true;
            return a;
        });
        if (!caller.account) u.takeOver(caller);
        if (u.token != null) tokens.remove(u.token);
        u.token = "tk_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tokens.put(u.token, u);
        return u;
    }

    long likes(String book, int ep) {
        Catalogue.Drama d = cat.drama(book);
        String key = book + "/" + ep;
        return d.likes + users.values().stream().filter(u -> u.likes.containsKey(key)).count();
    }

    long likes(Catalogue.Drama d) {
        String prefix = d.id + "/";
        return d.likes + users.values().stream().mapToLong(u -> u.likes.keySet().stream().filter(k -> k.startsWith(prefix)).count()).sum();
    }

    long favorites(Catalogue.Drama d) {
        return d.favorites + users.values().stream().filter(u -> u.favorites.containsKey(d.id)).count();
    }

    /** Base views plus one per episode any user has watched. */
    long views(Catalogue.Drama d) {
        return d.views + users.values().stream().mapToLong(u -> u.watch.containsKey(d.id) ? u.watch.get(d.id).seconds.size() : 0).sum();
    }
}
