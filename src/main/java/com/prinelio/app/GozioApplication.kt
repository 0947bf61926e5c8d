/*
 * Hilt-enabled application class; the annotation generates the Hilt_GozioApplication base it
 * extends.
 */
package com.prinelio.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class GozioApplication : Hilt_GozioApplication()
