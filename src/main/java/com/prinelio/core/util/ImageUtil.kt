/*
 * Builds image URLs for the screen density by inserting a transform segment after "upload/". It
 * loads place images into an ImageView with Glide and shows a placeholder when there is no usable
 * URL. It also finds the stored parking image file. The short one-line functions only forward to
 * these.
 */
package com.prinelio.core.util

import android.content.Context
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.prinelio.core.R
import com.prinelio.core.platform.GZLog
import java.io.File
import java.io.IOException

@StabilityInferred(parameters = 0)
object ImageUtil {
    /**
     * Creates the files/images directory if needed and returns the parking_image.jpg path inside
     * it. The image file itself is not created here.
     */
    fun parkingImageFile(context: Context): File? {
        return try {
            val imagesDirectory = File(context.filesDir, "images")
            imagesDirectory.mkdirs()
            File(imagesDirectory, "parking_image.jpg")
        } catch (e: IOException) {
            GZLog.External.log.reportException(e)
            null
        }
    }

    fun cachedFile(context: Context): File? = parkingImageFile(context)
    fun getTransformedImageUrl(context: Context, url: String, transform: String): String = imageUrlForDensity(context, url, transform)
    fun getImageUrl(context: Context, url: String, transform: String): String = imageUrlForDensity(context, url, transform)
    fun imageResourceToUrl(context: Context, url: String?, transform: String): String? = url?.let { imageUrlForDensity(context, it, transform) }
    fun loadImage(imageView: ImageView, imageUrl: String?) = loadPlaceImage(imageView, imageUrl)
    fun loadInto(imageView: ImageView, imageUrl: String?) = imageView.loadImageFromUrl(imageUrl)

    /**
     * For example, with transform t on a screen above xxhigh, "cdn/upload/v1/a.jpg" becomes
     * "cdn/upload/t_large/v1/a.jpg". A URL without "upload/" gives an empty string.
     */
    fun imageUrlForDensity(context: Context, url: String, transform: String): String {
        // Inserts "<transform>_<density>/" right after "upload/" in the url

        val urlSegmented = url.split("upload/")

        if (urlSegmented.size < 2) return ""

        val cdnString = urlSegmented[0]

        val densityDpi = context.resources.displayMetrics.densityDpi
        // Screens above xxhigh (480 dpi) get large, screens at or below medium (160 dpi) get
        // small, and everything in between gets medium.
        val densityLevel = when {
            densityDpi > DisplayMetrics.DENSITY_XXHIGH -> "large"
            densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> "small"
            else -> "medium"
        }

        val urlRemainder = urlSegmented[1]

        return "${cdnString}upload/$transform${"_"}$densityLevel${"/"}$urlRemainder"
    }

    /**
     * A null or blank URL, or one with no "upload/", shows the placeholder straight away.
     * Otherwise Glide center-crops the density URL and shows the placeholder while it loads.
     */
    fun loadPlaceImage(imageView: ImageView, imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.ic_placeholder_place)
            return
        }

        val imageUrlForDensity = imageUrlForDensity(imageView.context, imageUrl,
                "t_piedmont_place_detail")

        if (imageUrlForDensity.isNotBlank()) {
            val requestOptions = RequestOptions()
                    .placeholder(R.drawable.ic_placeholder_place)
                    .centerCrop()
            Glide.with(imageView.context).load(imageUrlForDensity).apply(requestOptions)
                    .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.ic_placeholder_place)
        }
    }
}
