// Stands in for the media engine's minified immutable list and its builder.
package B2

abstract class b0_2 : AbstractList<Any?>()

class I_2(private val items: List<Any?>) : b0_2() {
    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmStatic fun s(): I_2 = I_2(emptyList())

        @JvmStatic fun p(collection: Collection<*>): I_2 = I_2(ArrayList(collection))
    }
}

class F_2 {
    private val items = ArrayList<Any?>()

    fun c(item: Any?): F_2 {
        items.add(item)
        return this
    }

    fun g(): I_2 = I_2.p(items)
}
