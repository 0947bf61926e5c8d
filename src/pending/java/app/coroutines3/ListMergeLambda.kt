/*
 * Concatenates two FavoritePhysician lists, putting all of first before all of second and keeping
 * any duplicates.
 */
package app.coroutines3

internal class ListMergeLambda : suspend (List<FavoritePhysician>, List<FavoritePhysician>) -> List<FavoritePhysician> {
    override suspend fun invoke(
        first: List<FavoritePhysician>,
        second: List<FavoritePhysician>,
    ): List<FavoritePhysician> {
        val list = ArrayList<FavoritePhysician>()
        list.addAll(first)
        list.addAll(second)
        // toList returns a separate copy, so two empty inputs give an empty list.
        return list.toList()
    }
}
