package a;

import android.content.Context;

import com.therouter.flow.Digraph;
import com.therouter.flow.FlowTaskRunnable;
import com.therouter.flow.Task;
import com.therouter.inject.Interceptor;

import app.tracking.TrackInitKt;

/**
 * Registers one startup task, initTrack, whose run() calls TrackInitKt.initTrack with the context
 * passed to addFlowTask.
 */
public class ServiceProvider__TheRouter__1252190623 implements Interceptor {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * The key is the task name and the value is the third Task argument below; when renaming,
     * change this string and those arguments together.
     */
    public static final String FLOW_TASK_JSON = "{\"initTrack\":\"TheRouter_Before_Initialization\"}";

    public static void addFlowTask(final Context context, final Digraph builder) {
        builder.addTask(new Task(
                false,
                "initTrack",
                "TheRouter_Before_Initialization",
                new FlowTaskRunnable() {
                    // Text describing the call this task runs
                    @Override
                    public String log() {
                        return "com.dz.business.track.TrackInitKt.initTrack(context);";
                    }

                    @Override
                    public void run() {
                        TrackInitKt.initTrack(context);
                    }
                }));
    }

    @Override
    public void initFlowTask(Context context, Digraph builder) {
        addFlowTask(context, builder);
    }

    /**
     * Always returns null, for any requested type and arguments.
     */
    public <T> T interception(Class<T> interfaceClazz, Object... args) {
        return null;
    }

}
