// Bridge: lets the project's Java classes implement androidx.compose.ui.text.style.TextForegroundStyle, whose abstract
// color getter has a value-class name Java can't declare (getColor-0d7_KjU). The Java class keeps its R8-shortened
// override e(), with the color as its packed long, and switches only its import; the real getter hands on to it (a JVM
// default method, so Java implementers inherit it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.ui.text.style

internal interface TextForegroundStyle : androidx.compose.ui.text.style.TextForegroundStyle {
    /** TextForegroundStyle.color: the color as its packed long */
    fun e(): Long

    override val color: androidx.compose.ui.graphics.Color
        get() = androidx.compose.ui.graphics.Color(e().toULong())
}
