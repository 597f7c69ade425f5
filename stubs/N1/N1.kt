// Stands in for flutter_image_compress's debug switch.
package N1

object a_2 {
    @JvmField var d: Boolean = false
}
