/*
 * Shows a list of self-guided steps in a RecyclerView, one row per step with the step's text.
 * Every row except the last shows a circular thumbnail of the step's landmark. The last row shows
 * a large hero image and a confirm-arrival button that calls confirmArrival instead. Each bind
 * hides and clears whichever image that row does not use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.databinding.ViewSelfGuidedStepBinding
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.local.navigation.SelfGuidedStep
import com.prinelio.core.util.color.BrandManager
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.core.util.loadImageFromUrl
import app.ui.handlers.CallbackRouter
import app.ui.lambdas2.NavDeferredAction
import app.ui.lambdas2.NavSiteClickListener

class SelfGuidedStepsAdapter(
    val steps: List<SelfGuidedStep>,
    val showMedia: CallbackRouter,
    val confirmArrival: NavDeferredAction,
) : RecyclerView.Adapter<SelfGuidedStepsAdapter.ViewHolder>() {

    /**
     * Each holder is styled once when it is created, not on every bind: the confirm button gets
     * the brand tint and the hero image gets a fixed height.
     */
    class ViewHolder(val binding: ViewSelfGuidedStepBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            BrandManager.tintButton(binding.root.context.resolveBrandManager(), binding.stepConfirmArrivalButton, 2131100483)

            // hero image keeps a 16:9 ratio
            val activityHeight = binding.root.context.findBaseActivity()?.activityHeight() ?: 0
            // With an activity height of 1600, the hero is 9 * 1600 / 16 = 900 pixels tall.
            // Without a base activity the height falls back to 0.
            binding.heroImage.layoutParams.height = 9 * activityHeight / 16
        }
    }

    override fun getItemCount(): Int = steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewSelfGuidedStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val step = steps[position]
        val landmark = step.landmark
        // True for every row but the last. With three steps, positions 0 and 1 are intermediate
        // and position 2 is final.
        val hasNextStep = position < steps.size - 1
        holder.binding.root.tag = position

        holder.binding.step.text = step.text

        val largeMediaImage = holder.binding.heroImage
        val summaryMediaImage = holder.binding.thumbnail
        val confirmArrivalButton = holder.binding.stepConfirmArrivalButton

        // Holders are recycled, so each branch resets the image it does not use and sets the
        // button's visibility explicitly. Without this, a row could keep the other layout's image,
        // click listener or button.
        if (hasNextStep) {
            summaryMediaImage.loadImage(landmark, CircleCrop())
            largeMediaImage.reset()
            confirmArrivalButton.visibility = View.GONE
        } else {
            largeMediaImage.loadImage(landmark)
            summaryMediaImage.reset()
            confirmArrivalButton.visibility = View.VISIBLE
            confirmArrivalButton.setOnClickListener {
                confirmArrival()
            }
        }
    }

    private fun ImageView.reset() {
        this.contentDescription = null
        this.setImageDrawable(null)
        setOnClickListener(null)
        isClickable = false
        isFocusable = false
        visibility = View.GONE
    }

    /**
     * Thumbnail rows pass CircleCrop; the hero passes no transformation. The view is always made
     * visible, but clickable and focusable only when the landmark has an imageUrl.
     */
    fun ImageView.loadImage(landmark: Landmark, vararg transformations: BitmapTransformation) {
        val context = this.context
        this.contentDescription = context.resources.getString(2131820751, landmark.displayName)
        val hasMedia = landmark.imageUrl != null

        loadImageFromUrl(landmark.imageUrl, *transformations)

        this.setOnClickListener(if (hasMedia) NavSiteClickListener(this@SelfGuidedStepsAdapter, this, landmark, 1) else null)
        this.isClickable = hasMedia
        this.isFocusable = hasMedia
        this.visibility = View.VISIBLE
    }

}
