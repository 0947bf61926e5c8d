/*
 * Gives callers the injected SharedPreferences through its public field.
 */
package com.prinelio.core.data.repository

import android.content.SharedPreferences
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SharedPreferencesStash @Inject constructor(
    val sharedPreferences: SharedPreferences
) {

}
