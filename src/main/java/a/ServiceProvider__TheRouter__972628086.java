package a;

import android.content.Context;

import com.dz.foundation.base.BaseInitKt;
import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

/**
 * Registers initActivityMgr and migrateKV from BaseInitKt, both listed against
 * TheRouter_Before_Initialization.
 */
public class ServiceProvider__TheRouter__972628086 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Keys and values mirror the second and third Task arguments below; keep them matched when a
     * task is added or renamed.
     */
    public static final String FLOW_TASK_JSON = "{\"initActivityMgr\":\"TheRouter_Before_Initialization\",\"migrateKV\":\"TheRouter_Before_Initialization\"}";

    public static void addFlowTask(final Context context, final Digraph builder) {
        builder.addTask(new Task(
                false,
                "initActivityMgr",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.foundation.base.BaseInitKt.initLocalActivity(context);";
                    }

                    @Override
                    public void run() {
                        BaseInitKt.initLocalActivity(context);
                    }
                }));
        // migrateKV does not name initActivityMgr, so the JSON records no link between the two
        // tasks.
        builder.addTask(new Task(
                false,
                "migrateKV",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.foundation.base.BaseInitKt.migrateKv(context);";
                    }

                    @Override
                    public void run() {
                        BaseInitKt.migrateKv(context);
                    }
                }));
    }

    @Override
    public void initFlowTask(Context context, Digraph builder) {
        addFlowTask(context, builder);
    }

    /**
     * Always returns null for any type and arguments.
     */
    public <T> T interception(Class<T> interfaceClazz, Object... args) {
        return null;
    }

}
