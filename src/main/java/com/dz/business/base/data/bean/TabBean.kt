/*
 * The navigation tab list, with the selected tab stored as an Int.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean

data class TabBean(var tabList: List<NavigationConf>, var selectedTab: Int) : BaseBean()
