package a;

import android.content.Context;

import bridge.BridgeInitKt;

import com.therouter.inject.a_2;

import kc.b_2;
import kc.d_2;
import kc.g_2;

public class ServiceProvider__TheRouter__1787859221 implements a_2 {

    public static final String TAG = "Created by jdoe, and APT Version is 1.3.0.";

    public static final String THEROUTER_APT_VERSION = "1.3.0";

    /**
     * Must match the name and third argument of the single g_2 below; edit both together when
     * renaming.
     */
    public static final String FLOW_TASK_JSON = "{\"initHttpInterceptor\":\"TheRouter_Before_Initialization\"}";

    /**
     * Registers initHttpInterceptor, whose run() calls BridgeInitKt.initHttpInterceptor with the
     * captured context.
     */
    public static void addFlowTask(final Context context, final b_2 builder) {
        builder.c(new g_2(
                false,
                "initHttpInterceptor",
                "TheRouter_Before_Initialization",
                new d_2() {
                    // Text describing the call this task runs
                    @Override
                    public String q0() {
                        return "com.dz.business.BridgeInitKt.initHttpInterceptor(context);";
                    }

                    @Override
                    public void run() {
                        BridgeInitKt.initHttpInterceptor(context);
                    }
                }));
    }

    @Override
    public void initFlowTask(Context context, b_2 builder) {
        addFlowTask(context, builder);
    }

    /**
     * Always returns null, for any type and arguments.
     */
    public <T> T interception(Class<T> interfaceClazz, Object... args) {
        return null;
    }

}
