/*
 * Fetches link detail for a path through the API service, joining segments with slashes, e.g.
 * ["a","b"] becomes "a/b".
 */
package app.coroutines3

import com.prinelio.core.data.repository.DeepLinkRepository

suspend fun DeepLinkRepository.deepLinkPathLambda(path: String, segments: List<String>): Any? =
    apiServiceProvider.get().getLinkDetail(path, segments.joinToString("/"))
