// Stand-in for the minified flow helper (s5.a0_2) that the interaction collectors were written
// against: m collects a flow into a collector; hands on to kotlinx-coroutines' Flow.collect.
package s5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class a0_2 {
    private a0_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object m(Object flow, FlowCollector<Object> collector, Continuation<?> continuation) {
        return ((Flow<Object>) flow).collect(collector, (Continuation<? super kotlin.Unit>) continuation);
    }
}
