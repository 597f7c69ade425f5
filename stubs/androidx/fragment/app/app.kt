// Stands in for androidx fragment's minified FragmentActivity.
package androidx.fragment.app

open class K_2 : c.l_2()
