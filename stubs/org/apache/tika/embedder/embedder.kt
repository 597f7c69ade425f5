// Stands in for Tika's minified ExternalEmbedder internals.
package org.apache.tika.embedder

import java.io.InputStream
import java.io.OutputStream

object ExternalEmbedder {
    /** Copies all of [input] into [output]. */
    @JvmStatic fun a(input: InputStream?, output: OutputStream?) {
        input!!.copyTo(output!!)
    }
}
