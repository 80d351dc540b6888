package unnamed

import kotlin.text.findAnyOf

// Finds the first delimiter at or after startIndex, as its index and its length.
class DelimiterIndexLambda(
    private val delimiters: List<String>,
    private val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // Yields null when no delimiter occurs at or after startIndex.
        return charSequence.findAnyOf(delimiters, startIndex, ignoreCase)?.let { it.first to it.second.length }
    }
}
