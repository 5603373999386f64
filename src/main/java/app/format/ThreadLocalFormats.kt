/*
 * Keeps a four-slot pool of per-thread DecimalFormat holders and a debug flag.
 */
package app.format

import java.text.DecimalFormat

private val formatPool = Array<ThreadLocal<DecimalFormat?>>(4) { ThreadLocal() }

val DEBUG = false
