/*
 * Maps an Integer either to a fixed int or to the input minus that int, as chosen by kind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntOffsetFunction
implements Function1 {

    // 0 returns the stored value, other kinds subtract it from the argument.
    public final int kind;
    public final int spec;

    @Override
    public final Object invoke(Object object) {
        Integer value = (Integer)object;
        switch (this.kind) {
            case 0: {
                return this.spec;
            }
            case 1:
                return value.intValue() - this.spec;
            default:
                return value.intValue() - this.spec;
        }
    }

    /**
     * The arguments run in the opposite order to the fields, so the first is spec and the second
     * is kind; new IntOffsetFunction(4, 1) turns 10 into 6.
     */
    public IntOffsetFunction(int n, int n2) {
        this.kind = n2;
        this.spec = n;
    }
}
