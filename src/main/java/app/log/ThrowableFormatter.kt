package app.log

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableFormatter {

    /**
     * The throwable's full stack trace, causes included, as text.
     */
    fun format(e: Throwable): String {
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }
}
