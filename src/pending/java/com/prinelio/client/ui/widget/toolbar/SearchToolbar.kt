/*
 * A toolbar view that swaps its title for an expandable search field. It inflates its layout into
 * itself, passes the container, toolbar and title to BaseToolbar.setup, and tints its children
 * through the app's color manager. setSearchExpanded and collapseSearch move between the title
 * state and the search state, and collapseSearch clears the query. Click, focus, hint and text
 * listeners go to the search field rather than to the toolbar itself.
 */
package com.prinelio.client.ui.widget.toolbar

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import shared.app.core.databinding.ViewToolbarSearchBinding
import shared.app.core.ui.search.toolbar.SearchButtonClickListener
import shared.app.core.util.animation.PullInAnimationListener
import shared.app.core.util.animation.PushOutAnimationListener
import org.unchealthcare.go.R

class SearchToolbar
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int =
        DEFAULT_VALUE)
    : BaseToolbar(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val binding: ViewToolbarSearchBinding

    // Setting the query goes through setText, so any attached TextWatcher also fires when
    // collapseSearch clears it.
    var query: String
        get() = binding.toolbarSearchField.text.toString()
        set(text) {binding.toolbarSearchField.setText(text)}

    init {
        // The inflated layout is attached directly to this view, so binding must exist before
        // setup and setColors reach its children.
        binding = ViewToolbarSearchBinding.inflate(LayoutInflater.from(context), this, true)
        // colorManager has to be assigned before setColors below, which tints through it.
        colorManager = GZApplication.getAppComponent().colorManager()
        setup(binding.toolbarContainer, binding.toolbarView, binding.toolbarTitleText)

        setColors()

        binding.toolbarSearchButton.setOnClickListener(
                SearchButtonClickListener(binding.toolbarSearchButton, this))
    }


    fun collapseSearch() {
        AnimatorSetCompat.s(binding.toolbarSearchField)
        query = ""
        // When the search layout is already hidden, only the query is cleared and no animation
        // runs.
        if (binding.toolbarSearchLayout.isVisible) {
            // Slide the search field out and fade the title back in
            val searchLayout = binding.toolbarSearchLayout
            val pushOut = AnimationUtils.loadAnimation(searchLayout.context, R.anim.fade_out_to_right)
            pushOut.setAnimationListener(PushOutAnimationListener(searchLayout, null))
            searchLayout.startAnimation(pushOut)
            val title = titleText
            val pullIn = AnimationUtils.loadAnimation(title.context, R.anim.fade_in)
            pullIn.setAnimationListener(PullInAnimationListener(null))
            title.startAnimation(pullIn)
            // The title is made visible at once while its fade-in runs. setSearchExpanded had set
            // it to GONE.
            title.visibility = View.VISIBLE
            binding.toolbarSearchButton.isVisible = true
        }
    }

    // Unlike collapseSearch, this also hides the search button, so neither search control stays on
    // screen.
    fun hideSearchViews() {
        binding.toolbarSearchButton.isVisible = false
        binding.toolbarSearchLayout.isVisible = false
    }

    fun isSearchVisible(): Boolean {
        return binding.toolbarSearchLayout.isVisible
    }

    // Reports focus of the search field only, not of the toolbar or its other children.
    override fun hasFocus(): Boolean {
        return binding.toolbarSearchField.hasFocus()
    }

    // Every search child is tinted with the same foreground resource. The hint uses the resolved
    // color at 0.5 alpha, so it shows half as opaque as the text. The end icon is tinted only when
    // the layout has one.
    override fun setColors(backgroundColorRes: Int, foregroundColorRes: Int) {
        super.setColors(backgroundColorRes, foregroundColorRes)
        colorManager.tintImageButton(binding.toolbarSearchButton, foregroundColorRes)
        colorManager.tintView(binding.toolbarSearchField, foregroundColorRes)
        binding.toolbarSearchField.setHintTextColor(
                colorManager.adjustAlpha(
                        colorManager.resolveColor(binding.toolbarSearchField.context, foregroundColorRes),
                        0.5))
        colorManager.setCursorColor(binding.toolbarSearchField, foregroundColorRes)
        binding.toolbarSearchLayout.endIconDrawable?.let { icon ->
            colorManager.tintDrawable(context, icon, foregroundColorRes)
        }
        colorManager.tintView(binding.toolbarRightButton, foregroundColorRes)
    }

    fun setHint(stringResId: Int) {
        setHint(context.getString(stringResId))
    }

    // Taps are routed to the search field, and the toolbar itself gets no click listener from this
    // call.
    override fun setOnClickListener(clickListener: OnClickListener?) {
        binding.toolbarSearchField.setOnClickListener(clickListener)
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        binding.toolbarSearchField.onFocusChangeListener = listener
    }

    // Enters the search state without animation and leaves the query as it is.
    fun setSearchExpanded() {
        titleText.visibility = View.GONE
        binding.toolbarSearchButton.isVisible = false
        binding.toolbarSearchLayout.isVisible = true
    }

    // Each call adds another watcher rather than replacing the previous one.
    fun setTextWatcher(textWatcher: TextWatcher) {
        binding.toolbarSearchField.addTextChangedListener(textWatcher)
    }

    fun setHint(hint: String) {
        binding.toolbarSearchField.hint = hint
        // The hint also serves as the search button's content description for accessibility.
        binding.toolbarSearchButton.contentDescription = hint
    }

}
