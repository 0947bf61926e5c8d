/*
 * Draws Google Maps marker bitmaps made of a pin with a tinted inner icon, an optional wait-time
 * bubble extending to the right of the pin, and either a count badge or a bitmap icon inside the
 * pin. createMarkerIcon computes every size from dimension resources and renders onto an ARGB
 * canvas through drawVectorIcon and the lazily built paints. It wraps the bitmap in a
 * GoogleMapMarkerIcon whose second value is the pin centre as a fraction of the total width.
 * Rendered icons are kept in markerCache, keyed by every input that changes the drawing plus the
 * screen density. countPaint's text size and iconPaint's colour filter are reassigned on each call
 * before use.
 */
package com.prinelio.core.ui.places.map.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.prinelio.core.R
import com.prinelio.core.model.local.map.GoogleMapMarkerIcon
import com.prinelio.core.model.local.map.MapMarkerInnerIcon
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.color.BrandManager

import javax.inject.Singleton

@Singleton
class MapMarkerManager(
  private val context: Context,
  private val brandManager: BrandManager
) {
  /**
   * Shown whenever more than one wait time is passed, and laid out as wrapped multi-line text
   * inside the bubble.
   */
  private val clusterLabel: String by lazy {
    this.context.getString(R.string.wait_times_multiple)
  }

  companion object

  /**
   * Paint(1) sets the anti-alias flag, and -1 is opaque white. The colour filter is replaced every
   * time a bitmap icon is drawn.
   */
  private val iconPaint: Paint by lazy {
    Paint(1).apply {
      color = -1
      isFilterBitmap = true
    }
  }
  /**
   * Centred, bold, white text for the count badge. Its text size is set for each call just before
   * the badge is drawn.
   */
  private val countPaint: Paint by lazy {
    Paint(1).apply {
      this.color = -1
      this.textAlign = Paint.Align.CENTER
      this.typeface = Typeface.DEFAULT_BOLD
      this.isFilterBitmap = true
    }
  }
  /**
   * Paint for the bubble label, used both to measure the label width and to draw it.
   */
  private val textPaint: TextPaint by lazy {
    TextPaint(1).apply {
      this.color = this@MapMarkerManager.brandManager.resolveColor(R.color.white)
      this.textSize = this@MapMarkerManager.context.resources.getDimensionPixelSize(R.dimen.map_marker_text_size).toFloat()
    }
  }
  /**
   * Only icons with a successfully built descriptor are added. Entries are never removed here.
   */
  internal val markerCache = LinkedHashMap<String, GoogleMapMarkerIcon>()

  /**
   * Returns a cached icon when the key matches; otherwise it draws the bubble, pin, inner icon,
   * and badge or bitmap icon in that order, then caches the result.
   */
  fun createMarkerIcon(
    type: MapMarkerType,
    minutesType: MapMarkerInnerIcon?,
    waitTime: Int,
    isSelected: Boolean,
    waitTimeMins: Set<Int>
  ): GoogleMapMarkerIcon {
    // Caps the count so all values of 100 or more share one cache key and one badge. For example,
    // 250 becomes 100 and is drawn as "99+".
    val fastPassCount = waitTime.coerceAtMost(100)
    val isMultiWaitTime = waitTimeMins.size > 1
    // Two or more minutes give the cluster label. Exactly one gives the long-wait string if it is
    // over 120, otherwise the minutes string, so 45 gives the minutes string and 150 the long one.
    // An empty set gives null, and no bubble is drawn.
    val timeLabel = if (isMultiWaitTime) {
      this.clusterLabel
    } else {
      waitTimeMins.singleOrNull()?.let { wt ->
        if (wt > 120) this.context.getString(R.string.wait_time_long)
        else this.context.getString(R.string.wait_times_min, wt)
      }
    }
    // Rendered markers are cached per look and screen density
    val cacheKey = "${type.name}-$fastPassCount-$timeLabel-$isSelected-${minutesType?.url}-${this.context.resources.displayMetrics.densityDpi}"
    this.markerCache[cacheKey]?.let {
      return@createMarkerIcon it
    }
    // HOSPITAL always uses the visit passport drawable. Other types use the map pin when there is
    // a count above 1 or a minutes icon, and the selected passport otherwise.
    val iconResId = if (type == MapMarkerType.HOSPITAL) R.drawable.map_marker_vector_visit_passport else if (fastPassCount > 1 || minutesType != null) R.drawable.map_marker_vector_map_pin else R.drawable.map_marker_vector_visit_passport_selected
    // The badge appears only for non-hospital types with a count of 2 or more, so 7 shows "7" and
    // 100 shows "99+".
    val bubbleBadgeCount = if (fastPassCount > 1 && type != MapMarkerType.HOSPITAL) {
      if (fastPassCount < 100) fastPassCount.toString() else "99+"
    } else {
      null
    }
    // Capped counts on unselected markers get the smaller badge text size and the 0.56 vertical
    // factor.
    val isSmallBubble = fastPassCount >= 100 && isSelected.not()
    val bubbleWidth = if (isSelected) {
      this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_minimum_width_expanded)
    } else {
      this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_minimum_width)
    }
    // Without a label the padding is zero, so the bitmap is exactly as wide as the pin.
    val padding = if (timeLabel != null) {
      this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_padding)
    } else {
      0
    }
    // Width of the widest line of the label
    val labelWidth = timeLabel?.split("\n")?.maxOfOrNull { this.textPaint.measureText(it) }?.toInt() ?: 0
    // With 8 px of padding and a 40 px label, textWidth is 56 and the bitmap is bubbleWidth + 56
    // wide.
    val textWidth = padding * 2 + labelWidth
    val totalWidth = bubbleWidth + textWidth
    val iconHeight = if (isSelected) this.context.resources.getDimensionPixelSize(R.dimen.map_marker_icon_height_with_info_selected) else this.context.resources.getDimensionPixelSize(R.dimen.map_marker_icon_height_with_info)
    // The bubble area sits above the pin, which fills the remaining iconHeight.
    val totalHeight = this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_area_height) + iconHeight
    val bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    if (timeLabel != null) {
      // Multi-wait-time bubbles use the selected arrow variants.
      val leftArrowIcon = if (isMultiWaitTime) R.drawable.map_marker_ic_arrow_left_selected else R.drawable.map_marker_ic_arrow_left
      val rightArrowIcon = if (isMultiWaitTime) R.drawable.map_marker_ic_arrow_right_selected else R.drawable.map_marker_ic_arrow_right
      val topOffset = if (isSelected) this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_height_expanded_offset) else 0
      val bubbleHeight = if (isMultiWaitTime) this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_height_expanded) else this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_height)
      // The right-arrow piece takes the last right-padding pixels. The left piece spans from the
      // pin centre to this edge, so the bubble starts behind the pin.
      val textAreaLeft = totalWidth - this.context.resources.getDimensionPixelSize(R.dimen.map_marker_text_area_right_padding)
      // The cluster label wraps at textWidth with 0.9 line spacing. Single labels are drawn as one
      // line below.
      val staticLayout = if (isMultiWaitTime) {
        StaticLayout.Builder.obtain(this.clusterLabel, 0, this.clusterLabel.length, this.textPaint, textWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0f, 0.9f).build()
      } else {
        null
      }
      drawVectorIcon(canvas, leftArrowIcon, bubbleWidth / 2, topOffset, textAreaLeft, topOffset + bubbleHeight, null)
      drawVectorIcon(canvas, rightArrowIcon, textAreaLeft, topOffset, totalWidth, topOffset + bubbleHeight, null)
      val actualLeftOffset = (this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_text_left_padding) + bubbleWidth).toFloat()
      if (staticLayout != null) {
        // Centres the layout vertically in the bubble. The save, translate and restore keep later
        // draws in untranslated coordinates even if drawing throws.
        val textYOffset = (bubbleHeight - staticLayout.height) / 2f + topOffset
        val saveCount = canvas.save()
        canvas.translate(actualLeftOffset, textYOffset)
        try {
          staticLayout.draw(canvas)
        } finally {
          canvas.restoreToCount(saveCount)
        }
      } else {
        // The baseline sits at the bubble centre plus 0.35 of the text size, which roughly centres
        // a single line on the bubble.
        val firstTextYOffset = bubbleHeight / 2f + topOffset
        val leadingOffset = this.context.resources.getDimensionPixelSize(R.dimen.map_marker_text_size) * 0.35f
        canvas.drawText(timeLabel, actualLeftOffset, leadingOffset + firstTextYOffset, this.textPaint)
      }
    }
    // The pin is drawn after the bubble, so it covers the bubble's left end. It is tinted white.
    drawVectorIcon(canvas, R.drawable.map_marker_vector_map_pin, 0, this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_area_height), bubbleWidth, totalHeight, -1)
    val iconLeft = this.context.resources.getDimensionPixelSize(R.dimen.map_marker_inner_icon_offset)
    val iconTop = this.context.resources.getDimensionPixelSize(R.dimen.map_marker_inner_icon_offset) + this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_area_height)
    val iconRight = bubbleWidth - this.context.resources.getDimensionPixelSize(R.dimen.map_marker_inner_icon_offset)
    val iconBottom = totalHeight - this.context.resources.getDimensionPixelSize(R.dimen.map_marker_inner_icon_offset)
    // Exactly three ordinals are handled, and any further enum constant throws. A selected marker
    // switches to the second colour of each pair.
    val innerIconResColorRes = when (type.ordinal) {
      0 -> if (isSelected) R.color.on_brand_secondary else R.color.brand_secondary
      1 -> if (isSelected) R.color.brand_primary_darker else R.color.brand_primary
      2 -> if (isSelected) R.color.white else R.color.fg_secondary
      else -> throw NoWhenBranchMatchedException()
    }
    drawVectorIcon(canvas, iconResId, iconLeft, iconTop, iconRight, iconBottom, brandManager.resolveColor(innerIconResColorRes))
    // A count badge takes precedence, so a minutes icon is drawn only when there is no badge.
    when {
      bubbleBadgeCount != null -> {
        countPaint.textSize = when {
          isSelected -> {
            if (isSmallBubble) this.context.resources.getDimensionPixelSize(R.dimen.map_marker_small_bubble_badge_selected) else this.context.resources.getDimensionPixelSize(R.dimen.map_marker_large_bubble_badge_selected)
          }
          isSmallBubble -> {
            this.context.resources.getDimensionPixelSize(R.dimen.map_marker_small_bubble_badge)
          }
          else -> {
            this.context.resources.getDimensionPixelSize(R.dimen.map_marker_large_bubble_badge)
          }
        }.toFloat()
        // Positions the baseline at a fraction of the pin height below the bubble area.
        val verticalOffset = if (isSmallBubble) 0.56f else 0.6f
        canvas.drawText(bubbleBadgeCount, bubbleWidth / 2f, iconHeight * verticalOffset + this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_area_height), countPaint)
      }
      minutesType != null -> {
        val minutesIconSize = (if (isSelected) this.context.resources.getDimensionPixelSize(R.dimen.map_marker_minutesType_icon_size_selected) else this.context.resources.getDimensionPixelSize(R.dimen.map_marker_minutesType_icon_size))
        val minutesIconTop = this.context.resources.getDimensionPixelSize(R.dimen.map_marker_bubble_area_height) + (if (isSelected) this.context.resources.getDimensionPixelSize(R.dimen.map_marker_minutesType_icon_top_padding_selected) else this.context.resources.getDimensionPixelSize(R.dimen.map_marker_minutesType_icon_top_padding))
        val minutesIconBottom = minutesIconTop + minutesIconSize
        val minutesIconLeft = (bubbleWidth - minutesIconSize) / 2
        val minutesIconRight = minutesIconLeft + minutesIconSize
        val minutesIconRect = Rect(minutesIconLeft, minutesIconTop, minutesIconRight, minutesIconBottom)
        // SRC_IN keeps the bitmap's alpha and replaces its colour. A null tint clears the filter
        // left over from an earlier call.
        this.iconPaint.colorFilter = minutesType.tint?.let {
          PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
        canvas.drawBitmap(minutesType.icon, null, minutesIconRect, this.iconPaint)
      }
    }
    // If building the descriptor throws, the error is logged and an icon with a null descriptor is
    // returned uncached, so the next call renders again.
    return try {
      val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
      GoogleMapMarkerIcon(descriptor, bubbleWidth / 2f / totalWidth).also {
        this.markerCache[cacheKey] = it
      }
    } catch (throwable: Exception) {
      GZLog.Log.errorThrowable(GZLog.External, throwable)
      GoogleMapMarkerIcon(null)
    }
  }

  /**
   * Inflates a new vector drawable on every call, fits it to the given rectangle and draws it. A
   * null colour keeps the drawable's own colours, and a failed inflate throws through the non-null
   * assertion.
   */
  fun drawVectorIcon(
    canvas: Canvas,
    @DrawableRes resId: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    @ColorInt color: Int?
  ) {
    VectorDrawableCompat.create(this.context.resources, resId, null)!!.apply {
      this.setBounds(left, top, right, bottom)
      color?.let { this.setTint(it) }
    }.draw(canvas)
  }
}
