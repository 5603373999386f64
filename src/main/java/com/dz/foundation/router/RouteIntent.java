/*
 * Holds a route's action and the parameters a target reads, with chained setters that return this.
 * JSON goes through Gson: toJson writes every non-transient field, with nextIntent nested, and
 * withJsonParams reads JSON back into this same object. start hands the intent to DzRouterManager,
 * and startNextIntent routes the follow-up intent the same way.
 */
package com.dz.foundation.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

/**
 * 路由 intent：action 定位目标，其余字段是目标页面读取的参数。
 * 子类的字段可由 json 参数填充（deeplink 的 param、页面重建时保存的 json）。
 */
public class RouteIntent {

    private String action;
    private String jsonParams;
    /**
     * Defaults to -1; JSON read by withJsonParams that lacks this key keeps the current value.
     */
    private int routerType = -1;
    private int forceLogin;
    private String pageName;
    /**
     * Transient, so Gson neither writes the Bundle in toJson nor fills it in withJsonParams.
     */
    private transient Bundle params;
    private String routeSource;
    /**
     * These nullable Integer fields have no setters here; they stay null unless withJsonParams
     * fills them from JSON.
     */
    private Integer intentFlags;
    private Integer requestCode;
    private Integer enterAnim;
    private Integer exitAnim;
    private RouteIntent nextIntent;

    public String getAction() {
        return action;
    }

    public RouteIntent setAction(String action) {
        this.action = action;
        return this;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    /**
     * 保存 json 参数，并把其中的同名字段写入本 intent
     */
    public RouteIntent withJsonParams(String json) {
        this.jsonParams = json;
        // A null or empty string is stored but not parsed.
        if (!TextUtils.isEmpty(json)) {
            try {
                final RouteIntent target = this;
                // The InstanceCreator returns this object, so Gson writes the JSON's fields into
                // it instead of into a new instance, and fields absent from the JSON keep their
                // values. It is registered for the runtime class so subclass fields are filled
                // too.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(getClass(), (InstanceCreator<RouteIntent>) type -> target)
                        .create();
                gson.fromJson(json, getClass());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reassigned because the JSON may itself contain a jsonParams key that overwrote the
            // field.
            this.jsonParams = json;
        }
        return this;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public int getRouterType() {
        return routerType;
    }

    public RouteIntent setRouterType(int routerType) {
        this.routerType = routerType;
        return this;
    }

    public int getForceLogin() {
        return forceLogin;
    }

    public RouteIntent setForceLogin(int forceLogin) {
        this.forceLogin = forceLogin;
        return this;
    }

    public String getPageName() {
        return pageName;
    }

    public RouteIntent setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public Bundle getParams() {
        return params;
    }

    public RouteIntent setParams(Bundle params) {
        this.params = params;
        return this;
    }

    public String getRouteSource() {
        return routeSource;
    }

    public RouteIntent setRouteSource(String routeSource) {
        this.routeSource = routeSource;
        return this;
    }

    public Integer getIntentFlags() {
        return intentFlags;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public Integer getEnterAnim() {
        return enterAnim;
    }

    public Integer getExitAnim() {
        return exitAnim;
    }

    public RouteIntent getNextIntent() {
        return nextIntent;
    }

    public void startNextIntent() {
        // The next intent passes through the full interceptor chain like any other route.
        if (nextIntent != null) {
            nextIntent.start();
        }
    }

    public void start() {
        // May be called from any thread, because DzRouterManager.start reposts itself to the main
        // thread.
        DzRouterManager.getInstance().start(this);
    }
}
