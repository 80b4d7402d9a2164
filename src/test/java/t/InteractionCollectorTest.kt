/*
 * Checks that the g_2, j_2 and q_2 lambdas, launched on an unconfined scope, collect the source's
 * interactions into the state they are given, and that g_2 refuses q when l is 2.
 */
package t

import c0.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class InteractionCollectorTest {
    /**
     * The extra buffer lets tryEmit succeed while a collector is subscribed, since tryEmit never
     * suspends.
     */
    private val source = m_2(MutableSharedFlow(extraBufferCapacity = 8))

    /** Launches the lambda on a scope, emits two values and gives the state it set. */
    @Suppress("UNCHECKED_CAST")
    private fun collect(lambda: (f1_2) -> Any): f1_2 {
        val state = f1_2()
        // Unconfined runs the launch at once up to its first suspension, so the collector is
        // subscribed before the emit and receives the value on this thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch(block = lambda(state) as suspend CoroutineScope.() -> Unit)
        assertNull(state.value)
        source.a.tryEmit("press")
        assertEquals(true, state.value)
        scope.cancel()
        return state
    }

    @Test
    fun eachKindCollectsTheSourcesFlowIntoItsState() {
        collect { g_2(source, it, null) }
        collect { j_2(source, it, null) }
        collect { q_2(source, it, null) }
    }

    @Test
    fun aResumeInAnotherStateIsRefused() {
        val lambda = g_2(source, f1_2(), null)
        lambda.l = 2
        assertThrows(IllegalStateException::class.java) { lambda.q(Unit) }
    }
}
