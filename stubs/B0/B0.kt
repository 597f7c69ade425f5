// Stands in for the media engine's minified seek maps.
package B0

interface F_2 {
    fun c(): Long
    fun d(): Boolean
}

class w_2(private val durationUs: Long) : F_2 {
    override fun c(): Long = durationUs
    override fun d(): Boolean = false
}
