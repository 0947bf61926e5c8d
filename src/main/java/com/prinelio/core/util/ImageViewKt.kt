package com.prinelio.core.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/**
 * Loads [url] into this view with the given transformations; the view's tint is dropped once the
 * picture arrives. A null or blank url leaves the view as it is.
 */
fun ImageView.loadImageFromUrl(url: String?, vararg transformations: Transformation<Bitmap>) {
    // Blank urls return before any request is made, so whatever the view shows now stays.
    if (url.isNullOrBlank()) return
    var request = Glide.with(context).load(url).listener(LoadImageFromUrlListener(this))
    // With no transformations the request goes out as built, without a transform call.
    if (transformations.isNotEmpty()) {
        request = request.transform(*transformations)
    }
    request.into(this)
}

/** Loads [url] into this view. */
fun ImageView.loadImage(url: String?) {
    // Calls with no transformations.
    loadImageFromUrl(url)
}
