/*
 * Loads the option list for vm.optionListId from the repository that vm.optionRepository supplies,
 * then publishes it through vm.optionList.
 */
package app.ui.options

import com.prinelio.core.data.repository.OptionRepository
import com.prinelio.core.ui.care.reason.ReasonForVisitViewModel

internal suspend fun ReasonForVisitViewModelLoader(
  vm: ReasonForVisitViewModel
) {
  val repo: OptionRepository = vm.optionRepository.get()
  val options = repo.getOptionList(vm.optionListId)

  vm.optionList.value = options
}
