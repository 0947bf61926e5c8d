/*
 * Fills the insurance filter from the physicians repository, then makes the insurances already
 * held in its filterConfig the current selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.insurance.filter

import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterViewModel
import kotlinx.coroutines.flow.update

internal suspend fun InsuranceFilterLoadJob(vm: InsuranceFilterViewModel) {
  val items = vm.physiciansRepository.getInsurances()
  val initialValue = vm.physiciansRepository.filterConfig.value.insurance
  // hasSelection is true exactly when the saved insurance value is non-empty.
  vm.hasSelection.update { initialValue.isNotEmpty() }

  vm.updateItems(items)
  // The saved selection is applied only after updateItems has received the list it refers to.
  vm.selectedItems.update { initialValue }
}
