package com.dz.business.base.profile.intent;

import com.dz.foundation.router.RouteIntent;

/**
 * 语言设置页路由参数
 */
public class ProfileLanguageIntent extends RouteIntent {


}
