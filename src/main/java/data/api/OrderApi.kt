/*
 * Marker interface whose members all come from NativeAdLoader.
 */
package data.api

import app.ad.nativeload.NativeAdLoader

interface OrderApi: NativeAdLoader {
}
