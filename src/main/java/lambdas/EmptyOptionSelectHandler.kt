package lambdas

import com.prinelio.core.model.db.care.CompleteCareGroup

/**
 * Merged lambda; [id] selects the body. Id 18 (the dashboard care map) turns a care group into
 * (place id, care group id) pairs, one for each place of the group.
 */
class EmptyOptionSelectHandler(private val id: Int) : (Any?) -> Sequence<Pair<Int, String>> {

    override fun invoke(item: Any?): Sequence<Pair<Int, String>> =
        when (id) {
            // Any other id throws, and an item that is not a CompleteCareGroup fails the cast.
            18 -> {
                val group = item as CompleteCareGroup
                // Lazy: the pairs are built as the sequence is read. A group with no places gives
                // none.
                group.placeIds.asSequence().map { it to group.id }
            }
            else -> throw IllegalStateException("no body for id $id")
        }
}
