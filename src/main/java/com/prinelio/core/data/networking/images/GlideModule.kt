/*
 * Marks the app's Glide module so Glide's annotation processor generates its configuration.
 */
package com.prinelio.core.data.networking.images

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
