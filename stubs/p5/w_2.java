// Stand-in for the minified coroutine scope type (p5.w_2) that the interaction collectors and
// the press-state lambdas were written against: a kotlinx-coroutines CoroutineScope.
package p5;

import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
}
