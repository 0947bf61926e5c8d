/*
 * Holds fetchColors' state across suspensions and resumes it by calling fetchColors again with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import com.prinelio.core.data.repository.ColorRepository
import com.prinelio.core.platform.ui.theme.ConnectColors
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of ColorRepository.fetchColors, holding the color values read so far;
// ContinuationImpl is internal to the standard library.
class ColorRepositoryFetchContinuation(
    val colorRepository: ColorRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var repository: ColorRepository? = null
    /**
     * Not assigned anywhere in this class; stays null unless fetchColors sets it.
     */
    var colors: ConnectColors? = null
    /**
     * color1 to color52 are 52 Long slots that start at 0L; nothing in this class writes them, so
     * any value in them comes from fetchColors.
     */
    var color1: Long = 0L
    var color2: Long = 0L
    var color3: Long = 0L
    var color4: Long = 0L
    var color5: Long = 0L
    var color6: Long = 0L
    var color7: Long = 0L
    var color8: Long = 0L
    var color9: Long = 0L
    var color10: Long = 0L
    var color11: Long = 0L
    var color12: Long = 0L
    var color13: Long = 0L
    var color14: Long = 0L
    var color15: Long = 0L
    var color16: Long = 0L
    var color17: Long = 0L
    var color18: Long = 0L
    var color19: Long = 0L
    var color20: Long = 0L
    var color21: Long = 0L
    var color22: Long = 0L
    var color23: Long = 0L
    var color24: Long = 0L
    var color25: Long = 0L
    var color26: Long = 0L
    var color27: Long = 0L
    var color28: Long = 0L
    var color29: Long = 0L
    var color30: Long = 0L
    var color31: Long = 0L
    var color32: Long = 0L
    var color33: Long = 0L
    var color34: Long = 0L
    var color35: Long = 0L
    var color36: Long = 0L
    var color37: Long = 0L
    var color38: Long = 0L
    var color39: Long = 0L
    var color40: Long = 0L
    var color41: Long = 0L
    var color42: Long = 0L
    var color43: Long = 0L
    var color44: Long = 0L
    var color45: Long = 0L
    var color46: Long = 0L
    var color47: Long = 0L
    var color48: Long = 0L
    var color49: Long = 0L
    var color50: Long = 0L
    var color51: Long = 0L
    var color52: Long = 0L
    /**
     * Holds the outcome most recently passed to invokeSuspend; null until the first resume.
     */
    var result: Result<Any?>? = null
    /**
     * invokeSuspend only ORs the sign bit into this value and leaves every other bit as it was.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // For example, label 3 becomes 0x80000003, and masking off the sign gives 3 again.
        this.label = this.label or Integer.MIN_VALUE
        // Returns whatever fetchColors returns, a final value or the suspension marker.
        return colorRepository.fetchColors(this)
    }
}
