/*
 * Hands a pending Care route stored in result to launchResult after setting the view model's
 * mutableState to null. When result holds null, nothing changes and nothing is launched.
 */
package app.ui.options

import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.care.reason.ReasonForVisitViewModel
import kotlinx.coroutines.flow.update

internal suspend fun ReasonForVisitRouteEffect(
  vm: ReasonForVisitViewModel,
  result: MutableState<NavHostRoute.Care?>,
  launchResult: (NavHostRoute.Care) -> Unit
) {
  // The value is read once, so the clear and the launch below both act on this same route.
  val activityResult = result.value
  if (activityResult != null) {
    // 先清除待處理的路由，再交給呼叫端導覽
    vm.mutableState.update { null }
    launchResult(activityResult)
  }
}
