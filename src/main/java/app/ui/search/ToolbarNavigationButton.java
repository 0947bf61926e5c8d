/*
 * Composable slot that emits ToolbarKt.NavigationButton with the held button type, colour and a
 * click handler. The handler is a DeferredAction built from $onNavigate and the back-press
 * dispatcher; it is kept in the composer and rebuilt only when either of them changes. With a null
 * button type, nothing is emitted.
 */
package app.ui.search;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;

import app.ui.actions.DeferredAction;

import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarNavigationButton implements Function2 {
    public final ToolbarButtonType $buttonType;
    public final long $contentColor;
    public final OnBackPressedDispatcher $onBackPressedDispatcher;
    public final Function0 $onNavigate;

    public ToolbarNavigationButton(ToolbarButtonType $buttonType, long $contentColor, Function0 $onNavigate, OnBackPressedDispatcher $onBackPressedDispatcher) {
        this.$buttonType = $buttonType;
        this.$contentColor = $contentColor;
        this.$onNavigate = $onNavigate;
        this.$onBackPressedDispatcher = $onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ToolbarButtonType buttonType = this.$buttonType;
            // No navigation button is drawn when no button type is set.
            if (buttonType != null) {
                // The replace group brackets the stored slot, so that slot exists only while a
                // button type is set.
                $composer.startReplaceGroup(-1113063064);
                // The non-short-circuit | makes both changed calls run every time, so the stored
                // comparison value for each argument stays current.
                boolean invalid$iv = $composer.changed(this.$onNavigate) | $composer.changedInstance(this.$onBackPressedDispatcher);
                Object value$iv = $composer.rememberedValue();
                // Empty means nothing has been stored yet, so the first composition always builds
                // the action.
                if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                    value$iv = new DeferredAction(21, this.$onNavigate, this.$onBackPressedDispatcher);
                    $composer.updateRememberedValue(value$iv);
                }
                Function0 onClick = (Function0) value$iv;
                $composer.endReplaceGroup();
                ToolbarKt.NavigationButton(null, buttonType, this.$contentColor, onClick, $composer, 0, 1);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
