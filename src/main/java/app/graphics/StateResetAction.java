/*
 * Performs one of thirty branches on a single MutableState, picked by the variant fixed at
 * construction. Most set a fixed value such as true, false, null or a size label, the highest
 * variants flip a Boolean, one returns the value as an Offset and one logs and then throws. Any
 * throwable is passed up unchanged through rethrowUnchecked, so a checked exception can leave a
 * Function0 that declares none.
 */
package app.graphics;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.prinelio.core.platform.GZLog;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    /**
     * Branch selector; 0 to 28 have their own cases and every other value, negative ones included,
     * toggles a Boolean like 26 to 28.
     */
    public final int variant;
    public final MutableState state;

    public StateResetAction(MutableState state, int variant) {
        super();
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        try {
            switch (variant) {
                case 0:
                // Returns an Offset built from the state's packed value instead of Unit, so
                // callers of this variant get the current offset back.
                return minified.androidx.compose.ui.geometry.Offset.box(minified.androidx.compose.ui.geometry.Offset.packedValue(this.state.getValue()));

                case 1: {
                GZLog.Log log = GZLog.External.INSTANCE;
                // The same state text is logged first and then placed in the exception message.
                log.debug("crashApp " + (String) this.state.getValue(), null);
                // A checked Exception; the catch below lets it leave unchanged.
                throw new Exception("This is a test crash, for debugging purposes. Crash notes: " + (String) this.state.getValue());
                }

                case 2:
                this.state.setValue(false);
                return Unit.INSTANCE;

                case 3:
                this.state.setValue(false);
                return Unit.INSTANCE;

                case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 6:
                // Variants 6 to 12 each store one fixed size label string, from "0 dp" up to
                // "50%".
                this.state.setValue("0 dp");
                return Unit.INSTANCE;

                case 7:
                this.state.setValue("4 dp");
                return Unit.INSTANCE;

                case 8:
                this.state.setValue("8 dp");
                return Unit.INSTANCE;

                case 9:
                this.state.setValue("12 dp");
                return Unit.INSTANCE;

                case 10:
                this.state.setValue("16 dp");
                return Unit.INSTANCE;

                case 11:
                this.state.setValue("28 dp");
                return Unit.INSTANCE;

                case 12:
                this.state.setValue("50%");
                return Unit.INSTANCE;

                case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 15:
                this.state.setValue(true);
                return Unit.INSTANCE;

                case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;

                case 17:
                // Stores a new random UUID string, so each call writes a fresh value.
                this.state.setValue(UUID.randomUUID().toString());
                return Unit.INSTANCE;

                case 18:
                this.state.setValue(true);
                return Unit.INSTANCE;

                case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;

                case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;

                case 23:
                this.state.setValue(true);
                return Unit.INSTANCE;

                case 24:
                this.state.setValue(true);
                return Unit.INSTANCE;

                case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;

                case 26:
                // Reads the current Boolean and stores its negation; a null value here fails on
                // unboxing with a NullPointerException.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;

                case 27:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;

                case 28:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;

                default:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so this throw is never reached; it only gives the
            // method a terminating statement.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // rethrown as is.
        throw (T) thrown;
    }
}
