/*
 * Declares the profile module's event channels. get returns an implementation built by
 * DzEventManager. Each method names one channel, typed by its payload, such as Int for accountExit
 * or String for onTokenError.
 */
package com.dz.business.base.profile

import com.dz.foundation.event.DzEventManager
import event.IModuleEvent
import event.InterceptManager
import app.task3.TaskStateSource

interface ProfileME : IModuleEvent {

  companion object {

    /**
     * Every event below is an InterceptManager channel from the DzEventManager proxy.
     */
    fun get(): ProfileME = DzEventManager.of(ProfileME::class.java)
  }

  fun accountExit(): InterceptManager<Int>

  fun onLoginChanged(): InterceptManager<Boolean>

  fun enableProfileEdit(): InterceptManager<Boolean>

  /**
   * Only this channel carries a TaskStateSource rather than a plain value or Any.
   */
  fun showProfileEdit(): InterceptManager<TaskStateSource>

  fun setEditState(): InterceptManager<Boolean>

  fun refreshProfileList(): InterceptManager<Any>

  fun onTokenError(): InterceptManager<String>
}
