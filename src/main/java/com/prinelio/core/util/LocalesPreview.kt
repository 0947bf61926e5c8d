/*
 * Declares one multipreview annotation. A composable tagged with it is rendered in each listed
 * configuration: large font in a small frame, the Polish locale, a wide 800x450 frame, Pixel 5
 * landscape, and dark mode.
 */
package com.prinelio.core.util

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

//LIST OF PREVIEWS
@Retention(AnnotationRetention.RUNTIME)
@Preview(
    widthDp = 320,
    heightDp = 480,
    fontScale = 1.3f,
    showSystemUi = true,
    showBackground = true
)
@Preview(
    locale = "pl",
    showBackground = true,
    showSystemUi = true,
)
@Preview(
    widthDp = 800,
    heightDp = 450,
    showSystemUi = true
)
@Preview(
    locale = "pl",
    showBackground = true,
    showSystemUi = true,
)
@Preview(
    device = "spec:parent=pixel_5,orientation=landscape",
    showBackground = true,
    showSystemUi = true,
    name = "Landscape"
)
@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = UI_MODE_NIGHT_YES,
    name = "Dark"
)
annotation class LocalesPreview
