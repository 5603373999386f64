/*
 * Runtime-retained function annotation whose string value must always be given.
 */
package app.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiredParam(
    val value: String
)
