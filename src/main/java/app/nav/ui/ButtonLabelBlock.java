package app.nav.ui;

import kotlin.jvm.functions.Function3;

/**
 * Plain three-argument block around a button label. The labels are top-level composable vals, which
 * the Compose compiler already builds as ComposableLambdaImpl (a Function2 first for Kotlin's arity
 * check), so they cannot be the block of another composableLambdaInstance themselves.
 */
public final class ButtonLabelBlock implements Function3 {
    private final Function3 label;

    public ButtonLabelBlock(Object label) {
        this.label = (Function3) label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.label.invoke(scope, composer, changed);
    }
}
