// Bridge: lets the project's Java classes implement androidx.compose.foundation.text.selection.OffsetProvider, whose
// abstract member has a value-class name Java can't declare (provide-F1C5BW0). The Java class keeps its R8-shortened
// override a(), with the offset as its packed long, and switches only its import; the real member hands on to it (a JVM
// default method, so Java implementers inherit it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.foundation.text.selection

internal interface OffsetProvider : androidx.compose.foundation.text.selection.OffsetProvider {
    /** OffsetProvider.provide(): the offset as its packed long */
    fun a(): Long

    /**
     * a() must return the packed form that Offset(Long) unpacks.
     */
    override fun provide(): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(a())
}
