// Stands in for the gif2apng plugin's native gif2apng library: converts with Debian's ffmpeg.
package com.example.gif2apng_flutter

import java.io.File
import java.io.FileNotFoundException

object Gif2apng {
    /** Converts the GIF at [input] to an endlessly looping APNG at [output]; "" when ffmpeg fails. */
    fun convert(input: String, output: String): String {
        if (!File(input).isFile) throw FileNotFoundException(input)
        val process = ProcessBuilder("ffmpeg", "-y", "-v", "error", "-i", input, "-plays", "0", "-f", "apng", output)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        process.outputStream.close()
        return if (process.waitFor() == 0) output else ""
    }
}
