package app.bridge

import locator.ServiceLocator

interface ShareBridge : BridgeHost {

    /**
     * Singleton holder for [ShareBridge].
     */
    companion object ShareBridgeHolder {

        /**
         * The first lookup happens when the companion initialises.
         */
        private var instance: ShareBridge? = ServiceLocator.get(ShareBridge::class.java)

        /**
         * Returns the [ShareBridge] instance.
         * If not already set, attempts to resolve one from [ServiceLocator].
         */
        fun getInstance(): ShareBridge? {
            // A null from the earlier lookup is retried here. Once found, the instance is kept.
            if (instance == null) {
                instance = ServiceLocator.get(ShareBridge::class.java)
            }
            return instance
        }
    }
}
