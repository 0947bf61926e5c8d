/*
 * Coroutine body that loads gender options from the physicians repository and passes them, with
 * the current gender, to selectOption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package search.filter.gender

import com.prinelio.core.ui.search.filter.gender.GenderFilterViewModel
import kotlinx.coroutines.CoroutineScope

internal class GenderFilterLoadLambda(private val viewModel: GenderFilterViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Inside run the repository is the implicit receiver, so the unqualified getGenders and
        // filterStateFlow resolve against it.
        viewModel.physiciansRepository.run {
            viewModel.selectOption(
                filters = getGenders(),
                selected = filterStateFlow.value.gender,
            )
        }
    }
}
