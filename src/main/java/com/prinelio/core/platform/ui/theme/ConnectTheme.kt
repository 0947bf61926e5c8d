package com.prinelio.core.platform.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app theme's values: colours, text styles, spacing, sizes, shapes and elevations, under the
 * names screens read them by. The accessors that take a [Composer] serve explicit-composer code
 * and give the spacing and sizes as plain dp numbers.
 */
object ConnectTheme {

    /**
     * Volatile makes a setColors call from any thread visible to later reads. Nothing notifies
     * readers, so composables pick up new colours only when they recompose.
     */
    @Volatile
    private var activeColors: ConnectColors = ConnectColors.Default

    /**
     * These are created once, and every accessor below returns these same instances.
     */
    private val typographyValues = ConnectTypography()
    private val dimensValues = ConnectDimens()
    private val elevationValues = ConnectElevations()
    private val shapeValues = ConnectShapes()
    private val rawDimens = RawDimens()
    private val rawSizes = RawSizes()

    /** Replaces the colours, e.g. with the brand colours once they are loaded. */
    @JvmStatic
    fun setColors(colors: ConnectColors) {
        // This swaps in a whole ConnectColors; groups already read from the old one keep their
        // colours.
        activeColors = colors
    }

    // Colours
    val colors: ConnectColors get() = activeColors
    /**
     * Every colour accessor returns the current activeColors; the composer argument does not
     * affect the result.
     */
    val current: ConnectColors get() = activeColors
    val color: ConnectColors get() = activeColors
    val theme: ConnectColors get() = activeColors
    val material: ConnectColors get() = activeColors
    val colorScheme: ColorScheme get() = activeColors.colorScheme
    val extendedColors: ExtendedColorScheme get() = activeColors.extended
    val extendedColorScheme: ExtendedColorScheme get() = activeColors.extended

    fun colors(): ConnectColors = activeColors
    fun currentColors(): ConnectColors = activeColors
    /**
     * This returns the full ConnectColors, while the colorScheme property returns only the
     * Material scheme.
     */
    fun colorScheme(): ConnectColors = activeColors

    @JvmStatic fun colors(composer: Composer): ConnectColors = activeColors
    @JvmStatic fun getColors(composer: Composer): ConnectColors = activeColors
    @JvmStatic fun current(composer: Composer): ConnectColors = activeColors
    @JvmStatic fun a(composer: Composer): ConnectColors = activeColors

    // Text styles
    val typography: ConnectTypography get() = typographyValues
    val textStyles: ConnectTypography get() = typographyValues
    val fonts: ConnectTypography get() = typographyValues

    fun typography(): ConnectTypography = typographyValues
    fun textStyles(): ConnectTypography = typographyValues

    @JvmStatic fun typography(composer: Composer): ConnectTypography = typographyValues
    @JvmStatic fun getTypography(composer: Composer): ConnectTypography = typographyValues
    @JvmStatic fun type(composer: Composer): ConnectTypography = typographyValues
    @JvmStatic fun appTypography(composer: Composer): ConnectTypography = typographyValues
    @JvmStatic fun f(composer: Composer): ConnectTypography = typographyValues

    // Spacing and sizes
    val spacing: ConnectDimens get() = dimensValues
    val spacings: ConnectDimens get() = dimensValues
    val spacingScheme: ConnectDimens get() = dimensValues
    val space: ConnectDimens get() = dimensValues
    val spaces: ConnectDimens get() = dimensValues
    val dimens: ConnectDimens get() = dimensValues
    val dimensions: ConnectDimens get() = dimensValues
    val dims: ConnectDimens get() = dimensValues
    val padding: ConnectDimens get() = dimensValues
    val paddings: ConnectDimens get() = dimensValues
    val appPadding: ConnectDimens get() = dimensValues
    val outerPaddingValues: ConnectDimens get() = dimensValues
    val sizing: ConnectDimens get() = dimensValues
    val sizes: ConnectDimens get() = dimensValues
    val border: ConnectDimens get() = dimensValues

    fun spacing(): ConnectDimens = dimensValues
    fun dimens(): ConnectDimens = dimensValues
    fun dimensions(): ConnectDimens = dimensValues

    /**
     * With a composer, these return RawDimens as plain dp numbers, not the Dp-typed ConnectDimens.
     */
    @JvmStatic fun spacing(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun getSpacing(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun dimens(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun getDimens(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun dimensions(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun getDimensions(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun e(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun sizes(composer: Composer): RawSizes = rawSizes
    @JvmStatic fun d(composer: Composer): RawSizes = rawSizes

    // Elevations
    val elevations: ConnectElevations get() = elevationValues
    val elevation: ConnectElevations get() = elevationValues

    fun elevations(): ConnectElevations = elevationValues

    @JvmStatic fun getElevations(composer: Composer): RawDimens = rawDimens
    @JvmStatic fun elevation(composer: Composer): RawDimens = rawDimens

    // Shapes
    val shapes: ConnectShapes get() = shapeValues
    val shape: ConnectShapes get() = shapeValues
    val displayOptions: ConnectShapes get() = shapeValues

    @JvmStatic fun shapes(composer: Composer): ConnectShapes = shapeValues

    /** Spacing steps by size letter. */
    object Spacing {
        /**
         * These letters do not match ConnectDimens: XS is 8 dp here, while xs there is 4 dp.
         */
        val XXS: Dp = 4.dp
        val XS: Dp = 8.dp
        val S: Dp = 12.dp
        val L: Dp = 20.dp
        val XXL: Dp = 32.dp
    }

    /** Display and body styles by design-token name. */
    object Typography {
        /**
         * Each read makes a fresh copy from the shared typography, with the bold weight applied on
         * top.
         */
        val Display2: TextStyle get() = ConnectTheme.typography.displayMedium
        val Body2Bold: TextStyle get() = ConnectTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        val Body3Bold: TextStyle get() = ConnectTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
    }

    object Radius {
        /**
         * 12 dp, the same radius as ConnectShapes.medium, but a separate shape instance.
         */
        val Default: Shape = RoundedCornerShape(12.dp)
    }

    object Colors {
        /**
         * This reads through on each access, so it follows setColors.
         */
        val button: ColorGroup get() = ConnectTheme.colors.button
    }
}
