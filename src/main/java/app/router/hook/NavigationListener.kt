/*
 * Navigation callback hooks with empty default bodies, so subclasses override only the events they
 * need.
 */
package app.router.hook

import android.app.Activity
import com.therouter.router.Navigator

open class NavigationListener {

    open fun onNavigateStart(navigator: Navigator) {}

    open fun onNavigateEnd(navigator: Navigator) {}

    open fun onNavigateError(navigator: Navigator, errorCode: Int) {}

    open fun onActivityNavigate(navigator: Navigator, activity: Activity) {}

}
