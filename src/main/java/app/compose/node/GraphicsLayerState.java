/*
 * Mutable holder for graphics-layer transform values that starts at identity: no translation,
 * rotation or elevation, unit scale, a centered transform origin and a camera distance of 8.
 */
package app.compose.node;

import androidx.compose.ui.graphics.TransformOrigin;

public final class GraphicsLayerState {
    public float shadowElevation;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public long transformOrigin = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float cameraDistance = 8.0f;
}
