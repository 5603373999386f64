package a;

import android.content.Context;

import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

import app.setup.AppBootstrap;

public class ServiceProvider__TheRouter__1787859221 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Must match the name and third argument of the single Task below; edit both together when
     * renaming.
     */
    public static final String FLOW_TASK_JSON = "{\"initHttpInterceptor\":\"TheRouter_Before_Initialization\"}";

    /**
     * Registers initHttpInterceptor, whose run() calls AppBootstrap.initNetwork with the captured
     * context.
     */
    public static void addFlowTask(final Context context, final Digraph builder) {
        builder.addTask(new Task(
                false,
                "initHttpInterceptor",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "app.setup.AppBootstrap.initNetwork(context);";
                    }

                    @Override
                    public void run() {
                        AppBootstrap.initNetwork(context);
                    }
                }));
    }

    @Override
    public void initFlowTask(Context context, Digraph builder) {
        addFlowTask(context, builder);
    }

    /**
     * Always returns null, for any type and arguments.
     */
    public <T> T interception(Class<T> interfaceClazz, Object... args) {
        return null;
    }

}
