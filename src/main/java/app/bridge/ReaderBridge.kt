/*
 * Looks up one ReaderBridge from ServiceLocator when the holder first initializes, and getInstance
 * always returns that cached result, even when it is null, without looking it up again.
 */
package app.bridge

import locator.ServiceLocator

interface ReaderBridge : BridgeHost {

    /**
     * Singleton holder for [ReaderBridge].
     */
    companion object ReaderBridgeHolder {
        private val instance: ReaderBridge? = ServiceLocator.get(ReaderBridge::class.java)

        /**
         * Returns the [ReaderBridge] instance.
         */
        fun getInstance(): ReaderBridge? {
            return instance
        }
    }
}
