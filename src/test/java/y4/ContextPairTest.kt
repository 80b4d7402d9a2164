/*
 * Checks ContextPair as a CoroutineContext: lookup, key removal, folding, printing and equality.
 * In each pair the first argument is the newest element and the second holds the older ones.
 */
package y4

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ContextPairTest {
    private val job = Job()
    private val oldName = CoroutineName("old")
    private val newName = CoroutineName("new")

    @Test
    fun getFindsTheNewestElementWithTheKey() {
        val pair = ContextPair(newName, ContextPair(job, oldName))
        // newName and oldName share the CoroutineName key, and the outer, newer one wins.
        assertSame(newName, pair[CoroutineName])
        assertSame(job, pair[Job])
        assertSame(oldName, ContextPair(job, oldName)[CoroutineName])
    }

    @Test
    fun minusKeyDropsOneAndUnwrapsALoneRemainder() {
        // Removing one of two keys returns the remaining element itself, not a one-element pair.
        assertSame(oldName, ContextPair(job, oldName).minusKey(Job))
        assertSame(job, ContextPair(job, oldName).minusKey(CoroutineName))
        val three = ContextPair(newName, ContextPair(job, Dispatchers.Unconfined))
        assertEquals(ContextPair(newName, Dispatchers.Unconfined), three.minusKey(Job))
        // No element has the CoroutineExceptionHandler key, so the very same instance comes back.
        assertSame(three, three.minusKey(kotlinx.coroutines.CoroutineExceptionHandler))
    }

    @Test
    fun foldRunsOldestToNewestAndToStringListsThem() {
        val pair = ContextPair(newName, ContextPair(job, Dispatchers.Unconfined))
        // Folding starts from the innermost second argument, so Unconfined comes first and newName
        // last, and toString lists them in that order.
        assertEquals(listOf<Any>(Dispatchers.Unconfined, job, newName), pair.fold(listOf<Any>()) { acc, e -> acc + e })
        assertEquals("[Dispatchers.Unconfined, $job, CoroutineName(new)]", pair.toString())
    }

    @Test
    fun pairsWithTheSameElementsAreEqualWhateverTheirNesting() {
        val one = ContextPair(newName, ContextPair(job, Dispatchers.Unconfined))
        val other = ContextPair(job, ContextPair(Dispatchers.Unconfined, newName))
        // other nests the same three elements in another order, yet equals and hashCode agree. A
        // different value under the same key or a missing element breaks equality.
        assertEquals(one, other)
        assertEquals(one.hashCode(), other.hashCode())
        assertEquals(false, one == ContextPair(oldName, ContextPair(job, Dispatchers.Unconfined)))
        assertEquals(false, one == ContextPair(newName, job))
    }
}
