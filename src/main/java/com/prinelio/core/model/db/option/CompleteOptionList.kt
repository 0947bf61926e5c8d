/*
 * Joins an OptionList row with its options, exposing the list's labels, id and default option and
 * looking options up by id.
 */
package com.prinelio.core.model.db.option

/**
 * An immutable data surface for options
 * */
data class CompleteOptionList(private val listData: OptionList,
                              val options: List<Option>) {
    internal val label: String
        get() = listData.listLabel

    internal val id: String
        get() = listData.optionListId

    internal val displayLabel: String
        get() = listData.listShortLabel ?: listData.listLabel

    internal val defaultOption: Option
        get() = listData.defaultOption

    /**
     * Default wins on a matching id, even if options also holds it; no match returns null.
     */
    internal fun getOption(id: String) = if (defaultOption.optionId == id) {
        defaultOption
    } else {
        options.firstOrNull { it.optionId == id }
    }
}
