// Plain stand-in for the minified Compose interaction collector (t.f_2) of kind 0, 1 or 2: keeps
// each interaction in its list and sets its state to whether the list holds any.
package t;

import java.util.List;

import c0.f1_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class f_2 implements FlowCollector<Object> {
    public final List<Object> list;
    public final f1_2 state;
    public final int kind;

    public f_2(List<Object> list, f1_2 state, int kind) {
        this.list = list;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        list.add(value);
        state.value = !list.isEmpty();
        return Unit.INSTANCE;
    }
}
