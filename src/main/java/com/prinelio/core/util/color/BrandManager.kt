/*
 * Applies brand colours to views and drawables by looking up brand colour ids in repositories that
 * are injected lazily. Every tint and colour call goes through resolveColor. That method runs the
 * colour repository lookup inside runBlocking, so the calling thread waits until the lookup
 * finishes. The label repository serves only resolveLabel, which blocks in the same way.
 */
package com.prinelio.core.util.color

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.prinelio.core.data.repository.*
import dagger.Lazy
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@Reusable
class BrandManager @Inject constructor(
    private val injectedColorRepository: Lazy<ColorRepository>,
    private val injectedConfigRepository: Lazy<ConfigRepository>,
    @Suppress("UNUSED") private val injectedLabelRepository: Lazy<LabelRepository>,
    private val injectedNavBarRepository: Lazy<NavBarRepository>
) {

    fun resolveColor(brandColor: Int): Int {
        // Blocking here for now
        return runBlocking {
            // Dagger's Lazy creates the repository on the first get and returns that same instance
            // afterwards.
            injectedColorRepository.get()
                .resolveColor(brandColor)
        }
    }

    fun tintDrawable(drawable: Drawable, brandColor: Int) {
        val color = resolveColor(brandColor)
        // BlendModeColorFilter exists from API 29 (Q) onward; older versions use the deprecated
        // PorterDuff overload with the same SRC_ATOP mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun tintView(view: View, brandColor: Int) {
        val color = resolveColor(brandColor)
        // A view without a background gets a plain colour background. Otherwise its background is
        // mutated before tinting, so the tint does not spread to other views sharing that
        // drawable's state.
        if (view.background == null) {
            view.setBackgroundColor(color)
        } else {
            view.background
                .mutate()
                .setTint(color)
        }
    }

    /**
     * getColor, getIntForTheme and getBrandTheme all return the same resolved colour.
     */
    fun getColor(brandColor: Int): Int = resolveColor(brandColor)
    fun resolveLabel(stringResId: Int): String = runBlocking { injectedLabelRepository.get().resolveLabel(stringResId) }
    fun getIntForTheme(brandColor: Int): Int = resolveColor(brandColor)
    fun getBrandTheme(brandColor: Int): Int = resolveColor(brandColor)
    fun tintBackground(view: View, brandColor: Int) = tintView(view, brandColor)
    fun tintText(textView: TextView, brandColor: Int) = textView.setTextColor(resolveColor(brandColor))

    companion object {
        @JvmStatic
        fun tintButton(brandManager: BrandManager, button: Button, brandColor: Int) {
            // This static entry lets Java callers pass the manager explicitly, and it tints only
            // the button's background drawable.
            brandManager.tintDrawable(button.background, brandColor)
        }
    }
}
