// Stands in for the media engine's minified analytics event (plain stand-in).
package e0

class c_2(@JvmField val a: Int)
