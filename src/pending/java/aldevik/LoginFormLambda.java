/*
 * Replays one showLoginForm call on an AldeVikActivity with a new Composer. It uses the email and
 * password text, their change callbacks and six action callbacks captured at construction. Unlike
 * LoginContentLambda it carries no default mask, and invoke passes every argument straight from
 * the fields.
 */
package aldevik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.ehr.AldeVikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginFormLambda implements Function2 {
    public final AldeVikActivity this$0;
    public final String $email;
    public final Function1 $onEmailChange;
    public final String $password;
    public final Function1 $onPasswordChange;
    /**
     * Change masks from the original call. invoke sets the low bit of the first one so that the
     * replay is not skipped, and passes the second one only through updateChangedFlags.
     */
    public final int $$changed;
    public final int $$changed1;
    public final Function0 $onClearError;
    public final Function0 $onForgotPassword;
    public final Function0 $onHelp;
    public final Function0 $onLogin;
    public final Function0 $onRetry;
    public final Function0 $onSignUp;

    /**
     * The parameter order matches showLoginForm, while the fields are declared in another order;
     * each argument is stored under its own name.
     */
    public LoginFormLambda(AldeVikActivity activity, String email, Function1 onEmailChange, String password, Function1 onPasswordChange, Function0 onForgotPassword, Function0 onSignUp, Function0 onLogin, Function0 onClearError, Function0 onHelp, Function0 onRetry, int changed, int changed1) {
        this.this$0 = activity;
        this.$email = email;
        this.$onEmailChange = onEmailChange;
        this.$password = password;
        this.$onPasswordChange = onPasswordChange;
        this.$onForgotPassword = onForgotPassword;
        this.$onSignUp = onSignUp;
        this.$onLogin = onLogin;
        this.$onClearError = onClearError;
        this.$onHelp = onHelp;
        this.$onRetry = onRetry;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = AldeVikActivity.$stable;
        this.this$0.showLoginForm(this.$email, this.$onEmailChange, this.$password, this.$onPasswordChange, this.$onForgotPassword, this.$onSignUp, this.$onLogin, this.$onClearError, this.$onHelp, this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
