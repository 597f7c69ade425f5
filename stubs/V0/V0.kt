// Stands in for androidx core's minified font callback.
package V0

import android.graphics.Typeface

abstract class g_2 {
    abstract fun e(typeface: Typeface?)
}
