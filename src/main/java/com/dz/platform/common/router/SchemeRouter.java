/*
 * Turns link strings into UriInfo routing records and sends them to an in-app page, an external
 * app or, through a web deep link, the in-app web page. Text flows routeUrl → Uri.parse → routeUri
 * → parseUri → route, and the goTo value chosen by parseUri picks the branch. parseUri marks
 * reelife links whose authority is in the lazily built allowedAuthorities list as native, http and
 * https links as webView, and every other scheme as other_app; parseUri itself never picks
 * browser. jumpToWebView re-wraps a webView link as a reelife link with action web and routes it
 * again, so it ends on the native path.
 */
package com.dz.platform.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.foundation.router.DzRouterManager;
import com.safedk.android.utils.Logger;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeRouter {

  /**
   * 可识别的内部路由 authority，懒加载
   */
  public static ArrayList<String> allowedAuthorities;

  public static String buildDeepLink(String action, String param) {
    return "reelife://android?action=" + action + "&param=" + param;
  }


  public static String buildDeepLinkWithParams(String action, HashMap<String, Object> param) {
    String jsonParams = "";
    // A null or empty map skips the JSON step and leaves the param empty.
    if (param != null && param.size() > 0) {
      jsonParams = GsonUtils.toJson(param);
      //URL encode
      try {
        jsonParams = URLEncoder.encode(jsonParams, "utf-8");
      } catch (UnsupportedEncodingException e) {
        // If encoding fails, jsonParams still holds the unencoded JSON, and that is what goes into
        // the link.
        e.printStackTrace();
      }
    }

    return buildDeepLink(action, jsonParams);
  }

  /**
   * Dispatches on goTo; an empty goTo, which parseUri leaves when reading a reelife link fails,
   * matches no case and nothing happens.
   */
  public static void route(UriInfo uriInfo) {
    switch (UriInfo.readGoTo(uriInfo)) {
      case UriInfo.BROWSER:
        //跳转浏览器，纯链接
        openInBrowser(uriInfo.uri);
        break;
      case UriInfo.NATIVE:
        // 跳转APP内的Activity
        jumpToNativePage(uriInfo);
        break;
      case UriInfo.OTHER_APP:
        // 跳转外部APP
        openOtherApp(uriInfo.uri);
        break;
      case UriInfo.WEBVIEW:
        // 跳转webview页面
        jumpToWebView(uriInfo.uri, false);
        break;
      default:
        break;
    }
  }

  public static void routeUri(Uri uri) {
    route(parseUri(uri));
  }


  public static void routeUrl(String url) {
    // Empty or null text is ignored before Uri.parse is reached.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    Uri u = Uri.parse(url);
    routeUri(u);
  }

  /**
   * 用于校验内部路由的 authority
   */
  public static ArrayList<String> getAllowedAuthorities() {

    // Built on the first call only; it includes the app's own package name, so a reelife link
    // using that name as authority also counts as internal.
    if (allowedAuthorities == null) {
      allowedAuthorities = new ArrayList<>();

      allowedAuthorities.add("android");
      allowedAuthorities.add("app.client");

      allowedAuthorities.add(AppModule.INSTANCE.getPackageName());
      allowedAuthorities.add("android.family");

      allowedAuthorities.add("app.client");
    }
    return allowedAuthorities;
  }


  /**
   * Returns null for empty text or when parsing throws, so callers must check the result for null.
   */
  public static UriInfo parseLink(String url) {
    if (TextUtils.isEmpty(url)) {
      return null;
    }

    return parseUriSafely(url);
  }


  /**
   * 用系统浏览器打开链接
   */
  public static void openInBrowser(String url) {
    Uri u = Uri.parse(url);

    // 跳转URL -> 跳转到浏览器
    Intent intent = new Intent(Intent.ACTION_VIEW, u);
    // Needed because the Activity is started from the application context, not from an Activity;
    // nothing is caught here, so a missing browser handler reaches the caller as an exception.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivitySafely(AppModule.INSTANCE.getApplication(), intent);
  }

  public static void jumpToNativePage(UriInfo uriInfo) {
    LogUtil.log("deeplink", "jumpToNativePage " + uriInfo);

    // Passes every parsed field to DzRouterManager: action selects the target, jsonParam and the
    // extras Bundle carry its arguments, and launchFrom becomes the route source.
    DzRouterManager.getInstance().build(uriInfo.action)
        .withJsonParams(uriInfo.jsonParam)
        .setRouterType(uriInfo.routerType)
        .setForceLogin(uriInfo.forceLogin)
        .setPageName(uriInfo.pageName)
        .setParams(uriInfo.extras)
        .setRouteSource(uriInfo.launchFrom)
        .start();
  }

  public static void openOtherApp(String url) {
    // Any exception, such as no installed app handling the scheme, is caught and only printed, so
    // an unknown scheme fails silently.
    try {
      Uri url0 = Uri.parse(url);
      Intent intentOpenOther = new Intent();
      intentOpenOther.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intentOpenOther.setAction("android.intent.action.VIEW");
      intentOpenOther.setData(url0);
      startActivitySafely(AppModule.INSTANCE.getApplication(), intentOpenOther);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void jumpToWebView(String url, boolean withParams) {
    LogUtil.instance.logInfo("SchemeRouter", "jumpToWebView url:" + url);
    HashMap<String, Object> param = new HashMap<>();
    // The target URL travels as the JSON {"url": url} inside a reelife link whose action is web.
    param.put("url", url);

    routeUrl(buildDeepLinkWithParams("web", param));
  }

  /**
   * Copies each query parameter as a decoded String under its own name, taking the first value
   * when a name repeats; returns null, not an empty Bundle, when the URI has no query parameters.
   */
  public static Bundle parseExtras(Uri uri) {
    LogUtil.instance.logInfo("SchemeRouter", "parseExtras:" + uri.toString());
    Bundle bundle = null;
    for (String key : uri.getQueryParameterNames()) {
      String value = uri.getQueryParameter(key);
      if (bundle == null) {
        bundle = new Bundle();
      }
      bundle.putString(key, value);
    }
    return bundle;
  }

  /**
   * 解析 uri 为路由信息
   */
  public static UriInfo parseUri(Uri uri) {
    String scheme = uri.getScheme();
    String host = uri.getAuthority(); //android  or other
    String path = uri.getPath();

    final UriInfo uriInfo = new UriInfo();
    uriInfo.scheme = scheme;

    // Both checks are needed: a reelife link with an unlisted authority falls to the last branch
    // and is treated as an external app link.
    if (TextUtils.equals("reelife", scheme) && getAllowedAuthorities().contains(host)) {
      //App内部路由部分
      Bundle extras = parseExtras(uri);
      LogUtil.log("deeplink", "SchemeRouter parseUri bundle:" + extras);

      try {
        // If the link had no query, extras is null and this line throws; the catch leaves goTo
        // empty, so route ignores the result.
        String action = extras.getString("action", "");
        String param = extras.getString("param", "");
        String routerTypeStr = extras.getString("routerType", "-1");

        uriInfo.launchFrom = extras.getString("launchFrom", "");

        // setParam runs before the integer parses, so a non-numeric routerType or forceLogin still
        // leaves goTo native and action set, but skips the fields assigned after it, uri included.
        uriInfo.setParam("native", action, param);
        // Missing values fall back to -1 and 0; for example ?action=home&routerType=2 gives
        // routerType 2, forceLogin 0, an empty param and an empty extras Bundle.
        uriInfo.routerType = Integer.parseInt(routerTypeStr);

        String forceLoginStr = extras.getString("forceLogin", "0");
        uriInfo.forceLogin = Integer.parseInt(forceLoginStr);
        uriInfo.pageName = extras.getString("pageName", "");
        uriInfo.uri = uri.toString();
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else if (TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme)) {
      UriInfo.setGoTo(uriInfo, UriInfo.WEBVIEW);
      // The full original string is kept so jumpToWebView can embed it as the url argument.
      uriInfo.uri = uri.toString();
    } else {
      // Any other scheme, and a reelife link with an unlisted authority, is handed to the system
      // as a VIEW intent.
      UriInfo.setGoTo(uriInfo, UriInfo.OTHER_APP);
      uriInfo.uri = uri.toString();
    }
    LogUtil.log("deeplink", "SchemeRouter parseUri result:" + uriInfo);

    return uriInfo;
  }

  /**
   * 安全解析路由信息
   */
  public static UriInfo parseUriSafely(String url) {
    // Parsing failures give null instead of an exception.
    try {
      return parseUri(Uri.parse(url));
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Routing record that parseUri fills and that route and jumpToNativePage read; goTo is private
   * and is read or set through the static helpers or getGoTo.
   */
  public static class UriInfo implements Serializable {
    public static final String NATIVE = "native";
    public static final String BROWSER = "browser";
    public static final String OTHER_APP = "other_app";
    public static final String WEBVIEW = "webView";

    public String uri;
    /**
     * Stays empty until parseUri assigns a destination; route ignores an empty value.
     */
    private String goTo = "";

    public String action = "";
    public String scheme;
    public int routerType = -1;
    public int forceLogin = 0;
    public String pageName = "";
    /**
     * Raw JSON text of the param query value; setParam builds extras from the same data as a
     * Bundle.
     */
    public String jsonParam;
    public Bundle extras;

    public String launchFrom = "";

    public static String readGoTo(UriInfo uriInfo) {
      return uriInfo.goTo;
    }

    public static void setGoTo(UriInfo uriInfo, String goTo) {
      uriInfo.goTo = goTo;
    }

    @Override
    public String toString() {
      return "UriInfo{" +
          "uri='" + uri + '\'' +
          ", goTo='" + goTo + '\'' +
          ", action='" + action + '\'' +
          ", scheme='" + scheme + '\'' +
          ", routerType=" + routerType + '\'' +
          ", forceLogin=" + forceLogin + '\'' +
          ", pageName=" + pageName + '\'' +
          ", jsonParam='" + jsonParam + '\'' +
          ", extras=" + extras +
          '}';
    }

    public String getGoTo() {
      return goTo;
    }

    public String getAction() {
      return action;
    }

    public String getScheme() {
      return scheme;
    }

    public Bundle getExtras() {
      return extras;
    }


    /**
     * Rebuilds a reelife link from action and jsonParam only, encoding the JSON the same way as
     * buildDeepLinkWithParams so parseUri can read it back; routerType, forceLogin, pageName and
     * launchFrom are not carried over.
     */
    public String toDeepLink() {
      String param = jsonParam;
      try {
        if (param != null) {
          param = URLEncoder.encode(param, "utf-8");
        }
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      return buildDeepLink(action, param);
    }


    /**
     * goTo and action are set first, then the JSON is converted; putBundleFromJson absorbs
     * malformed JSON itself, so extras becomes an empty Bundle rather than null.
     */
    public void setParam(String goTo, String action, String param) {
      try {
        this.goTo = goTo;
        this.action = action;
        jsonParam = param;
        extras = jsonToBundle(param);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    public final Bundle jsonToBundle(String json) {
      Bundle bundle = new Bundle();
      putBundleFromJson(bundle, json);
      return bundle;
    }

    /**
     * Copies each top-level JSON member into the Bundle by its runtime type, and stores anything
     * else, such as nested objects or arrays, as its JSON text. For
     * {"id":5,"vip":true,"score":1.5,"tags":[1,2]} the Bundle gets int id 5, boolean vip, double
     * score 1.5 and String tags "[1,2]"; whole numbers too large for int arrive as Long. Empty
     * text or an object with no members leaves the Bundle untouched.
     */
    public static void putBundleFromJson(Bundle outBundle, String json) {
      try {
        if (TextUtils.isEmpty(json)) {
          return;
        }
        JSONObject jsonObject = new JSONObject(json);
        JSONArray nameArray = jsonObject.names();
        if (nameArray == null) {
          return;
        }
        int size = nameArray.length();
        for (int i = 0; i < size; i++) {
          String name = nameArray.get(i).toString();
          Object value = jsonObject.opt(name);
          if (value == null) {
            continue;
          }
          if (value instanceof Boolean) {
            outBundle.putBoolean(name, (Boolean) value);
          } else if (value instanceof Integer) {
            outBundle.putInt(name, (Integer) value);
          } else if (value instanceof Long) {
            outBundle.putLong(name, (Long) value);
          } else if (value instanceof Double) {
            outBundle.putDouble(name, (Double) value);
          } else if (value instanceof String) {
            outBundle.putString(name, (String) value);
          } else {
            outBundle.putString(name, value.toString());
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    /**
     * Adds a key only when jsonParam lacks it, so existing values win; only jsonParam is
     * rewritten, extras stays as it was, and malformed jsonParam is left unchanged.
     */
    public void appendParam(String key, Object value) {
      try {
        JSONObject jsonObject = TextUtils.isEmpty(jsonParam) ? new JSONObject() : new JSONObject(jsonParam);
        if (!jsonObject.has(key)) {
          jsonObject.put(key, value);
        }
        jsonParam = jsonObject.toString();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The only check is for a null Intent; the fixed log line is written even then, and exceptions
   * from startActivity reach the caller.
   */
  public static void startActivitySafely(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }

}
