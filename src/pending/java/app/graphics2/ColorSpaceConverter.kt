/*
 * Converts color spaces between Compose and android.graphics in both directions. Each direction
 * first matches the sixteen named spaces one to one. Any other RGB space is rebuilt from its name,
 * primaries, white point and transfer curve. Any other non-RGB space falls back to sRGB. Transfer
 * curves are passed either as parametric coefficients or, when no parameters exist, through
 * adapter objects that wrap the other side's functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphics2

import android.graphics.ColorSpace
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint

/**
 * Convenience methods to convert a [androidx.compose.ui.graphics.colorspace.ColorSpace]
 * to an [ColorSpace] and vice versa.
 */
object ColorSpaceConverter {

    /**
     * Named spaces are found by comparing the argument with each ColorSpaces constant using
     * equals.
     */
    @JvmStatic
    @DoNotInline
    @RequiresApi
    fun toAndroidColorSpace(space: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace {
        return when (space) {
            ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
            ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> {
                // Only Compose Rgb spaces can be rebuilt as an Android Rgb space; every other
                // model maps to sRGB.
                if (space is Rgb) {
                    // Android TransferParameters take gamma last (a through f, then gamma), while
                    // the Compose constructor used in toComposeColorSpace takes it first.
                    val params: ColorSpace.Rgb.TransferParameters? = space.transferParameters?.let {
                        ColorSpace.Rgb.TransferParameters(
                            it.a, it.b, it.c, it.d,
                            it.e, it.f, it.gamma
                        )
                    }
                    // With parametric coefficients, the Android constructor derives both curves
                    // from them. Otherwise oetf (kind 0) and eotf (kind 1) are wrapped, and
                    // component 0's min and max are given as the single range.
                    if (params != null) {
                        ColorSpace.Rgb(
                            space.name,
                            space.primaries,
                            space.whitePoint.toXyz(),
                            params
                        )
                    } else {
                        ColorSpace.Rgb(
                            space.name,
                            space.primaries,
                            space.whitePoint.toXyz(),
                            DoubleFunctionAdapter(space.oetf, 0),
                            DoubleFunctionAdapter(space.eotf, 1),
                            space.getMinValue(0),
                            space.getMaxValue(0)
                        )
                    }
                } else {
                    ColorSpace.get(ColorSpace.Named.SRGB)
                }
            }
        }
    }

    /**
     * Named spaces are matched by comparing the Android id with each Named ordinal, so a space is
     * recognised only when its id equals one of those ordinals.
     */
    @JvmStatic
    @DoNotInline
    @RequiresApi
    fun toComposeColorSpace(space: ColorSpace): androidx.compose.ui.graphics.colorspace.ColorSpace {
        return when (space.id) {
            ColorSpace.Named.SRGB.ordinal -> ColorSpaces.Srgb
            ColorSpace.Named.ACES.ordinal -> ColorSpaces.Aces
            ColorSpace.Named.ACESCG.ordinal -> ColorSpaces.Acescg
            ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaces.AdobeRgb
            ColorSpace.Named.BT2020.ordinal -> ColorSpaces.Bt2020
            ColorSpace.Named.BT709.ordinal -> ColorSpaces.Bt709
            ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaces.CieLab
            ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaces.CieXyz
            ColorSpace.Named.DCI_P3.ordinal -> ColorSpaces.DciP3
            ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaces.DisplayP3
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaces.ExtendedSrgb
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaces.LinearExtendedSrgb
            ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaces.LinearSrgb
            ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaces.Ntsc1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaces.ProPhotoRgb
            ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaces.SmpteC
            else -> {
                if (space is ColorSpace.Rgb) {
                    val params = space.transferParameters
                    val whitePointArray = space.whitePoint
                    // The Android white point can hold XYZ (3 values) or xy (2 values). XYZ is
                    // normalised to chromaticity by dividing by the sum; for example, (0.9505,
                    // 1.0, 1.089) sums to 3.0395 and gives x≈0.3127, y≈0.3290.
                    val whitePoint =
                        if (whitePointArray.size == 3) {
                            val sum = whitePointArray[0] + whitePointArray[1] + whitePointArray[2]
                            WhitePoint(whitePointArray[0] / sum, whitePointArray[1] / sum)
                        } else {
                            WhitePoint(whitePointArray[0], whitePointArray[1])
                        }

                    val composeParams =
                        if (params != null) {
                            // The Compose parameters take gamma first, so g leads and a through f
                            // follow in order.
                            TransferParameters(
                                params.g,
                                params.a,
                                params.b,
                                params.c,
                                params.d,
                                params.e,
                                params.f,
                            )
                        } else {
                            null
                        }
                    // The Android id and XYZ transform are carried over. The curves are wrapped
                    // with kinds 0 and 1. Component 0's min and max set the range. composeParams
                    // may be null when the Android space had no parametric curve.
                    Rgb(
                        space.name,
                        space.primaries,
                        whitePoint,
                        space.transform,
                        UnaryOperatorAdapter(space, 0),
                        UnaryOperatorAdapter(space, 1),
                        space.getMinValue(0),
                        space.getMaxValue(0),
                        composeParams,
                        space.id
                    )
                } else {
                    // Non-RGB Android spaces without a named id fall back to Compose sRGB.
                    ColorSpaces.Srgb
                }
            }
        }
    }
}
