package a;

import android.content.Context;

import com.therouter.inject.a_2;

import kc.b_2;
import kc.d_2;
import kc.g_2;

public class ServiceProvider__TheRouter__1730359479 implements a_2 {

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
    public static void addFlowTask(final Context context, final b_2 builder) {
        builder.c(new g_2(
                true,
                "initDebugMode",
                "",
                new d_2() {
                    // Text describing the call this task runs
                    @Override
                    public String q0() {
                        return "com.dz.business.base.BBaseInitKt.initDebugMode(context);";
                    }

                    @Override
                    public void run() {
                        com.dz.business.base.BBaseInitKt.initDebugMode(context);
                    }
                }));
        builder.c(new g_2(
                true,
                "initUI",
                "initDebugMode",
                new d_2() {
                    // Text describing the call this task runs
                    @Override
                    public String q0() {
                        return "com.dz.business.base.BBaseInitKt.initUI(context);";
                    }

                    @Override
                    public void run() {
                        com.dz.business.base.BBaseInitKt.initUI(context);
                    }
                }));
    }

    /**
     * Delegates to the static method, so the same registration can also be reached without an
     * instance.
     */
    @Override
    public void initFlowTask(Context context, b_2 builder) {
        addFlowTask(context, builder);
    }

    /**
     * Always returns null, whatever type or arguments are given.
     */
    public <T> T interception(Class<T> interfaceClazz, Object... args) {
        return null;
    }

}
