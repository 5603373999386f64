package a;

import android.content.Context;

import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

public class ServiceProvider__TheRouter__1730359479 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * initUI names initDebugMode, both here and as its third argument below, so the two tasks are
     * linked by that string. Renaming initDebugMode means changing this JSON and that argument
     * together.
     */
    public static final String FLOW_TASK_JSON = "{\"initDebugMode\":\"\",\"initUI\":\"initDebugMode\"}";

    /**
     * context is final so that each anonymous task can capture it and use it later in run().
     */
    public static void addFlowTask(final Context context, final Digraph builder) {
        builder.addTask(new Task(
                true,
                "initDebugMode",
                "",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.business.base.BaseInitKt2Kt.checkContext(context);";
                    }

                    @Override
                    public void run() {
                        com.dz.business.base.BaseInitKt2Kt.checkContext(context);
                    }
                }));
        builder.addTask(new Task(
                true,
                "initUI",
                "initDebugMode",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.business.base.BaseInitKt2Kt.initApp(context);";
                    }

                    @Override
                    public void run() {
                        com.dz.business.base.BaseInitKt2Kt.initApp(context);
                    }
                }));
    }

    /**
     * Delegates to the static method, so the same registration can also be reached without an
     * instance.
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
