package com.dz.business.base.profile.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 设置页路由参数
 */
public class ProfileSettingIntent extends RouteIntent {


}
