// Stands in for a minified consumer callback.
package x0

fun interface g_2 {
    fun a(value: Any?)
}
