/*
 * Contract for objects that expose a mutable string label.
 */
package app.labels

interface TextHolder {
    var label: String
}
