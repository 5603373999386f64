// Replacement server of the app's backend: start-up, config, sign-in and push calls.
package stub.portal;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stub.portal.Call.obj;

final class StartupApi {
    private StartupApi() {
    }

    static void register(Map<String, Call.Handler> h) {
        h.put("1000", StartupApi::init);
        h.put("1001", StartupApi::config);
        h.put("1025", StartupApi::attribution);
        h.put("1041", StartupApi::pullBook);
        h.put("1050", c -> obj("hasBtGuideTipVo", true, "homeShowDelay", 60, "homeShowDur", 3, "homeShowType", "1",
                "homeShowText", "Cash out your coins in Rewards", "maxTimesPer", 1));
        h.put("1002", StartupApi::signIn);
        h.put("1015", c -> obj("userId", c.user.id, "avatar", c.user.avatar, "nickName", c.user.nickName));
        h.put("1030", StartupApi::pushToken);
        h.put("reportOnceDay", c -> {
            c.user.reports.add(c.body);
            return null;
        });
    }

    /** 1000: the user's id and region; no uri list, so the app stays on the host it reached us by. */
    static Object init(Call c) {
        String country = PortalServer.text(c.datas, "country"), install = PortalServer.text(c.datas, "ins");
        boolean reinstall = c.user.install != null && !c.user.install.equals(install);
        c.user.install = install;
        return obj("userId", c.user.id, "region", country, "countryCode", country, "country", country,
                "uriList", List.of(), "isReinstall", reinstall, "showLogout", true, "landingPage", 0);
    }

    /** 1001: switches (the rewards page online), the review prompt's triggers, the player's default qualities and the per-user parts (check-in, new-user rewards still open, on the home page and on a second play, the continue-watching push). */
    static Object config(Call c) {
        Catalogue.Economy e = c.cat.economy;
        User u = c.user;
        Catalogue.Task huge = e.newUserHugeReward;
        String top = c.cat.query("views", c.state, u).stream().limit(3).map(d -> d.id).collect(Collectors.joining(","));
        return obj(
                "hasWelfare", true, "helpFeedbackSwitch", true, "keepWatchTipSwitch", true,
                "welfareVersionVo", obj("onlineSwitch", true),
                "adUnitStrategyList", List.of(adUnits("splash"), adUnits("video"), adUnits("interstitial"), adUnits("native")),
                "splashOperation", obj("id", 1, "position", "splash", "splashAdConfig", obj("appearTime", "cold,hot",
                        "maxDailyShowCount", 5, "coldStartFreeCount", 0, "hotStartAdInterval", 30,
                        "hotStartMaxWaitTime", 3000, "coldStartMaxWaitTime", 3000)),
                "coinPendantConfig", obj("operationId", "pendant", "operationName", "Watch & earn", "period", 30,
                        "showIntervals", 10, "maxShowTimes", 3, "style", 1, "showInFullScreen", true, "showInForYou", true),
                "signAwardVo", signAward(c),
                "storePendant", u.claimed.contains(huge.taskId) ? null : obj(
                        "newUserHugeRewardTask", obj("taskStatus", 0, "taskId", huge.taskId, "coins", huge.coins,
                                "amount", huge.amount, "currency", huge.currency, "frontCurrency", huge.frontCurrency),
                        "maxShowTimes", 3, "showIntervals", 10, "operationId", "store", "operationName", "New user reward"),
                "freeAdExVo", obj("hasFreeAdEx", true, "freeAdEx", 30, "id", 1),
                "qualityConfVo", c.cat.quality, "localNoticePushVo", localPush(c),
                "popRecommendConfig", obj("recommendType", 1, "bookIds", top, "maxShowTimes", 1, "showIntervals", 0, "triggerOnExit", 1),
                "newUserPopVo", obj("isHome", !u.claimed.contains(e.newUserRedPacket.taskId),
                        "isSecondPlay", !u.claimed.contains(e.newUserRedPacket.taskId),
                        "homeInfo", obj("maxDayTimes", 1, "maxTotalTimes", 3),
                        "secondPlayInfo", obj("episodes", 1, "seconds", 10, "maxDayTimes", 1, "maxTotalTimes", 3)),
                "storeReviewVo", obj("id", 1, "mainTitle", "Enjoying the show?", "subTitle", "Tell us what you think",
                        "positiveReview", "Rate us", "feedback", "Send feedback", "showPositions", "player,recommend,theater",
                        "triggers", List.of(obj("type", "like", "value", "3"), obj("type", "favorite", "value", "2"),
                                obj("type", "play", "value", "5")),
                        "reviewShieldDays", "30", "backShieldDays", "7"),
                "uninstallTipVo", obj("keepWatchSwitch", true, "golds", u.coins, "rankChannelId", c.cat.channel(null).id,
                        "cleanSwitch", true));
    }

    /** The continue-watching push; the drama it offers when the device has watched none is the most viewed one the user has not started. */
    static Object localPush(Call c) {
        Catalogue.LocalPush p = c.cat.localPush;
        Catalogue.Drama d = c.cat.unstarted(c.state, c.user).findFirst().orElse(null);
        return obj("showTimes", p.showTimes, "noticeShowDuration", p.noticeShowDuration, "pushStyle", p.pushStyle,
                "pushScene", p.pushScene, "rankBookVo", d == null ? null : c.chapter(d, 1, false));
    }

    /** One MAX ad unit for an ad type; the ad stand-ins serve any unit. */
    static Object adUnits(String type) {
        return obj("adType", type, "preloadNum", 1,
                "adUnitList", List.of(obj("id", type + "-max-1", "platform", "MAX", "adUnitSetId", type)));
    }

    /** The check-in card: pops (status 1) until the user checked in today. */
    static Object signAward(Call c) {
        Catalogue.SignIn s = c.cat.economy.signIn;
        User u = c.user;
        boolean signed = User.today().equals(u.signDate);
        int days = signed ? u.signDays : streak(u);
        List<Object> rewards = new java.util.ArrayList<>();
        for (int i = 0; i < s.rewards.size(); i++) rewards.add(obj("day", i + 1, "num", s.rewards.get(i), "extraAward", 0));
        return obj("status", signed ? 0 : 1, "maxTimes", 1, "supportWelfare", 1, "isSign", signed ? 1 : 0, "continueDay", days,
                "taskVo", obj("taskId", s.taskId, "taskStatus", signed ? 1 : 0, "taskActionName", "Check in",
                        "totalNum", s.rewards.stream().mapToInt(Integer::intValue).sum(), "signAwardVos", rewards));
    }

    /** Days checked in in a row up to yesterday; a finished round starts again. */
    static int streak(User u) {
        boolean yesterday = User.today().minusDays(1).equals(u.signDate);
        return yesterday ? u.signDays % 7 : 0;
    }

    /**
     * 1025: a link naming a drama (its bid) opens it, within 10 s of the main screen, else through the 1041 offer;
     * the channel it carried becomes the user's. Both answers say which ad impressions go to Firebase.
     */
    static Object attribution(Call c) {
        c.user.reports.add(c.body);
        Catalogue.Drama d = c.drama("bid");
        if (d == null) return obj("status", 1, "openBook", false, "clearLp", false, "attributeTime", 0, "pullbookDialogTime", 0,
                "adImpressionConfigVo", c.cat.adImpression);
        int ep = c.integer("cid", 1);
        c.user.pullBook = d.id;
        c.user.pullEp = d.has(ep) ? ep : 1;
        return obj("status", 0, "openBook", true, "action", "play_detail_activity", "bookId", d.id,
                "chapterId", Integer.toString(c.user.pullEp), "clearLp", true, "attributeTime", 10, "pullbookDialogTime", 0,
                "attributionPubParam", obj("chid", c.str("chid"), "chidTime", System.currentTimeMillis()),
                "adImpressionConfigVo", c.cat.adImpression);
    }

    /** 1041: the drama the user's last link named, offered again. */
    static Object pullBook(Call c) {
        Catalogue.Drama d = c.user.pullBook == null ? null : c.cat.drama(c.user.pullBook);
        return d == null ? null : obj("bookCover", c.cover(d), "chapterInfo", c.chapter(d, c.user.pullEp, false));
    }

    /** 1002: finds or makes the account of (bindType, openId) and signs the caller in to it. */
    static Object signIn(Call c) {
        String openId = c.str("openId");
        if (openId == null || openId.isEmpty()) throw new Call.Fail(1, "openId missing");
        User u = c.state.signIn(c.user, c.integer("bindType", 1), openId);
        if (c.str("nickName") != null) u.nickName = c.str("nickName");
        if (c.str("avatar") != null) u.avatar = c.str("avatar");
        if (c.str("email") != null) u.email = c.str("email");
        return obj("dm", u.token, "userId", u.id, "avatar", u.avatar, "nickName", u.nickName,
                "region", PortalServer.text(c.datas, "country"));
    }

    /** The FCM token upload (the app sends it to /beast/portal/null). */
    static Object pushToken(Call c) {
        String token = c.str("pushToken");
        boolean ok = token != null && !token.isEmpty();
        if (ok) c.user.fcmToken = token;
        return obj("ts", System.currentTimeMillis(), "code", ok ? 0 : 1, "data", ok);
    }
}
