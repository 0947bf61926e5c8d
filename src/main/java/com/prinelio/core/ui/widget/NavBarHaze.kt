/*
 * Draws a bar pinned to the bottom of the screen, on top of content. NavBarHaze marks the whole
 * content area as a haze source and overlays HazeBackground at the bottom edge, and HazeBackground
 * blurs whatever lies underneath through the same HazeState. Below Android R the bar is drawn as
 * an opaque tinted Surface with elevation instead of a blur. The bar's height, and the bottom
 * padding callers can apply to keep content clear of it, both come from getTopInsetHeight: a fixed
 * default height plus the bottom inset of the system bars.
 */
@file:JvmName("NavBarHazeKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget

import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeChild
import dev.chrisbanes.haze.hazeSource

@Composable
@JvmName("NavBarHaze")
fun NavBarHaze(
    background: Color,
    content: @Composable () -> Unit,
) {
    // One HazeState is remembered and shared here. The source Box writes into it and
    // HazeBackground reads from it, so both must receive this same instance.
    val hazeState = remember { HazeState() }
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .hazeSource(hazeState)
                .fillMaxSize(),
        ) {
            content()
        }
        // This comes after the content Box so it draws on top, and align pins it to the bottom
        // edge of the full-size Box.
        HazeBackground(hazeState = hazeState, background = background, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
fun getNavBarPadding(): PaddingValues {
    val navBarHeight = getTopInsetHeight()
    return PaddingValues(bottom = navBarHeight)
}

@Composable
fun HazeBackground(
    hazeState: HazeState,
    background: Color,
    tint: Color = ConnectTheme.colors.extended.navBarBackground,
    tintAlpha: Float = 0.8f,
    blurRadius: Dp = NavBarHazeDefaults.blurRadius,
    noiseFactor: Float = 0.15f,
    modifier: Modifier,
) {
    // Below R the Surface paints tint as given. tintAlpha, blurRadius, noiseFactor and background
    // are not used on this path.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        Surface(
            modifier = modifier.fillMaxWidth().height(getTopInsetHeight()),
            color = tint,
            shadowElevation = ConnectTheme.elevations.navBar,
        ) {}
    } else {
        // The animation lets the blur's backing color fade to a new background instead of
        // switching at once.
        val animatedBackground by animateColorAsState(
            targetValue = background,
            label = "haze background color animation",
        )

        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(getTopInsetHeight())
                .hazeChild(state = hazeState) {
                    backgroundColor = animatedBackground
                    this.blurRadius = blurRadius
                    this.noiseFactor = noiseFactor
                    tints = listOf(HazeTint(tint.copy(alpha = tintAlpha)))
                },
        )
    }
}

@Composable
fun getTopInsetHeight(): Dp {
    val windowInsets = WindowInsets.systemBars.asPaddingValues()
    // With a 24.dp bottom inset the result is the default height plus 24.dp. With no bottom inset
    // it is the default height alone.
    return NavBarHazeDefaults.height + windowInsets.calculateBottomPadding()
}
