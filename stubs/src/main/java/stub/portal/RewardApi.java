// Replacement server of the app's backend: watch time, coin stages, tasks (check-in, new-user rewards) and the red packet.
package stub.portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.portal.Call.obj;

final class RewardApi {
    private RewardApi() {
    }

    static void register(Map<String, Call.Handler> h) {
        h.put("1018", RewardApi::playTime);
        h.put("1040", RewardApi::stages);
        h.put("1019", RewardApi::task);
        h.put("1047", RewardApi::redPacket);
        h.put("welfareTasks", RewardApi::welfareTasks);
    }

    /** Seconds of the valid entries of bookReadList; with a user given, its watch history takes them in. */
    static long readSeconds(Call c, User into) {
        long total = 0;
        for (JsonElement e : c.array("bookReadList")) {
            JsonObject o = e.getAsJsonObject();
            Catalogue.Drama d = c.cat.drama(PortalServer.text(o, "bookId"));
            Integer ep = Call.toInt(PortalServer.text(o, "chapterId")), secs = Call.toInt(PortalServer.text(o, "duration"));
            if (d == null || ep == null || !d.has(ep) || secs == null || secs < 0) continue;
            total += secs;
            if (into != null) {
                User.Watch w = into.watch.computeIfAbsent(d.id, k -> new User.Watch());
                w.seconds.merge(ep, (long) secs, Long::sum);
                w.lastEpisode = ep;
            }
        }
        return total;
    }

    /** 1018: play time, into the watch history and today's total. */
    static Object playTime(Call c) {
        c.user.read1018 += readSeconds(c, c.user);
        return null;
    }

    /** Today's watch time: both uploads report the same playback, so the larger one counts. */
    static long watchedToday(User u) {
        return Math.max(u.read1018, u.read1040);
    }

    /** 1040: today's watch time against the coin stages: 3 claimed, 2 claimable, 1 next, 0 later. */
    static Object stages(Call c) {
        Catalogue.Economy e = c.cat.economy;
        User u = c.user;
        u.read1040 += readSeconds(c, null);
        long total = watchedToday(u);
        List<Object> list = new ArrayList<>();
        boolean nextSeen = false;
        int claimable = 0;
        for (int i = 0; i < e.stages.size(); i++) {
            Catalogue.Stage s = e.stages.get(i);
            int status;
            if (total >= s.readTime) {
                status = u.stagesClaimed.contains(i) ? 3 : 2;
                if (status == 2) claimable += s.coins;
            } else {
                status = nextSeen ? 0 : 1;
                nextSeen = true;
            }
            list.add(obj("coins", s.coins, "readTime", s.readTime, "status", status, "needReedTime", (int) Math.max(0, s.readTime - total)));
        }
        return obj("stageReadList", list, "totalReadTime", total,
                "badgeGuideCashOutVo", obj("status", u.coins + claimable >= e.minWithdrawGold ? 4 : 0, "coins", u.coins,
                        "minWithdrawGold", e.minWithdrawGold, "guideMaxTimes", 3, "secondDur", 5));
    }

    /** 1019: check-in, a new-user reward, or a coin stage (stageTaskIdBase + index); answers the coin balance. */
    static Object task(Call c) {
        Catalogue.Economy e = c.cat.economy;
        User u = c.user;
        int id = c.integer("taskId", 0);
        int stage = id - e.stageTaskIdBase;
        if (id == e.signIn.taskId) {
            if (User.today().equals(u.signDate)) throw new Call.Fail(2, "Already checked in today");
            u.signDays = StartupApi.streak(u) + 1;
            u.signDate = User.today();
            u.coins += e.signIn.rewards.get(u.signDays - 1);
        } else if (id == e.newUserRedPacket.taskId || id == e.newUserHugeReward.taskId) {
            if (!u.account) throw new Call.Fail(3, "Please log in first");
            if (!u.claimed.add(id)) throw new Call.Fail(2, "Already claimed");
            u.coins += id == e.newUserRedPacket.taskId ? e.newUserRedPacket.coins : e.newUserHugeReward.coins;
        } else if (stage >= 0 && stage < e.stages.size()) {
            if (watchedToday(u) < e.stages.get(stage).readTime) throw new Call.Fail(4, "Keep watching to reach this stage");
            if (!u.stagesClaimed.add(stage)) throw new Call.Fail(2, "Already claimed");
            u.coins += e.stages.get(stage).coins;
        } else {
            throw new Call.Fail(1, "No such task");
        }
        return obj("coins", u.coins);
    }

    /** The rewards page's own code: the ad's coins and the task ids it claims with (stageTaskIdBase + index, the ad, the browse tasks). */
    static Object welfareTasks(Call c) {
        Catalogue.Economy e = c.cat.economy;
        return obj("stageTaskIdBase", e.stageTaskIdBase, "rewardVideoCoins", e.rewardVideoCoins, "adTaskId", e.adTaskId, "webTasks", e.webTasks);
    }

    /** 1047: the new-user red packet while it is unclaimed. */
    static Object redPacket(Call c) {
        Catalogue.Task t = c.cat.economy.newUserRedPacket;
        return obj("hasReward", !c.user.claimed.contains(t.taskId), "taskId", t.taskId, "mainTitle", "New user gift",
                "subTitle", t.coins + " coins for your first day", "amount", t.amount, "currency", t.currency,
                "frontCurrency", t.frontCurrency, "supportWallets", t.wallets, "jumpUrl", c.url("/oversea/withdraw/html/withdraw.html"));
    }
}
