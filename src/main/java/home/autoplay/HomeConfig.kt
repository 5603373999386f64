/*
 * Holds a single top-level package constant, limit, with the value 20,000.
 */
package home.autoplay

val limit = 20_000
