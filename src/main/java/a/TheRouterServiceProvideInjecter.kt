/*
 * Registers a fixed set of six ServiceProvider__TheRouter__ classes with TheRouter. trojan creates
 * one instance of each and adds it through TheRouter.routerInject.privateAddInterceptor, and
 * addFlowTask passes the same Context and Digraph to each class's static addFlowTask. Every call
 * sits in its own try/catch that prints the stack trace and moves on, so a Throwable from one
 * class does not stop the rest. initDefaultRouteMap and autowiredInject have empty bodies.
 */
package a

import android.content.Context

import com.therouter.TheRouter

import com.therouter.flow.Digraph

object TheRouterServiceProvideInjecter {
    @JvmField
    var asm: Boolean = true

    @JvmStatic
    fun initDefaultRouteMap() {

    }

    @JvmStatic
    fun autowiredInject(obj: Any?) {
    }

    @JvmStatic
    fun trojan() {
        // Providers are added in the order of the blocks below; a Throwable from building or
        // adding one is printed and the next block still runs.
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1252190623())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1730359479())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1787859221())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1983957747())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__972628086())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__988976631())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun addFlowTask(context: Context, task: Digraph) {
        // Each provider gets the same task graph in turn, so later providers see whatever earlier
        // ones added; a provider that throws leaves the graph as far as it got.
        try {
            ServiceProvider__TheRouter__1252190623.addFlowTask(context, task)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1730359479.addFlowTask(context, task)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1787859221.addFlowTask(context, task)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__1983957747.addFlowTask(context, task)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__972628086.addFlowTask(context, task)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ServiceProvider__TheRouter__988976631.addFlowTask(context, task)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
