// Stands in for a minified serial executor.
package h

import app.media.dispatch.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs the tasks handed to it one after another on [backing]. */
class E_2(private val backing: Executor) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized override fun execute(r: Runnable) {
        queue.add(DispatchTask(this, r, 15))
        if (active == null) a()
    }

    /** Hands the next queued task, if any, to the backing executor. */
    @Synchronized fun a() {
        active = queue.poll()
        active?.let { backing.execute(it) }
    }
}
