// Stands in for Tika's minified AsyncProcessor internals.
package org.apache.tika.pipes.async

import org.apache.tika.pipes.pipesiterator.TotalCounter

class AsyncProcessor {
    @JvmField var totalCount: Long = 0

    companion object {
        @JvmStatic fun a(processor: AsyncProcessor?, counter: TotalCounter?) {
            counter!!.startTotalCount()
            processor!!.totalCount = counter.getTotalCount()
        }
    }
}
