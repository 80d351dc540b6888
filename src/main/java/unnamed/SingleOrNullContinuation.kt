/*
 * Returns the flow's only element, or null if it has none or several.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.singleOrNull

suspend fun <T> SingleOrNullContinuation(flow: Flow<T>): T? =
    flow.singleOrNull<T>()
