// Stand-in for the minified coroutine scope type (p5.w_2) that the interaction collectors were
// written against: kotlinx-coroutines' CoroutineScope.
package p5

typealias w_2 = kotlinx.coroutines.CoroutineScope
