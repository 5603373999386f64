/*
 * Callback for a setting item click, passing the component and the item name.
 */
package app.setting

import com.dz.business.profile.ui.component.SettingCommonItemComp

interface SettingItemListener {
    fun onItemClick(comp: SettingCommonItemComp?, itemName: String)
}
