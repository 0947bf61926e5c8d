/*
 * Declares a memberless class whose injected instances dagger scopes as singletons.
 */
package com.prinelio.core.platform

import javax.inject.Singleton

@Singleton public class GZConnectApi
