/*
 * Restyles the toggle button for each emitted enabled flag, setting an accessibility description
 * and an icon for each state. It also attaches a fresh click listener that captures the new flag.
 */
package app.nav.ui;

import android.os.Build;

import com.google.android.material.button.MaterialButton;
import com.prinelio.core.ui.nav.IndoorNavFragment;

import app.ui.lambdas2.IndoorNavToggleClickListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavButtonStateCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public NavButtonStateCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean enabled = (Boolean) value;
        KProperty[] properties = IndoorNavFragment.bindingProperties;
        IndoorNavFragment fragment = this.fragment;
        MaterialButton button = fragment.getBinding2().navToggleButton;
        if (enabled) {
            // On API 30 and above the state goes into the state description. Older versions lack
            // setStateDescription, so a different string is written as the content description
            // instead.
            if (Build.VERSION.SDK_INT >= 30) {
                button.setStateDescription(fragment.getString(2131821471));
            } else {
                button.setContentDescription(fragment.getString(2131821533));
            }
            button.setIconResource(2131230998);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                button.setStateDescription(fragment.getString(2131821470));
            } else {
                button.setContentDescription(fragment.getString(2131821532));
            }
            button.setIconResource(2131230997);
        }
        // Each emission replaces the listener, so a click sees the most recently emitted flag.
        button.setOnClickListener(new IndoorNavToggleClickListener(fragment, enabled));
        return Unit.INSTANCE;
    }
}
