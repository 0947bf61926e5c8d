/*
 * Returns a copy of the search data whose first copy parameter is an empty list.
 */
package app.coroutines3

import com.prinelio.core.model.store.SearchData

internal suspend fun SearchDataLambda(data: SearchData): SearchData {
    return data.copy(emptyList())
}
