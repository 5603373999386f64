/*
 * Sends tracking log strings to a remote collector over HTTP and keeps a map of shared device,
 * user, channel and campaign parameters. enqueueLog wraps each string in a LogEntry with the
 * tracker's current priority, has LogQueue start any of its three workers not marked running, then
 * puts the entry on a PriorityBlockingQueue. Each worker thread blocks on that queue and posts one
 * entry at a time as the form field json, putting it back once if the post fails. initParams fills
 * params and a nested pubmap, and the update methods overwrite chosen keys in place.
 */
package com.dz.business.track.tracker;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.base.utils.NotificationUtil;

import java.util.HashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.foundation.info.AppInfoHelper;
import app.network.DomainManager;
import app.network2.OkHttpClientFactory;
import app.prefs.AppPrefs;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tracker 打印Tag:HiveTracker
 */
public class LogTracker  {


    /**
     * The shared instance is built when this nested class is first initialized, on the first
     * getInstance call or other access to it, not when LogTracker itself loads.
     */
    public static class InstanceHolder {
        public static LogTracker instance = new LogTracker(null);
        public static LogTracker getInstance() {
            return instance;
        }
    }

    /**
     * Evaluated once when LogTracker is initialized; an env type of 2 makes every worker post to
     * the test URL, and later env changes are not seen.
     */
    public static final Boolean isTestEnv = DomainManager.INSTANCE.getEnvType() == 2;

    public static Boolean getTestEnv(){
        return isTestEnv;
    }

    public static LogTracker getInstance() {
        return LogTracker.InstanceHolder.getInstance();
    }
    public HashMap<String, Object> params = new HashMap();
    public int invalidId = -1;
    /**
     * Given to each new entry by enqueueLog; lower values leave the queue first, and it stays 0
     * unless set from outside.
     */
    public int priority = 0;

    /**
     * The placeholder argument is ignored; this only runs the no-argument constructor.
     */
    public LogTracker(TrackerPlaceholder placeholder) {
        this();
    }

    /**
     * Field initializers, including logQueue, run before this body, so the workers exist but none
     * is started; httpClient is set here and read only by worker threads that enqueueLog starts
     * later.
     */
    public LogTracker() {
        OkHttpClient.Builder builder = OkHttpClientFactory.INSTANCE.getClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Builds from the shared client's settings with read, write and connect timeouts of 10
        // seconds each, bounding how long one post can hold a worker in each phase.
        httpClient = builder.readTimeout(10L, unit).writeTimeout(10L, unit).connectTimeout(10L, unit).build();
        postThread = new LogPostThread();
    }



    public int initialLevel = 1;


    /**
     * An inner class, so each entry keeps a reference to its LogTracker; retryCount counts failed
     * posts and is checked after each failure.
     */
    public class LogEntry implements Comparable<LogEntry> {

        public int priority;
        public String json;
        public int retryCount = 0;

        public LogEntry(int priority, String json) {
            this.priority = priority;
            this.json = json;
        }

        /**
         * Ascending order by subtraction: with priorities 0 and 3, 0 - 3 is negative, so the 0
         * entry is taken first; equal priorities compare as 0 and their relative order is not
         * fixed.
         */
        @Override
        public int compareTo(LogEntry another) {
            return this.priority - another.priority;
        }
    }


    public class LogQueue {
        /**
         * Each worker runs on its own thread; dispatch reads running to decide whether to start a
         * thread for it.
         */
        public class LogWorker implements Runnable {

            public String name;

            public LogWorker(String name) {
                this.name = name;
            }

            public volatile boolean running;


            @Override
            public void run() {
                try {
                    while (true) {
                        // Blocks until an entry is available; the workers share this queue, so
                        // each take hands an entry to exactly one of them.
                        LogEntry log = queue.take();
                        if (log == null) {
                            return;
                        }
                        try {
                            String url;
                            if (getTestEnv()) {
                                url = "https://test-log.tracker.example/clientlog.php";
                            } else {
                                url = "https://log.tracker.example/clientlog.php";
                            }
                            LogUtil.logDebug("HiveTracker", "psot-url:" + url);
                            FormBody body = new FormBody.Builder()
                                    .add("json", log.json)
                                    .build();
                            Request request = new Request.Builder().url(url).post(body).build();
                            Response response = httpClient.newCall(request).execute();
                            boolean success = response.isSuccessful();
                            // The response is closed before the outcome is acted on; success skips
                            // the failure handling and moves on to the next entry.
                            response.close();
                            if (success) {
                                LogUtil.logDebug("HiveTracker", "post log success:(" + name + ")" + log.json);
                                continue;
                            }

                        } catch (Throwable e) {
                            if (TextUtils.isEmpty(e.getMessage())) {
                                e.toString();
                            }
                            // Errors while building or sending the request are printed, then fall
                            // through to the same failure handling as a non-success response.
                            e.printStackTrace();
                        }
                        // Example: a first failure logs [0], the increment makes retryCount 1,
                        // which is below 2, so the entry is queued again with its priority; a
                        // second failure logs [1], reaches 2 and the entry is dropped.
                        LogUtil.logError("HiveTracker", "post log failure:(" + name + ")[" + log.retryCount + "]" + log.json);
                        // 失败后重新入队，每条日志最多尝试两次
                        if (++log.retryCount < 2) {
                            enqueue(log);
                        }
                    }
                } catch (Throwable e) {
                    // Reached only when something escapes the inner catch, such as an interrupt
                    // while waiting in take; clearing running lets a later dispatch start a new
                    // thread for this worker.
                    e.printStackTrace();
                    synchronized (this) {
                        running = false;
                    }
                }
            }
        }

        public LogWorker[] workers;
        public PriorityBlockingQueue<LogEntry> queue = new PriorityBlockingQueue<LogEntry>();

        public LogQueue() {
            workers = new LogWorker[3];
            for (int i = 0; i < workers.length; i++) {
                workers[i] = new LogWorker("work:" + i);
            }
        }

        /**
         * put never blocks on this unbounded queue; failed entries from workers come back through
         * here as well.
         */
        public void enqueue(LogEntry logEntry) {
            queue.put(logEntry);

        }

        /**
         * Runs on every enqueueLog; the running check is repeated under the LogQueue lock so that
         * two callers seeing the same idle worker start it only once.
         */
        public void dispatch() {
            for (LogWorker worker : workers) {
                if (!worker.running) {
                    synchronized (this) {
                        if (!worker.running) {
                            new Thread(worker, worker.name).start();
                            worker.running = true;
                        }
                    }
                }
            }
        }
    }

    public LogQueue logQueue = new LogQueue();
    public OkHttpClient httpClient;
    public LogPostThread postThread;


    public static class LogPostThread extends HandlerThread {
        public Handler handler;


        public LogPostThread() {
            this("logPostThread");
            // start must come before getLooper, which waits for the started thread to prepare its
            // looper; an unstarted thread has no looper for the Handler.
            start();
            handler = new Handler(getLooper());

        }


        /**
         * Neither starts the thread nor creates handler, so post on an instance made only through
         * this constructor finds handler null.
         */
        public LogPostThread(String name) {
            super(name);
        }

        public void post(Runnable runnable) {
            handler.post(runnable);
        }
    }

    /**
     * Priority is read once, so the entry keeps the value current at this call; dispatch runs
     * first so an idle worker is already waiting in take when the entry arrives.
     */
    public final void enqueueLog(String json) {
        int priority = this.priority;
        logQueue.dispatch();
        logQueue.enqueue(new LogEntry(priority, json));
    }



    /**
     * Only this method creates pubmap, so it must run before updatePubMap or updateTimestamp can
     * touch it. Several keys share a source: device_id, deviceid and gaid all take getDeviceId,
     * chid and nchid take getChannelId, and user_language and current_language take
     * getUserLanguage.
     */
    public void initParams() {
        params.put("rgts", AppInfoHelper.INSTANCE.getFormattedRegisterTime());
        params.put("rtts", AppInfoHelper.INSTANCE.getFormattedFirstOpenTime());
        params.put("device_id", AppInfoHelper.INSTANCE.getDeviceId());

        params.put("login_type", AppInfoHelper.INSTANCE.getLoginType());
        params.put("install_time", AppInfoHelper.INSTANCE.getInstallTime());
        params.put("app_id", AppInfoHelper.INSTANCE.getAppId());

        params.put("user_language", AppInfoHelper.INSTANCE.getUserLanguage());
        params.put("brand", AppInfoHelper.INSTANCE.getDeviceBrand());
        params.put("model", AppInfoHelper.INSTANCE.getDeviceModel());

        params.put("os", AppInfoHelper.INSTANCE.getOsInfoList().get(0));
        params.put("sys_language", AppInfoHelper.INSTANCE.getSystemLanguage());
        params.put("ip", AppInfoHelper.INSTANCE.getNetworkIpAddress());

        params.put("ccode", AppInfoHelper.INSTANCE.getCountryCode());
        params.put("app", "ANDROID");
        params.put("pline", AppInfoHelper.INSTANCE.getProductLine());

        params.put("vn", AppInfoHelper.INSTANCE.getAppVersionName());
        params.put("prov", AppInfoHelper.INSTANCE.getUserRegion());
        params.put("uid", AppInfoHelper.INSTANCE.getUserId());

        params.put("chid", AppInfoHelper.INSTANCE.getChannelId());
        params.put("chid_time", AppInfoHelper.INSTANCE.getChannelTime());
        params.put("mbid", AppInfoHelper.INSTANCE.getMbid());

        params.put("mchid", AppInfoHelper.INSTANCE.getMchid());
        params.put("mchid_time", AppInfoHelper.INSTANCE.getMchidTime());
        params.put("chbid", AppInfoHelper.INSTANCE.getChbid());

        params.put("nchid", AppInfoHelper.INSTANCE.getChannelId());

        params.put("is_login", AppInfoHelper.INSTANCE.isLogin());
        params.put("origin_chid", AppInfoHelper.INSTANCE.getOriginChannelId());
        params.put("p", AppInfoHelper.INSTANCE.getPlatformType());
        params.put("app_host", AppInfoHelper.INSTANCE.getAppHost());
        params.put("deviceid", AppInfoHelper.INSTANCE.getDeviceId());
        params.put("gaid", AppInfoHelper.INSTANCE.getDeviceId());
        params.put("androidid", AppInfoHelper.INSTANCE.getAndroidId());
        params.put("time_zone", AppInfoHelper.INSTANCE.getTimeZone());
        params.put("launch", AppInfoHelper.INSTANCE.getLaunch());
        params.put("launch_num", AppInfoHelper.INSTANCE.getLaunchNum());
        params.put("sessionid", AppInfoHelper.INSTANCE.getSessionId());
        params.put("session1", AppInfoHelper.INSTANCE.getSession1());
        params.put("current_language", AppInfoHelper.INSTANCE.getUserLanguage());
        params.put("topic", Tracker.INSTANCE.getTopic());
        // Boolean.TRUE.equals treats a null result like false, so push_enable is 关闭 unless
        // notifications are reported as enabled.
        params.put("push_enable", Boolean.TRUE.equals(NotificationUtil.INSTANCE.isNotificationEnabled()) ? "打开" : "关闭");

        // Stored under pubmap; timestamp records when initParams ran, and the membership, VIP and
        // store fields are fixed literals.
        HashMap<String, Object> pubmap = new HashMap<>();
        pubmap.put("pull_type", AppInfoHelper.INSTANCE.getPullType());
        pubmap.put("timestamp", System.currentTimeMillis());
        pubmap.put("notifySwitch", AppInfoHelper.INSTANCE.getNotifySwitch());
        pubmap.put("origin_language", AppInfoHelper.INSTANCE.getOriginLanguage());
        pubmap.put("campaign_id", AppInfoHelper.INSTANCE.getCampaignId());
        pubmap.put("campaign_name", AppInfoHelper.INSTANCE.getCampaignName());
        pubmap.put("m_campaign_name", AppInfoHelper.INSTANCE.getMCampaignName());
        pubmap.put("m_campaign_id", AppInfoHelper.INSTANCE.getMCampaignId());
        pubmap.put("h5uid", AppInfoHelper.INSTANCE.getH5Uid());
        pubmap.put("ad_id", AppInfoHelper.INSTANCE.getAdId());
        pubmap.put("adgroup_id", AppInfoHelper.INSTANCE.getAdgroupId());
        pubmap.put("m_ad_id", AppPrefs.INSTANCE.getMAdId());
        pubmap.put("m_adgroup_id", AppPrefs.INSTANCE.getMAdgroupId());
        pubmap.put("media_source", AppPrefs.INSTANCE.getMediaSource());
        pubmap.put("m_media_source",AppPrefs.INSTANCE.getMMediaSource());
        pubmap.put("membership_type","");
        pubmap.put("mem_status","not");
        pubmap.put("is_vip","false");
        pubmap.put("store_source", "store_google");

        params.put("pubmap", pubmap);
    }

    /**
     * Posts only the given string; params is not merged into it here.
     */
    public void logEvent(String param) {
        enqueueLog(param);
    }



    /**
     * Channel keys in params are always refreshed, but pubmap fields only if initParams already
     * stored a HashMap there. The time goes under ts, so the timestamp key keeps its value from
     * initParams or updateTimestamp.
     */
    public void updatePubMap() {
        params.put("chid", AppInfoHelper.INSTANCE.getChannelId());
        params.put("chid_time", AppInfoHelper.INSTANCE.getChannelTime());
        params.put("mbid", AppInfoHelper.INSTANCE.getMbid());

        params.put("mchid", AppInfoHelper.INSTANCE.getMchid());
        params.put("mchid_time", AppInfoHelper.INSTANCE.getMchidTime());
        params.put("chbid", AppInfoHelper.INSTANCE.getChbid());

        params.put("nchid", AppInfoHelper.INSTANCE.getChannelId());
        params.put("origin_chid", AppInfoHelper.INSTANCE.getOriginChannelId());

        if(params.containsKey("pubmap") && params.get("pubmap") instanceof HashMap ){
            HashMap<String, Object> pubmap = (HashMap<String, Object>) params.get("pubmap");
            if(pubmap!=null){
                pubmap.put("pull_type", AppInfoHelper.INSTANCE.getPullType());
                pubmap.put("ts",System.currentTimeMillis());
                pubmap.put("notifySwitch",AppInfoHelper.INSTANCE.getNotifySwitch());
                pubmap.put("origin_language",AppInfoHelper.INSTANCE.getOriginLanguage());
                pubmap.put("campaign_id",AppInfoHelper.INSTANCE.getCampaignId());

                pubmap.put("media_source", AppPrefs.INSTANCE.getMediaSource());
                pubmap.put("m_media_source",AppPrefs.INSTANCE.getMMediaSource());

                pubmap.put("campaign_name", AppInfoHelper.INSTANCE.getCampaignName());
                pubmap.put("media_source", AppPrefs.INSTANCE.getMediaSource());
                pubmap.put("m_media_source",AppPrefs.INSTANCE.getMMediaSource());
                pubmap.put("m_campaign_name", AppInfoHelper.INSTANCE.getMCampaignName());
                pubmap.put("m_campaign_id", AppInfoHelper.INSTANCE.getMCampaignId());
                pubmap.put("h5uid", AppInfoHelper.INSTANCE.getH5Uid());
                pubmap.put("ad_id", AppInfoHelper.INSTANCE.getAdId());
                pubmap.put("adgroup_id", AppInfoHelper.INSTANCE.getAdgroupId());
                pubmap.put("m_ad_id", AppPrefs.INSTANCE.getMAdId());
                pubmap.put("m_adgroup_id", AppPrefs.INSTANCE.getMAdgroupId());

            }
        }
    }
    /**
     * This and the update methods below overwrite only their own keys with current values; called
     * before initParams, they add just those keys.
     */
    public void updateTimeParams(){
        params.put("rtts", AppInfoHelper.INSTANCE.getFormattedFirstOpenTime());
        params.put("chid_time", AppInfoHelper.INSTANCE.getChannelTime());

    }
    public void updateChannelId(){
        params.put("chid", AppInfoHelper.INSTANCE.getChannelId());
    }
    public void updateRegionParams(){
        params.put("ccode", AppInfoHelper.INSTANCE.getCountryCode());
        params.put("prov", AppInfoHelper.INSTANCE.getUserRegion());
    }
    public void updateDeviceId(){
        params.put("device_id", AppInfoHelper.INSTANCE.getDeviceId());
    }


    public void updateLanguageParams(){
        params.put("user_language", AppInfoHelper.INSTANCE.getUserLanguage());
        params.put("current_language", AppInfoHelper.INSTANCE.getUserLanguage());

    }
    public void updateLaunchNum(){
        params.put("launch_num", AppInfoHelper.INSTANCE.getLaunchNum());
    }

    public void updatePushEnable(){
        params.put("push_enable", Boolean.TRUE.equals(NotificationUtil.INSTANCE.isNotificationEnabled()) ? "打开" : "关闭");
    }

    public void updateRegisterTime(){
        params.put("rgts", AppInfoHelper.INSTANCE.getFormattedRegisterTime());
    }

    /**
     * Does nothing before initParams has stored pubmap; afterwards it overwrites timestamp, the
     * key updatePubMap leaves alone.
     */
    public void updateTimestamp(){
        if( params.containsKey("pubmap")&& params.get("pubmap") instanceof HashMap){
            HashMap<String, Object> pubmap = (HashMap<String, Object>) params.get("pubmap");
            pubmap.put("timestamp", System.currentTimeMillis());
        }
    }

    public void updateUid(){
        params.put("uid", AppInfoHelper.INSTANCE.getUserId());
    }

    /**
     * uid is also written by updateUid, and both read getUserId.
     */
    public void updateLoginParams(){

        params.put("is_login", AppInfoHelper.INSTANCE.isLogin());
        params.put("login_type", AppInfoHelper.INSTANCE.getLoginType());
        params.put("uid", AppInfoHelper.INSTANCE.getUserId());
    }

}
