/*
 * Opens a screen for a target class by its kind: Activities open directly, fragments and page
 * components open inside host activities, and dialog components open in place or in a host. Every
 * path except an in-place dialog ends in startRouteActivity, which builds an explicit Intent and
 * stores the RouteIntent in RouterIntentContainer. Only the id that the container returns travels
 * as an extra, so the started screen can look the RouteIntent up again. Host activities find their
 * content class in the bundle under fragmentClazz or componentClazz.
 */
package app.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LocalActivityMgr;
import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.RouterIntentContainer;
import com.dz.platform.common.base.ui.BaseFragment;
import com.dz.platform.common.base.ui.FragmentContainerActivity;
import com.dz.platform.common.base.ui.PBaseDialogActivity;
import com.dz.platform.common.base.ui.PageComponentActivity;
import com.dz.platform.common.base.ui.component.PPageComponent;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;
import com.dz.platform.common.router.DialogRouteIntent;

import java.lang.reflect.Constructor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 路由的 navigator：按目标类型启动 Activity、Fragment 容器、页面组件或弹窗组件
 */
public class RouteNavigator {

    public static void startRouteActivity(Class activityClzz, RouteIntent intent, Bundle options) {
        // Uses the top activity when there is one; otherwise it falls back to the application
        // context.
        Context context = LocalActivityMgr.INSTANCE.getTopActivity();
        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }
        //路由参数
        Intent boundIntent = new Intent();
        boundIntent.setClass(context, activityClzz);
        // Starting from an application context needs FLAG_ACTIVITY_NEW_TASK, so the route's own
        // flags are ignored then; from an activity, setFlags replaces the flags only when the
        // route gives some.
        if (context instanceof Application) {
            boundIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Integer intentFlags = intent.getIntentFlags();
            if (intentFlags != null) {
                boundIntent.setFlags(intentFlags);
            }
        }
        // Options from the caller are kept, and the id is added beside them under the fixed key.
        String id = RouterIntentContainer.getInstance().put(intent);
        if (options == null) {
            options = new Bundle();
        }
        options.putString("com.dz.foundation.router.RouteIntent.id", id);
        boundIntent.putExtras(options);
        // A request code takes effect only from an activity; from the application context the same
        // route starts without waiting for a result.
        if (intent.getRequestCode() != null && context instanceof Activity) {
            if (boundIntent != null) {
                ((Activity) context).startActivityForResult(boundIntent, intent.getRequestCode());
            }
        } else {
            if (boundIntent != null) {
                context.startActivity(boundIntent);
            }
        }
        // The transition is overridden only when an enter animation is set, and it only applies to
        // an activity context.
        if (context instanceof Activity
                && intent.getEnterAnim() != null) {
            ((Activity)context).overridePendingTransition(intent.getEnterAnim(), intent.getExitAnim());
        }
    }

    /**
     * The class is written into a new bundle that becomes the options of startRouteActivity, so
     * dialog components open in PBaseDialogActivity and all others in PageComponentActivity.
     */
    public static void startPageComponent(Class<? extends PPageComponent> clazz, RouteIntent intent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("componentClazz", clazz);
        if (PDialogComponent.class.isAssignableFrom(clazz)) {
            startRouteActivity(PBaseDialogActivity.class, intent, bundle);
        } else {
            startRouteActivity(PageComponentActivity.class, intent, bundle);
        }
    }

    public static void startDialogComponent(Class clazz, RouteIntent intent) {
        try {
            // Only a DialogRouteIntent with mode 0 shows the dialog over an existing activity; any
            // other intent or mode goes through startPageComponent instead.
            if (intent instanceof DialogRouteIntent
                    && ((DialogRouteIntent) intent).getMode() == 0) {
                // The class needs a public constructor taking a Context; without one,
                // getConstructor throws and nothing opens.
                Constructor constructor = clazz.getConstructor(Context.class);
                String parentId = ((DialogRouteIntent) intent).getActivityPageId();
                Activity activity = null;
                // An empty parent id, or one that matches no activity, makes the dialog attach to
                // the top activity.
                if (!TextUtils.isEmpty(parentId)) {
                    activity = LocalActivityMgr.INSTANCE.findActivityByUiId(parentId);
                }
                //无效 直接走堆栈默认
                Object component = constructor.newInstance(
                        activity == null ? LocalActivityMgr.INSTANCE.getTopActivity() : activity);
                if (component instanceof PDialogComponent) {
                    ((PDialogComponent) component).initRouteIntent(intent);
                    // When beforeShow returns false, show is not called and each not-allowed block
                    // runs in list order instead.
                    if (((DialogRouteIntent) intent).beforeShow()) {
                        ((PDialogComponent) component).show();
                    } else {
                        for (Function0<Unit> block : ((DialogRouteIntent) intent).getNotAllowedToShowBlock()) {
                            block.invoke();
                        }
                    }
                }
            } else {
                startPageComponent(clazz, intent);
            }
        } catch (Exception e) {
            // Any failure from reflection, lookup or showing stops here after its trace is
            // printed, and the caller gets no error.
            e.printStackTrace();
        }
    }

    public static void startFragmentContainer(Class clazz, RouteIntent intent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("fragmentClazz", clazz);
        // The fragment class goes in the bundle under fragmentClazz, and FragmentContainerActivity
        // hosts it.
        startRouteActivity(FragmentContainerActivity.class, intent, bundle);
    }

    /**
     * The checks run in order, so a class matching more than one kind takes the first branch; for
     * example, a dialog component that is also a page component goes through startDialogComponent.
     */
    public static void navigate(Class clazz, RouteIntent intent) {
        if (Activity.class.isAssignableFrom(clazz)) {
            startRouteActivity(clazz, intent,null);
            return;
        }
        if (BaseFragment.class.isAssignableFrom(clazz)) {
            startFragmentContainer(clazz, intent);
            return;
        }
        if (PDialogComponent.class.isAssignableFrom(clazz)) {
            startDialogComponent(clazz, intent);
            return;
        }

        if (PPageComponent.class.isAssignableFrom(clazz)) {
            startPageComponent(clazz, intent);
            return;
        }
        // Classes of any other kind are rejected here with an exception.
        throw new IllegalArgumentException("Expected BaseActivity, BaseFragment, PageComponent, but is " + clazz.getName());
    }
}
