// Stands in for another Flutter plugin's pending method reply.
package H2

import io.flutter.plugin.common.MethodChannel

class k_2(@JvmField val a: MethodChannel.Result)
