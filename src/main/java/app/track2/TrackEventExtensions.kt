/*
 * Chainable setters that fill a track event's params, data and extras maps while skipping null and
 * empty-string values. Each returns the receiver typed as its own subclass, so calls can be
 * chained.
 */
package app.track2

fun <T : BaseTrackEvent> T.putParam(key: String, value: Any?): T {
    if (value != null) {
        // Empty maps are not filtered here, unlike in putData and putExtra.
        if (value is String && value.isEmpty()) {
            return this
        }
        getParams()[key] = value
    }
    return this
}

fun <T : BaseTrackEvent> T.putData(key: String, value: Any?): T {
    // Empty HashMaps are dropped; other empty collections, and maps that are not HashMaps, are
    // stored as given.
    if (value is HashMap<*, *>) {
        //忽略空结构
        if (value.isNotEmpty()) {
            getData().put(key, value)
        }
    } else {
        value?.let {
            if (value is String) {
                //忽略空字符串
                if (value.isNotEmpty()) {
                    getData().put(key, value)
                }
            } else {
                // A later put with the same key overwrites the earlier value.
                getData().put(key, value)
            }
        }
    }
    return this
}

fun <T : BaseTrackEvent> T.putExtra(key: String, value: Any?): T {
    if (value is HashMap<*, *>) {
        //忽略空结构
        if (value.isNotEmpty()) {
            getExtras().put(key, value)
        }
    } else {
        value?.let {
            if (value is String) {
                //忽略空字符串
                if (value.isNotEmpty()) {
                    getExtras().put(key, value)
                }
            } else {
                getExtras().put(key, value)
            }
        }
    }
    return this
}

fun <T : BaseTrackEvent> T.setEventName(eventName: String): T {
    this.setEventId(eventName)
    return this
}
