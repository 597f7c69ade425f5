// Stands in for the media engine's minified HLS playlist tracker (plain stand-ins).
package j0

import android.net.Uri

class l_2(@JvmField val m: m_2)

/** The playlist tracker: each url's bundle. */
class m_2(@JvmField val o: Map<Uri, k0.b_2>)

class k_2(@JvmField val x: Uri)

class r_2(@JvmField val n: q_2)

class q_2(@JvmField var m: Any?)
