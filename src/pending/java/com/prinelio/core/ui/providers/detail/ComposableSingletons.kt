@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.providers.detail

import androidx.compose.runtime.internal.ComposableLambdaImpl
import lambdas.ProviderDetailLambda1
import lambdas.ProviderDetailLambda2
import lambdas.ProviderDetailLambda3
import lambdas.ProviderDetailLambda4
import lambdas.ProviderDetailLambda5

/**
 * Each singleton wraps one composable lambda under a fixed integer key; the key must stay stable
 * for a given lambda or recomposition treats it as a new group.
 */
internal object ComposableSingletons {
    val `lambda-1` = ComposableLambdaImpl(1366136854, false, ProviderDetailLambda1)

    val `lambda-2` = ComposableLambdaImpl(708587186, false, ProviderDetailLambda2)

    val `lambda-3` = ComposableLambdaImpl(1340977983, false, ProviderDetailLambda3)

    val `lambda-4` = ComposableLambdaImpl(-75134526, false, ProviderDetailLambda4)

    val `lambda-5` = ComposableLambdaImpl(-891772796, false, ProviderDetailLambda5)
}
