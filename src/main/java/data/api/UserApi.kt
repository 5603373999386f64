/*
 * Marker interface whose members all come from InterstitialAdLoader.
 */
package data.api

import app.ad.loader.InterstitialAdLoader

interface UserApi: InterstitialAdLoader {
}
