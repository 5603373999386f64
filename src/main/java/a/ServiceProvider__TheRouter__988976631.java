package a;

import android.content.Context;

import com.dz.foundation.network.NetworkInitKtKt;
import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

/**
 * Registers one startup task, initNetwork, whose run() calls NetworkInitKtKt.init with the
 * captured context.
 */
public class ServiceProvider__TheRouter__988976631 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Must match the name and third argument of the Task below; change both together when renaming.
     */
    public static final String FLOW_TASK_JSON = "{\"initNetwork\":\"TheRouter_Before_Initialization\"}";

    public static void addFlowTask(final Context context, final Digraph builder) {
        builder.addTask(new Task(
                false,
                "initNetwork",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.foundation.network.NetworkInitKtKt.init(context);";
                    }

                    @Override
                    public void run() {
                        NetworkInitKtKt.init(context);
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
