package com.prinelio.core.ui.widget.button

/**
 * Content type of the bar item at an index.
 */
class ButtonBarItemContentType(
    val contentType: (DetailButton) -> Any?,
    val buttons: List<DetailButton>,
) : (Int) -> Any? {

    /**
     * An index outside buttons throws; the caller passes only 0 until buttons.size - 1.
     */
    override fun invoke(index: Int): Any? = contentType(buttons[index])
}
