package com.dz.business.profile.data

import app.setting.CheckableItem
import com.dz.business.base.data.BaseBean

data class ProfileListEditBean<T>(
    var data: T? = null
) : BaseBean(), CheckableItem {

     /**
      * The editing flag is kept separately from isChecked.
      */
    override var isEditing: Boolean = false
    override var isChecked: Boolean = false
    fun toggleChecked() {
        isChecked  = !isChecked
    }

}
