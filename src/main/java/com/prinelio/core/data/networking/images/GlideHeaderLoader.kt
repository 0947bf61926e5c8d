/*
 * Supplies a Glide loader factory for String models that wraps Glide's existing
 * GlideUrl-to-InputStream loader in a HeaderModelLoader.
 */
package com.prinelio.core.data.networking.images

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import images.HeaderModelLoader
import java.io.InputStream

class GlideHeaderLoader {
    class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> = multiFactory.build(GlideUrl::class.java, InputStream::class.java).let {
            HeaderModelLoader(null, it)
        }

        /**
         * The factory holds no resources of its own, so there is nothing to release.
         */
        override fun teardown() {
            // noop
        }
    }
}
