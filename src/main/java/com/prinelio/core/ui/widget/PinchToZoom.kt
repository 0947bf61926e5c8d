/*
 * Adds pinch-zoom and pan to a single remote image and to a horizontal pager. Each composable
 * keeps an offset and a scale in remembered state. A transform-gesture detector, installed once
 * through pointerInput(Unit), adds each pan to the offset and multiplies each zoom into the scale
 * through remembered getter and setter lambdas. ZoomableImage applies the values itself through
 * graphicsLayer, while ZoomablePager only hands them to each page and stops page swiping while
 * zoomed.
 */
package com.prinelio.core.ui.widget

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun ZoomableImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String,
) {
    var offset by remember { mutableStateOf(Offset.Zero) }
    var scale by remember { mutableFloatStateOf(1f) }
    // pointerInput(Unit) is never restarted, so the gesture handler reads the latest values through these
    val currentOffset = remember { { offset } }
    val currentScale = remember { { scale } }
    val onOffsetChange = remember {
        { newOffset: Offset, newScale: Float ->
            offset = newOffset
            scale = newScale
        }
    }
    // Reading the state here, during composition, means each gesture update recomposes
    // ZoomableImage and rebuilds the graphicsLayer block with the new values.
    val layerOffset = offset
    val layerScale = scale
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .pointerInput(Unit) {
                // Pan adds to the offset and zoom multiplies the scale, so a scale of 2 with a 1.5
                // pinch becomes 3. The values are stored as computed, without clamping.
                detectTransformGestures { _, pan, zoom, _ ->
                    onOffsetChange(currentOffset() + pan, currentScale() * zoom)
                }
            }
            .clipToBounds()
            .graphicsLayer {
                // Scaling happens about the layer's center, the default transform origin.
                // clipToBounds, applied before the layer, keeps the enlarged image inside the
                // original bounds.
                scaleX = layerScale
                scaleY = layerScale
                translationX = layerOffset.x
                translationY = layerOffset.y
            },
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun ZoomablePager(
    modifier: Modifier,
    state: PagerState,
    pageContent: @Composable (page: Int, offset: Offset, scale: Float) -> Unit,
) {
    // This state lives at pager level, so every page receives the same offset and scale.
    var offset by remember { mutableStateOf(Offset.Zero) }
    var scale by remember { mutableFloatStateOf(1f) }
    // pointerInput(Unit) is never restarted, so the gesture handler reads the latest values through these
    val currentOffset = remember { { offset } }
    val currentScale = remember { { scale } }
    val onOffsetChange = remember {
        { newOffset: Offset, newScale: Float ->
            offset = newOffset
            scale = newScale
        }
    }
    HorizontalPager(
        state = state,
        modifier = modifier.pointerInput(Unit) {
            detectTransformGestures { _, pan, zoom, _ ->
                onOffsetChange(currentOffset() + pan, currentScale() * zoom)
            }
        },
        userScrollEnabled = scale == 1f,
    ) { page ->
        pageContent(page, offset, scale)
    }
}
