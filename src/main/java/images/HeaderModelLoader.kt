package images

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

/**
 * Loads String image URLs through the GlideUrl loader, so they are fetched with Glide's default
 * request headers.
 */
class HeaderModelLoader(
    modelCache: ModelCache<String, GlideUrl>?,
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
) : BaseGlideUrlLoader<String>(concreteLoader, modelCache) {

    /**
     * The model string is the URL itself; width and height do not change it.
     */
    override fun getUrl(model: String, width: Int, height: Int, options: Options): String = model

    /**
     * The prefix test also lets https through; other schemes go to other loaders.
     */
    override fun handles(model: String): Boolean = model.startsWith("http")
}
