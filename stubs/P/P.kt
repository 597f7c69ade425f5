// Stands in for androidx's ExifInterface: reads the EXIF orientation with metadata-extractor.
package P

import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.exif.ExifIFD0Directory
import java.io.InputStream

class h_2(input: InputStream) {
    private val orientation = ImageMetadataReader.readMetadata(input)
        .getFirstDirectoryOfType(ExifIFD0Directory::class.java)
        ?.getInteger(ExifIFD0Directory.TAG_ORIENTATION)

    /** The clockwise rotation in degrees that the orientation asks for. */
    fun k(): Int = when (orientation) {
        6 -> 90
        3 -> 180
        8 -> 270
        else -> 0
    }
}
