// Plain stand-in for the minified Compose MutableInteractionSource (t.m_2): a is the shared flow
// of its interactions.
package t;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class m_2 implements l_2 {
    public final MutableSharedFlow<Object> a;

    public m_2(MutableSharedFlow<Object> a) {
        this.a = a;
    }
}
