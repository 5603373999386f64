/*
 * Function annotation readable at runtime, with an empty default string value.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackEvent(
    val value: String = ""
)
