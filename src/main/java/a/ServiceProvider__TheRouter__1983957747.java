package a;

import android.content.Context;

import com.dz.business.splash.SplashInitKt;
import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

/**
 * Registers three startup tasks from SplashInitKt, all given the same third argument,
 * TheRouter_Before_Initialization.
 */
public class ServiceProvider__TheRouter__1983957747 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Holds one entry per task registered below, keyed by task name, with the third constructor
     * argument as the value. Adding, removing or renaming a task below needs the same change here.
     */
    public static final String FLOW_TASK_JSON = "{\"checkDebugLaunch\":\"TheRouter_Before_Initialization\",\"initAppsFlyer\":\"TheRouter_Before_Initialization\",\"initSmSDK\":\"TheRouter_Before_Initialization\"}";

    public static void addFlowTask(final Context context, final Digraph builder) {
        // None of these three tasks names another task from this file, so the JSON records no link
        // between them.
        builder.addTask(new Task(
                false,
                "checkDebugLaunch",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.business.splash.SplashInitKt.runDebugLaunch(context);";
                    }

                    @Override
                    public void run() {
                        SplashInitKt.runDebugLaunch(context);
                    }
                }));
        builder.addTask(new Task(
                false,
                "initAppsFlyer",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.business.splash.SplashInitKt.initBase(context);";
                    }

                    @Override
                    public void run() {
                        SplashInitKt.initBase(context);
                    }
                }));
        builder.addTask(new Task(
                false,
                "initSmSDK",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.business.splash.SplashInitKt.initSmSDK(context);";
                    }

                    @Override
                    public void run() {
                        SplashInitKt.initSmSDK(context);
                    }
                }));
    }

    /**
     * Delegates to the static addFlowTask with the same context and builder.
     */
    @Override
    public void initFlowTask(Context context, Digraph builder) {
        addFlowTask(context, builder);
    }

    /**
     * Always returns null, whatever type or arguments are given.
     */
    public <T> T interception(Class<T> interfaceClazz, Object... args) {
        return null;
    }

}
