/*
 * Holds nine Compose lambda wrappers, each built once around a block from app.map2 with a fixed
 * integer key, so callers reuse the same instances instead of making new lambdas. The suppression
 * lets the file use ComposableLambdaImpl from the runtime's internal package. Kotlin creates all
 * nine properties together the first time the object is accessed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.map

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.map2.BackIconContent
import app.map2.BackPressButtonVisibility
import app.map2.LocationIconContent
import app.map2.MapButtonIcon
import app.map2.MapButtonLightAltIcon
import app.map2.MapButtonLightIcon
import app.map2.PaddedIconContentA
import app.map2.PaddedIconContentB
import app.map2.SearchIconContent

/**
 * Backticks are required because the name contains a dollar sign.
 */
object `ComposableSingletons$MapComposablesKt` {

    /**
     * tracked = false means the wrapper records no recompose scopes for later block changes;
     * nothing here updates the block.
     */
    internal val mapLambda1 = ComposableLambdaImpl(
        key = -1286196968, tracked = false,
        block = BackIconContent
    )

    internal val mapLambda2 = ComposableLambdaImpl(
        key = 120613831, tracked = false,
        block = BackPressButtonVisibility
    )

    internal val mapLambda3 = ComposableLambdaImpl(
        key = -1876936948, tracked = false,
        block = PaddedIconContentA
    )

    internal val mapLambda4 = ComposableLambdaImpl(
        key = 1623602565, tracked = false,
        block = PaddedIconContentB
    )

    internal val mapLambda5 = ComposableLambdaImpl(
        key = 1245829824, tracked = false,
        block = MapButtonIcon
    )

    internal val mapLambda6 = ComposableLambdaImpl(
        key = 1722591089, tracked = false,
        block = MapButtonLightIcon
    )

    internal val mapLambda7 = ComposableLambdaImpl(
        key = 1654686953, tracked = false,
        block = LocationIconContent.INSTANCE
    )

    internal val mapLambda8 = ComposableLambdaImpl(
        key = 155888225, tracked = false,
        block = SearchIconContent.INSTANCE
    )

    internal val mapLambda9 = ComposableLambdaImpl(
        key = -1950989985, tracked = false,
        block = MapButtonLightAltIcon
    )
}
