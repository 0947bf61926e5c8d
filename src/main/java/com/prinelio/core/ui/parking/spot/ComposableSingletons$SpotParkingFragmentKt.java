package com.prinelio.core.ui.parking.spot;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.parking.ImageContent;
import app.parking.ThemedIconContent;
import app.parking.ThemedIconOnlyContent;

/**
 * The composable singletons of the spot-parking screen, as its dialog and surface lambdas in
 * app.parking read them: {@link #spotParkingContent4} is the icon of the invalid-parking prompt
 * (ProminentMessageContent), {@link #spotParkingContent6} the icon of the parking-saved prompt
 * (BackPressExitDialogContent), both the parking indicator; {@link #spotParkingContent5} is the
 * content of the rounded surface (SurfaceContent), the garage image.
 */
public final class ComposableSingletons$SpotParkingFragmentKt {
    /**
     * Each instance is created once, when the class loads, and shared by every composition. The
     * false argument leaves it untracked.
     */
    public static final ComposableLambdaImpl spotParkingContent4 =
        (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-1539196734, false, ThemedIconContent.INSTANCE);

    /**
     * The garage image, shared in the same way as the icon above.
     */
    public static final ComposableLambdaImpl spotParkingContent5 =
        (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(1260521957, false, ImageContent.INSTANCE);

    /**
     * This is a separate instance from spotParkingContent4 even though both show the parking
     * indicator.
     */
    public static final ComposableLambdaImpl spotParkingContent6 =
        (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(-2003712188, false, ThemedIconOnlyContent.INSTANCE);

    /**
     * This class holds only static fields and is never instantiated.
     */
    private ComposableSingletons$SpotParkingFragmentKt() {
    }
}
