package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles: the Material type scale ([material]) and the named styles screens use,
 * each one of the Material styles, possibly bold.
 */
@Immutable
class ConnectTypography(
    @JvmField val material: androidx.compose.material3.Typography = androidx.compose.material3.Typography(),
) {
    /**
     * Kotlin runs property initialisers in declaration order, and the named styles below read
     * these fields, so these must stay above them. Each field is the matching style of [material],
     * so a Typography passed in reaches every named style.
     */
    @JvmField val displayLarge: TextStyle = material.displayLarge
    @JvmField val displayMedium: TextStyle = material.displayMedium
    @JvmField val displaySmall: TextStyle = material.displaySmall
    @JvmField val headlineLarge: TextStyle = material.headlineLarge
    @JvmField val headlineMedium: TextStyle = material.headlineMedium
    @JvmField val headlineSmall: TextStyle = material.headlineSmall
    @JvmField val titleLarge: TextStyle = material.titleLarge
    @JvmField val titleMedium: TextStyle = material.titleMedium
    @JvmField val titleSmall: TextStyle = material.titleSmall
    @JvmField val bodyLarge: TextStyle = material.bodyLarge
    @JvmField val bodyMedium: TextStyle = material.bodyMedium
    @JvmField val bodySmall: TextStyle = material.bodySmall
    @JvmField val labelLarge: TextStyle = material.labelLarge
    @JvmField val labelMedium: TextStyle = material.labelMedium
    @JvmField val labelSmall: TextStyle = material.labelSmall

    // Headings
    @JvmField val largeTitle: TextStyle = headlineMedium
    /**
     * A plain alias is the Material style object itself. Only the .copy entries are new styles,
     * and they differ in weight alone: size, line height and font stay those of the base style.
     */
    @JvmField val headline: TextStyle = headlineSmall
    @JvmField val title: TextStyle = titleLarge
    @JvmField val titleStyle: TextStyle = titleLarge
    @JvmField val title4: TextStyle = titleMedium
    @JvmField val subtitle: TextStyle = titleMedium
    @JvmField val sectionTitle: TextStyle = titleMedium
    @JvmField val sectionHeader: TextStyle = titleSmall
    @JvmField val cardTitle: TextStyle = titleMedium
    @JvmField val headingSmall: TextStyle = titleSmall
    @JvmField val h: TextStyle = titleMedium
    @JvmField val h0SemiBold: TextStyle = headlineSmall.copy(fontWeight = FontWeight.SemiBold)
    @JvmField val h1: TextStyle = headlineSmall
    @JvmField val h2: TextStyle = titleLarge
    @JvmField val h2Bold: TextStyle = titleLarge.copy(fontWeight = FontWeight.Bold)
    @JvmField val h4: TextStyle = titleMedium
    @JvmField val largeBold: TextStyle = titleLarge.copy(fontWeight = FontWeight.Bold)
    @JvmField val largeMedium: TextStyle = titleLarge.copy(fontWeight = FontWeight.Medium)

    // Body text
    @JvmField val body: TextStyle = bodyLarge
    @JvmField val body1: TextStyle = bodyLarge
    @JvmField val bodyText: TextStyle = bodyLarge
    @JvmField val bodyStyle: TextStyle = bodyLarge
    @JvmField val primaryText: TextStyle = bodyLarge
    @JvmField val textStyle: TextStyle = bodyLarge
    @JvmField val onSurface: TextStyle = bodyLarge
    @JvmField val itemText: TextStyle = bodyLarge
    @JvmField val listItem: TextStyle = bodyLarge
    @JvmField val textField: TextStyle = bodyLarge
    @JvmField val m1: TextStyle = bodyLarge
    @JvmField val m2: TextStyle = bodyMedium
    @JvmField val m2Bold: TextStyle = bodyMedium.copy(fontWeight = FontWeight.Bold)
    @JvmField val medium: TextStyle = bodyMedium
    @JvmField val mediumSmall: TextStyle = bodyMedium
    @JvmField val textMediumNormal: TextStyle = bodyMedium
    @JvmField val rH: TextStyle = bodyMedium
    @JvmField val i: TextStyle = bodyMedium
    @JvmField val secondaryText: TextStyle = bodyMedium
    @JvmField val bodySecondary: TextStyle = bodyMedium
    @JvmField val supportTextStandardEDU: TextStyle = bodyMedium
    @JvmField val caption: TextStyle = bodySmall
    @JvmField val hint: TextStyle = bodySmall

    // Labels and buttons
    @JvmField val label: TextStyle = labelLarge
    @JvmField val labelStyle: TextStyle = labelLarge
    @JvmField val labelText: TextStyle = labelMedium
    /**
     * This matches labelMedium except for its 11.sp size. Line height and letter spacing stay
     * those of labelMedium.
     */
    @JvmField val labelText2: TextStyle = labelMedium.copy(fontSize = 11.sp)
    @JvmField val labelS: TextStyle = labelSmall
    @JvmField val labelSmallAlt: TextStyle = labelSmall
    @JvmField val actionLabel: TextStyle = labelLarge
    @JvmField val button: TextStyle = labelLarge
    @JvmField val buttonLabel: TextStyle = labelLarge
    @JvmField val textButtonLabel: TextStyle = labelLarge

    /** The styles added for one screen; the same set. */
    val custom: ConnectTypography get() = this
}
