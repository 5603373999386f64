/*
 * One navigation tab's name and type, collected into TabBean's list.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class NavigationConf(var tabName: String, var tabType: String) : BaseBean()
