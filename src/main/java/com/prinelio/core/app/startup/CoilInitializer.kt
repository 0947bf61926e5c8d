/*
 * Installs Coil's process-wide image loader, which sends its HTTP calls through an OkHttp client
 * carrying a CoilInterceptor built from the DI entry point. It returns the Coil singleton as this
 * initializer's result and runs after AnalyticsInitializer.
 */
package com.prinelio.core.app.startup

import android.content.Context
import androidx.startup.Initializer
import okhttp3.OkHttpClient
import coil.Coil
import coil.ImageLoader
import com.prinelio.core.app.di.getEntryPoint
import com.prinelio.core.data.networking.images.CoilInterceptor
import com.prinelio.core.platform.GZLog

class CoilInitializer : Initializer<Coil> {
    override fun dependencies() = listOf(AnalyticsInitializer::class.java)

    override fun create(context: Context): Coil {
        GZLog.Logcat.debug("Coil", "Startup")
        return context.getEntryPoint().let { entryPoint ->
            Coil.setImageLoader(
                ImageLoader
                    .Builder(context)
                    // The call factory is only created when first needed
                    .callFactory {
                        // The interceptor holds the entry point captured above, so image requests
                        // can use what it provides.
                        OkHttpClient.Builder().addInterceptor(CoilInterceptor(entryPoint)).build()
                    }
                    .build()
            )
            Coil
        }
    }
}
