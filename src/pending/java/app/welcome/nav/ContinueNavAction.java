/*
 * Action for the welcome continue-navigation view model. It records a source path on the view
 * model, in the dismiss case also hands a RoutingRefreshCoroutine to BuildersKt.c, and then runs
 * the supplied callback.
 */
package app.welcome.nav;

import app.welcome.RoutingRefreshCoroutine;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.welcome.ContinueNavViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final class ContinueNavAction implements Function0 {
  /**
   * 0 selects the continue branch; any other value, not only 1, takes the dismiss branch.
   */
  public final int action;
  public final Function0 callback;
  public final ContinueNavViewModel viewModel;

  public ContinueNavAction(ContinueNavViewModel continueNavViewModel, Function0 function0, int i) {
    this.action = i;
    this.viewModel = continueNavViewModel;
    this.callback = function0;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.action) {
      case 0:
        // Set before the callback runs, so any code reached from the callback sees the updated
        // path.
        this.viewModel.howSourcePath = "continue navigation";
        this.callback.invoke();
        return Unit.INSTANCE;
      default:
        ContinueNavViewModel continueNavViewModel = this.viewModel;
        continueNavViewModel.howSourcePath = "dismiss";
        // BuildersKt.c receives the view model's scope and a new RoutingRefreshCoroutine, and the
        // callback runs only after that call returns.
        BuildersKt.c(ViewModelKt.getViewModelScope(continueNavViewModel), null, null, new RoutingRefreshCoroutine(continueNavViewModel, null), 3);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
  }
}
