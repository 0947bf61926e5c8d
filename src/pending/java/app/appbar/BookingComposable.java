/*
 * Captures the arguments of one of four composables so they can be called again with a Composer.
 * Each constructor fixes kind and spreads its arguments over the shared target and arg1 to arg6
 * fields in its own order. Invoke switches on kind, casts the fields back and calls
 * ProviderDetailScaffold (0), PriviBexContent (1), AppointmentTimeSelector (2), or renderDialog on
 * the stored WelcomeDialog (3 and any other value). No default flags are kept: each target
 * receives only the Composer and the updated changed flags.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.remote.api.care.CareProvider;
import com.prinelio.core.ui.care.booking.PriviBexPaneKt;
import com.prinelio.core.ui.care.booking.PriviBexViewModel;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel;
import com.prinelio.core.ui.welcome.WelcomeDialog;

import app.welcome.WelcomeDialogOptions;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookingComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int changedBits;

    /**
     * Kind 3 slot mapping: the first string goes to arg6, the second to arg3 and the third to
     * arg4, the options to arg5, and the two callbacks to arg1 and arg2. The default branch reads
     * them back in that order.
     */
    public BookingComposable(WelcomeDialog welcomeDialog, String str, String str2, WelcomeDialogOptions welcomeDialogOptions, String str3, Function0 function0, Function0 function02, int i) {
        this.kind = 3;
        this.target = welcomeDialog;
        this.arg6 = str;
        this.arg3 = str2;
        this.arg5 = welcomeDialogOptions;
        this.arg4 = str3;
        this.arg1 = function0;
        this.arg2 = function02;
        this.changedBits = i;
    }

    /**
     * Kind 0: the first Function2 lands in arg6 and the second in arg3, and the two Function1
     * values in arg5 then arg4. The scaffold receives them in constructor order.
     */
    public BookingComposable(ProviderDetailViewModel.ProviderDetail providerDetail, Function0 function0, Function2 function2, Function2 function22, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.kind = 0;
        this.target = providerDetail;
        this.arg1 = function0;
        this.arg6 = function2;
        this.arg3 = function22;
        this.arg5 = function1;
        this.arg4 = function12;
        this.arg2 = function02;
        this.changedBits = i;
    }

    /**
     * Kind 1: the place data sits in arg3 and the first Function1 in arg5. PriviBexContent is
     * called with its arguments in constructor order.
     */
    public BookingComposable(PriviBexViewModel.PageState pageState, PriviBexViewModel.PlaceData placeData, Function0 function0, Function1 function1, Function1 function12, Function2 function2, Function0 function02, int i) {
        this.kind = 1;
        this.target = pageState;
        this.arg3 = placeData;
        this.arg1 = function0;
        this.arg5 = function1;
        this.arg4 = function12;
        this.arg6 = function2;
        this.arg2 = function02;
        this.changedBits = i;
    }

    /**
     * Kind 2 is the only mapping where arg1 to arg6 follow constructor order, with the Modifier as
     * target.
     */
    public BookingComposable(Modifier modifier, Map map, LocalDate localDate, CareProvider careProvider, PriviBexViewModel.AppointmentTime appointmentTime, Function1 function1, Function2 function2, int i) {
        this.kind = 2;
        this.target = modifier;
        this.arg1 = map;
        this.arg2 = localDate;
        this.arg3 = careProvider;
        this.arg4 = appointmentTime;
        this.arg5 = function1;
        this.arg6 = function2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // In every branch the Int argument is only cast and checked, so a non-Integer
                // throws; its value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the stored flags is set before updateChangedFlags, so 2 becomes 3. The
                // same step opens every branch.
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ProviderDetailPaneKt.ProviderDetailScaffold((ProviderDetailViewModel.ProviderDetail) this.target, (Function0) this.arg1, (Function2) this.arg6, (Function2) this.arg3, (Function1) this.arg5, (Function1) this.arg4, (Function0) this.arg2, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PriviBexPaneKt.PriviBexContent((PriviBexViewModel.PageState) this.target, (PriviBexViewModel.PlaceData) this.arg3, (Function0) this.arg1, (Function1) this.arg5, (Function1) this.arg4, (Function2) this.arg6, (Function0) this.arg2, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PriviBexPaneKt.AppointmentTimeSelector((Modifier) this.target, (Map) this.arg1, (LocalDate) this.arg2, (CareProvider) this.arg3, (PriviBexViewModel.AppointmentTime) this.arg4, (Function1) this.arg5, (Function2) this.arg6, composer,
                        updatedChangedBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ((WelcomeDialog) this.target).renderDialog((String) this.arg6, (String) this.arg3, (WelcomeDialogOptions) this.arg5, (String) this.arg4, (Function0) this.arg1, (Function0) this.arg2, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
