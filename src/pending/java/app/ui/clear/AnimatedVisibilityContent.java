/*
 * Captures a transition state, enter and exit transitions and a content lambda, and on each
 * invocation passes them, with null as the fourth argument, to AnimatedVisibilityKt.b.
 */
package app.ui.clear;

import minified.androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import sizeanim.EnterTransition2;
import ui.sizeanim.ExitTransitionHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityContent implements Function2 {
  public final ComposableLambdaImpl $content;
  public final ExitTransitionHolder $exit;
  public final MutableTransitionState $visibleState;
  public final EnterTransition2 $enter;

  /**
   * The state object is stored, not copied, so its current and target values stay shared with
   * whoever created it.
   */
  public AnimatedVisibilityContent(MutableTransitionState visibleState, EnterTransition2 enter, ExitTransitionHolder exit, ComposableLambdaImpl content) {
    this.$visibleState = visibleState;
    this.$enter = enter;
    this.$exit = exit;
    this.$content = content;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    int changed = ((Number) changedArg).intValue();
    Composer composer = (Composer) composerArg;
    // With low bits of 2 and a skipping composer, the previous output stays; any other low-bit
    // value, such as 0 or 1, recomposes.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      AnimatedVisibilityKt.b(this.$visibleState, this.$enter, this.$exit, null, this.$content, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
