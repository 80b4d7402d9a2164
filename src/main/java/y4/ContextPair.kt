/*
 * Stores a coroutine context as a chain of pairs, each holding one element and, on its left,
 * everything added before it, ending in a plain element. Lookup, removal and equality walk this
 * chain from the newest element leftward instead of copying it into a collection.
 */
package y4

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextPair(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is ContextPair) return next[key]
            cur = next
        }
    }
    /**
     * Example: removing C's key from pair(A, pair(B, C)) reduces the inner pair to B, so the
     * result is pair(A, B); when no element matches, this same object is returned.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> ContextPair(element, newLeft)
        }
    }
    /**
     * Folds the left side first, so elements are visited from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        return this === other || other is ContextPair && other.size() == size() && other.containsAll(this)
    }
    // True when every element of the given chain is found in this context
    private fun containsAll(context: ContextPair): Boolean {
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next is ContextPair) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return get(next.key) == next
            }
        }
    }
    /**
     * Starts at 2 because the innermost pair holds its element plus a single element on its left.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? ContextPair ?: return size
            size++
        }
    }
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }
    override fun toString(): String = "[" + fold("", ContextFormatter.JOIN) + "]"
}
