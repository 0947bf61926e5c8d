/*
 * Lets non-injected code fetch Auth0Module from Hilt's singleton component through this entry
 * point.
 */
package com.prinelio.auth0

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EPAuth0Module {
    fun getAuth0Module(): Auth0Module
}
