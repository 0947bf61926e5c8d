/*
 * Composable content that draws one button whose click handler is a remembered
 * SendTestNotificationAction. It captures a callback, a Context and fifteen MutableState holders
 * at construction. On each pass that is not skipped, it reads two string resources and builds a
 * modifier from the theme's screenPadding. It then remembers the action with all of these values
 * and hands it to shapedContentButton. The action is rebuilt only when either string, the callback
 * or the context changes.
 */
package app.ui.compose;

import android.content.Context;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.debug.notification.ComposableSingletons$NotificationTestPaneKt;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import app.actions.SendTestNotificationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationTestButtons implements
        Function2 {

    /**
     * Checked with changed on each pass, so a new callback value rebuilds the click action.
     */
    public final Function1 onSendClick;
    /**
     * Checked with changedInstance, which compares by identity, so only a different Context object
     * rebuilds the action.
     */
    public final Context context;
    /**
     * This and the fourteen MutableState fields below it go to SendTestNotificationAction in
     * declaration order. None of them is checked when deciding whether to rebuild, so a new
     * instance of this class with different state objects but the same strings, callback and
     * context reuses the action built earlier.
     */
    public final MutableState enabledState;
    public final MutableState priorityState;
    public final MutableState soundState;
    public final MutableState vibrateState;
    public final MutableState lightsState;
    public final MutableState badgeIsVisible;
    public final MutableState categoryState;
    public final MutableState visibilityState;
    public final MutableState actionLabelState;
    public final MutableState timeoutState;
    public final MutableState iconState;
    public final MutableState colorState;
    public final MutableState groupState;
    public final MutableState tagState;
    public final MutableState textState;

    /**
     * Stores every argument without checks.
     */
    public NotificationTestButtons(Function1 onSendClick, Context context,
                            MutableState enabledState,
                            MutableState priorityState,
                            MutableState soundState, MutableState vibrateState,
                            MutableState lightsState, MutableState badgeIsVisible,
                            MutableState categoryState,
                            MutableState visibilityState,
                            MutableState actionLabelState,
                            MutableState timeoutState, MutableState iconState,
                            MutableState colorState, MutableState groupState,
                            MutableState tagState, MutableState textState) {
        this.onSendClick = onSendClick;
        this.context = context;
        this.enabledState = enabledState;
        this.priorityState = priorityState;
        this.soundState = soundState;
        this.vibrateState = vibrateState;
        this.lightsState = lightsState;
        this.badgeIsVisible = badgeIsVisible;
        this.categoryState = categoryState;
        this.visibilityState = visibilityState;
        this.actionLabelState = actionLabelState;
        this.timeoutState = timeoutState;
        this.iconState = iconState;
        this.colorState = colorState;
        this.groupState = groupState;
        this.tagState = tagState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips only when the low two bits of the flags equal 2 and getSkipping is true; when
        // skipped, no strings are read and the remembered action is left as it is.
        if ((((Number) changedObject).intValue() & 0x3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both strings are read from resources on every pass that is not skipped and then
            // checked with changed, so a different resolved text rebuilds the action.
            String notificationTitle = StringResources_androidKt.a(2131821020, composer);
            String notificationText = StringResources_androidKt.a(2131821265, composer);
            // Starts from Modifier.Companion with the theme's screenPadding, passes it through
            // WindowInsetsPadding_androidKt.b, then appends SizeKt.a.
            Modifier modifier = WindowInsetsPadding_androidKt
                    .b(
                            PaddingKt.f(
                                    Modifier.Companion,
                                    ConnectTheme
                                            .spacing(composer).screenPadding
                            )
                    )
                    .then(SizeKt.a);
            // Opens the replace group that holds the remembered action; the change checks below
            // run inside it.
            composer.startReplaceGroup(-114614639);
            // Uses bitwise | rather than || so that all four changed calls run on every pass. Each
            // call reads and records its own slot, and short-circuiting would skip some of them
            // whenever an earlier value changed.
            boolean changed = composer.changed(notificationTitle) | composer.changed(onSendClick)
                    | composer.changedInstance(context) | composer.changed(notificationText);
            Object remembered = composer.rememberedValue();
            // Rebuilds when any checked value differs, or on the first pass, when the slot still
            // holds Composer.Companion.getEmpty(). Otherwise the action from the earlier pass is
            // reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SendTestNotificationAction(
                        notificationTitle,
                        onSendClick,
                        context,
                        notificationText,
                        enabledState,
                        priorityState,
                        soundState,
                        vibrateState,
                        lightsState,
                        badgeIsVisible,
                        categoryState,
                        visibilityState,
                        actionLabelState,
                        timeoutState,
                        iconState,
                        colorState,
                        groupState,
                        tagState,
                        textState
                );
                composer.updateRememberedValue(remembered);
            }
            // The cast holds because only a SendTestNotificationAction is ever stored in this
            // group.
            Function0 onClick = (Function0) remembered;
            // Closed before the button call, so the button's own groups sit outside this one.
            composer.endReplaceGroup();
            // The remembered action becomes the click handler and notificationTestLambda2 the
            // content; the other value arguments are null or false.
            ButtonsKt.shapedContentButton(
                    modifier,
                    null,
                    false,
                    onClick,
                    null,
                    ComposableSingletons$NotificationTestPaneKt.notificationTestLambda2,
                    composer,
                    196608,
                    22
            );
        }
        return Unit.INSTANCE;
    }
}
