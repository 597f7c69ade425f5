// Stands in for Tika's TotalCounter interface.
package org.apache.tika.pipes.pipesiterator

interface TotalCounter {
    fun startTotalCount()
    /**
     * Tika's returns a TotalCountResult, not a long.
     */
    fun getTotalCount(): Long
}
