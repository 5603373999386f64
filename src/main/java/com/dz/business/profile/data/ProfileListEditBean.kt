package com.dz.business.profile.data

import app.setting.CheckableItem
import com.dz.business.base.data.BaseBean

data class ProfileListEditBean<T>(
    var data: T? = null
) : BaseBean(), CheckableItem {

     /**
      * The editing flag changes only through setEditing; isChecked is kept separately.
      */
     private var _isEditing: Boolean = false
      val isEditing get() = _isEditing
    override var isChecked: Boolean = false

    override fun setEditing(editing: Boolean) {
        _isEditing = editing
    }
    fun toggleChecked() {
        isChecked  = !isChecked
    }

}
