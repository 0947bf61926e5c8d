package com.prinelio.core.util.navigation

/**
 * Keys of the elements that move between screens in a shared transition. Two elements animate
 * into each other when their keys are equal.
 */
sealed interface SharedTransitionKey {

    /** An element of a provider shown in a list, moving into the provider's detail screen. */
    data class ProviderDetail(
        val providerId: Int,
        val source: Source,
        val element: Element,
    ) : SharedTransitionKey {

        /** The list the provider was shown in, so the same provider in two lists gets two keys. */
        enum class Source {
            /**
             * Part of the key: the same provider shown in two lists animates separately.
             */
            SEARCH_RESULT,
            RECENT,
            SAVED,
        }

        /**
         * One key per element, so each part of the row moves into its own counterpart.
         */
        enum class Element {
            CONTAINER,
            IMAGE,
            NAME,
            SPECIALTIES,
        }
    }

    /** Elements of the provider search toolbar. */
    enum class ProviderSearch : SharedTransitionKey {
        /**
         * Compared by identity, so each element has a single key across screens.
         */
        CONTAINER,
        CONTENT,
        FILTERS,
        SEARCH_FIELD,
        SEARCH_HINT,
    }
}
