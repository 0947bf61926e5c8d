/*
 * Captures every argument of one showLoginScaffold call on an AldeVikActivity so that the same
 * call can be replayed later with a new Composer. The constructor only stores the values. invoke
 * reads them back and passes them by position, together with two Compose change masks and the
 * default mask. It returns Unit and keeps no state between runs, so each invocation redraws the
 * form with the same captured text, flags and callbacks.
 */
package aldevik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginContentLambda implements Function2 {
    /**
     * The activity whose showLoginScaffold is re-run; the fields below are the arguments of that
     * call.
     */
    public final AldeVikActivity this$0;
    /**
     * The text is fixed when this object is built, and the fields are final, so every replay
     * passes these same strings even if the user has typed since.
     */
    public final String $email;
    public final Function1 $onEmailChange;
    public final String $password;
    public final Function1 $onPasswordChange;
    public final AldeVikViewModel.LoginEntryDisplay $entryDisplay;
    public final boolean $showProgress;
    public final String $helperText;
    public final Function0 $onForgotPassword;
    public final Function0 $onSignUp;
    public final Function0 $onLogin;
    public final Function0 $onClearError;
    public final boolean $rememberMe;
    public final AldeVikViewModel.LoginError $loginError;
    public final Function0 $onRetry;
    public final Function0 $onCancel;
    public final Function0 $onHelp;
    public final String $serverUrl;
    public final Function1 $onServerChange;
    public final Function0 $onContinue;
    public final String $clientId;
    public final boolean $allowSignUp;
    public final Function1 $onToggle;
    public final Function0 $onBackPress;
    public final Function0 $onLinkClick;
    public final Function0 $onSubmit;
    public final Function0 $onDismiss;
    /**
     * Change mask that the original call received for its leading parameters.
     */
    public final int $$changed;
    /**
     * Second change mask, forwarded in the changed1 position.
     */
    public final int $$changed1;
    /**
     * Under Compose's scheme, each set bit tells showLoginScaffold to use its default for the
     * matching parameter instead of the captured value.
     */
    public final int $$default;

    /**
     * Stores each argument as given, with no copies or null checks. The parameter order differs
     * from the field declarations, but each value lands in the field with its own name.
     */
    public LoginContentLambda(AldeVikActivity activity, String email, Function1 onEmailChange, String password, Function1 onPasswordChange, AldeVikViewModel.LoginEntryDisplay entryDisplay, boolean showProgress, String helperText, Function0 onForgotPassword, Function0 onSignUp, Function0 onLogin, Function0 onClearError, boolean rememberMe, AldeVikViewModel.LoginError loginError, Function0 onRetry, Function0 onCancel, Function0 onHelp, String serverUrl, Function1 onServerChange, Function0 onContinue, String clientId, boolean allowSignUp, Function1 onToggle, Function0 onBackPress, Function0 onLinkClick, Function0 onSubmit, Function0 onDismiss, int changed, int changed1, int defaultFlags) {
        this.this$0 = activity;
        this.$email = email;
        this.$onEmailChange = onEmailChange;
        this.$password = password;
        this.$onPasswordChange = onPasswordChange;
        this.$entryDisplay = entryDisplay;
        this.$showProgress = showProgress;
        this.$helperText = helperText;
        this.$onForgotPassword = onForgotPassword;
        this.$onSignUp = onSignUp;
        this.$onLogin = onLogin;
        this.$onClearError = onClearError;
        this.$rememberMe = rememberMe;
        this.$loginError = loginError;
        this.$onRetry = onRetry;
        this.$onCancel = onCancel;
        this.$onHelp = onHelp;
        this.$serverUrl = serverUrl;
        this.$onServerChange = onServerChange;
        this.$onContinue = onContinue;
        this.$clientId = clientId;
        this.$allowSignUp = allowSignUp;
        this.$onToggle = onToggle;
        this.$onBackPress = onBackPress;
        this.$onLinkClick = onLinkClick;
        this.$onSubmit = onSubmit;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int stable = AldeVikActivity.$stable;
        // The first sixteen captured values are copied into locals and the rest are read straight
        // from their fields; both routes give the same values because every field is final.
        String email = this.$email;
        Function1 onEmailChange = this.$onEmailChange;
        String password = this.$password;
        Function1 onPasswordChange = this.$onPasswordChange;
        AldeVikViewModel.LoginEntryDisplay entryDisplay = this.$entryDisplay;
        boolean showProgress = this.$showProgress;
        String helperText = this.$helperText;
        Function0 onForgotPassword = this.$onForgotPassword;
        Function0 onSignUp = this.$onSignUp;
        Function0 onLogin = this.$onLogin;
        Function0 onClearError = this.$onClearError;
        boolean rememberMe = this.$rememberMe;
        AldeVikViewModel.LoginError loginError = this.$loginError;
        Function0 onRetry = this.$onRetry;
        Function0 onCancel = this.$onCancel;
        Function0 onHelp = this.$onHelp;
        // Setting the low bit of the first changed mask forces this restart to recompose instead
        // of being skipped as unchanged. The second changed mask only passes through
        // updateChangedFlags, so its state bits carry over, and the default mask is passed as it
        // is. The arguments must stay in the same order as showLoginScaffold's parameters,
        // because they are passed by position and a swapped pair of same-typed lambdas would
        // still compile.
        this.this$0.showLoginScaffold(email, onEmailChange, password, onPasswordChange, entryDisplay, showProgress, helperText, onForgotPassword, onSignUp, onLogin, onClearError, rememberMe, loginError, onRetry, onCancel, onHelp, this.$serverUrl, this.$onServerChange, this.$onContinue, this.$clientId, this.$allowSignUp, this.$onToggle, this.$onBackPress, this.$onLinkClick, this.$onSubmit, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Function2 has to return a value; all the work of the call goes through the composer.
        return Unit.INSTANCE;
    }
}
