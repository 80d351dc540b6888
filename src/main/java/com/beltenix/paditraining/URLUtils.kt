package com.beltenix.paditraining

/**
 * Splits URL queries into their parameters, values left encoded.
 */
object URLUtils {
    /**
     * The parameters of [query] in order; the separators are given so that a query encoded inside another
     * ("%26", "%3d") can be split too. A parameter without [kvSeparator] maps to "".
     */
    fun getQueryMap(query: String?, pairSeparator: String, kvSeparator: String): MutableMap<String, String> {
        // LinkedHashMap keeps the parameters in query order. For example, "a=1&b" gives a to "1"
        // and b to "".
        val map = LinkedHashMap<String, String>()
        // Empty pieces from doubled or trailing separators are skipped. A repeated key keeps its
        // last value.
        query?.split(pairSeparator)?.filter { it.isNotEmpty() }?.forEach { pair ->
            map[pair.substringBefore(kvSeparator)] = pair.substringAfter(kvSeparator, "")
        }
        return map
    }
}
