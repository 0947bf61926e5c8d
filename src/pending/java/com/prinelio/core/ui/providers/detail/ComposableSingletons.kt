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
    val `lambda-1` = ComposableLambdaImpl(1366136854, ProviderDetailLambda1, false)

    val `lambda-2` = ComposableLambdaImpl(708587186, ProviderDetailLambda2, false)

    val `lambda-3` = ComposableLambdaImpl(1340977983, ProviderDetailLambda3, false)

    val `lambda-4` = ComposableLambdaImpl(-75134526, ProviderDetailLambda4, false)

    val `lambda-5` = ComposableLambdaImpl(-891772796, ProviderDetailLambda5, false)
}
