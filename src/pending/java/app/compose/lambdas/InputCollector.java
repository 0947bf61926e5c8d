/*
 * FlowCollector whose kind selects one of five reactions to each emitted value, each acting on the
 * single captured target. Kinds 0 and 1 start stylus handwriting on every emission: kind 0 goes
 * through the platform InputMethodManager and only on API 34 or newer, and kind 1 goes through a
 * ComposeInputMethodManager. Kind 2 keeps a MutableIntState counting press and focus interactions,
 * kind 3 copies each emitted number into a FloatStateHolder's float state, and any other kind
 * hands each emission to a DataStoreImpl and may suspend. The target must have the type its kind
 * expects, or the cast throws.
 */
package app.compose.lambdas;

import android.os.Build;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Final;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import state.FloatStateHolder;

public final class InputCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    public InputCollector(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Unit handwritingEvent = (Unit) obj;
                InputMethodManagerImpl inputMethodManager = (InputMethodManagerImpl) this.target;
                // Below API 34 the emission is consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34StartStylusHandwriting.INSTANCE.startStylusHandwriting(inputMethodManager.getImm(), inputMethodManager.view);
                }
                return Unit.INSTANCE;
            case 1:
                Unit closeEvent = (Unit) obj;
                ((ComposeInputMethodManager) this.target).startStylusHandwriting();
                return Unit.INSTANCE;
            case 2:
                Interaction interaction = (Interaction) obj;
                // Press and Focus raise the count by one, while Release, Unfocus and Cancel lower
                // it by one. For example, Focus then Press gives 2, and a Release brings it back
                // to 1. Other interaction types leave the count unchanged.
                if ((interaction instanceof PressInteraction.Press) || (interaction instanceof FocusInteraction.Focus)) {
                    MutableIntState counter = (MutableIntState) this.target;
                    counter.setIntValue(counter.getIntValue() + 1);
                } else if ((interaction instanceof PressInteraction.Release) || (interaction instanceof FocusInteraction.Unfocus) || (interaction instanceof PressInteraction.Cancel)) {
                    MutableIntState counter = (MutableIntState) this.target;
                    counter.setIntValue(counter.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            case 3:
                // Any Number is accepted and narrowed to float before it is stored.
                float floatValue = ((Number) obj).floatValue();
                ((FloatStateHolder) this.target).floatState.setFloatValue(floatValue);
                return Unit.INSTANCE;
            default:
                Unit updateEvent = (Unit) obj;
                DataStoreImpl store = (DataStoreImpl) this.target;
                Object result;
                // Once store.inMemoryCache.getCurrentState() is a Final instance, emissions are ignored and Unit is returned
                // at once.
                if (!(store.inMemoryCache.getCurrentState() instanceof Final)) {
                    // Pass the suspension marker through so the caller can resume later
                    result = minified.androidx.datastore.core.DataStoreImpl.e(store, true, continuation);
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}
