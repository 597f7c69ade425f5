// Stands in for Tika's minified ExternalParser internals.
package org.apache.tika.parser.external

import java.io.InputStream

object ExternalParser {
    /** Copies [input] into [process]'s standard input, then closes it. */
    @JvmStatic fun b(process: Process?, input: InputStream?) {
        process!!.outputStream.use { input!!.copyTo(it) }
    }
}
