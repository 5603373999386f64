/*
 * Runtime-retained annotation carrying one text value, empty by default, readable through
 * reflection.
 */
package app.annotation2

/*
 * 注解描述
 * 可标注在类、函数和注解上
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.ANNOTATION_CLASS
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Description(val value: String = "")
