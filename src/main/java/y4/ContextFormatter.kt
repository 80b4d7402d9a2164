package y4

import kotlin.coroutines.CoroutineContext

internal object ContextFormatter {
    /** The fold step of ContextPair.toString: the elements joined by ", ". */
    @JvmField
    val JOIN: (String, CoroutineContext.Element) -> String =
        { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }
}
