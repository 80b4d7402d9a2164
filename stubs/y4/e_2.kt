// Stand-in for the minified continuation type (y4.e_2) that the interaction collectors were
// written against: kotlin's Continuation.
package y4

typealias e_2 = kotlin.coroutines.Continuation<Any?>
