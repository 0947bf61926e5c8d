/*
 * Content lambda that draws the login screen by delegating to the captured activity's
 * showLoginScreen, passing null and the composer.
 */
package app.ehr.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.ehr.AldeVikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final AldeVikActivity activity;

    public LoginScreenContent(AldeVikActivity aldeVikActivity) {
        this.activity = aldeVikActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = AldeVikActivity.$stable;
            // The composer is forwarded, so the activity's content becomes part of this lambda's
            // composition group.
            this.activity.showLoginScreen(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
