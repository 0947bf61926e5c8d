/*
 * Loads the option set for an id into the model and, when a default sort exists, selects the
 * matching option.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel

private suspend fun CompleteOptionLoader(model: MelreTraViewModel, optionId: String) {
    // A null option set leaves both the list and the selection unchanged.
    model.optionRepository.get().getOptionSetForLists(optionId)?.let { list ->
      model.optionList = list
      model.defaultSortLazy.value?.let {
        model.selectedOption = list.getOption(it)
      }
    }
  }
