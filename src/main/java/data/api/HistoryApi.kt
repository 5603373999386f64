/*
 * Marker interface whose members all come from OpenAdLoader.
 */
package data.api

import ad.openad.OpenAdLoader

interface HistoryApi: OpenAdLoader {
}
