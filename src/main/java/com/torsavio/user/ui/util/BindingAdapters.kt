/*
 * Data binding adapters that let layouts set images, fonts, button styles and margins through
 * custom attributes. The Glide adapters differ only in their placeholder and error drawables. Each
 * caches both the source data and the transformed image on disk and crops to fill the view. Font
 * and style adapters catch failures and leave the view as it was. The margin adapters assume
 * margin-capable layout params.
 */
package com.torsavio.user.ui.util

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.torsavio.user.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

@BindingAdapter("bind:imageURL")
fun bindImageView(view: ImageView, url: String?) {
    // The placeholder shows while loading; a null or failing URL ends on the error drawable, since
    // no fallback is set.
    Glide.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .error(R.drawable.logo_vertical)
        .placeholder(R.drawable.logo_vertical)
        .into(view)
}

@BindingAdapter("bind:imageURL_grayBackground")
fun bindImageGrayBackgroundView(view: ImageView, url: String?) {
    // The placeholder here is a plain colour resource rather than the logo, while failures still
    // show the logo.
    Glide.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .error(R.drawable.logo_vertical)
        .placeholder(R.color.black_10)
        .into(view)
}

@BindingAdapter("bind:imageAvatarURL")
fun bindImageViewAvatar(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .error(R.drawable.ic_avatar)
        .placeholder(R.drawable.ic_avatar)
        .into(view)
}

@BindingAdapter("bind:imageCarAvatarURL")
fun bindImageViewCarAvatar(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .error(R.drawable.ic_car_placeholder)
        .placeholder(R.drawable.ic_car_placeholder)
        .into(view)
}

@BindingAdapter("bind:imageDriverAvatarURL")
fun bindImageViewDriverAvatar(view: ImageView, url: String?) {
    Glide.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .error(R.drawable.ic_person_placeholder)
        .placeholder(R.drawable.ic_person_placeholder)
        .into(view)
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("bind:imageBitmap")
fun bindBitmapImage(iv: ImageView, bitmap: Bitmap?) {
    iv.setImageBitmap(bitmap)
}

@BindingAdapter("bind:selectableBackground")
fun AppCompatImageView.setSelectableBackground(resource: SelectableBackground) {
    setImageResource(resource.resId)
}

@BindingAdapter("bind:font")
fun AppCompatTextView.font(type: FontsType) {
    // ResourcesCompat.getFont throws Resources.NotFoundException when the font cannot be
    // retrieved; the catch keeps the previous typeface.
    try {
        val font: Typeface? = ResourcesCompat.getFont(context, type.fontRes)
        typeface = font
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("bind:customStyle")
fun AppCompatButton.setCustomStyle(type: StyleType) {
    try {
        // Only the two small button types restyle the view; any other StyleType leaves text
        // appearance and background untouched.
        when (type) {
            StyleType.SMALL_WHITE_BUTTON -> {
                setTextAppearance(R.style.DialogButtonWhiteSmall)
                setBackgroundResource(R.drawable.btn_small_cargo_white)
            }
            StyleType.SMALL_BLACK_BUTTON -> {
                setTextAppearance(R.style.DialogButtonBlackSmall)
                setBackgroundResource(R.drawable.btn_small_cargo_black)
            }
            else -> {}
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("conditionalMargin_start")
fun setConditionalMarginStart(view: View, dimen: Float) {
    // Throws ClassCastException unless the parent supplies MarginLayoutParams. toInt truncates, so
    // 12.7 becomes a 12-pixel margin.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = dimen.toInt()
    // Reassigning the params requests a new layout so the changed margin takes effect.
    view.layoutParams = params
}

@BindingAdapter("conditionalMargin_end")
fun setConditionalMarginEnd(view: View, dimen: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = dimen.toInt()
    view.layoutParams = params
}

@BindingAdapter("conditionalMargin_top")
fun setConditionalMarginTop(view: View, dimen: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = dimen.toInt()
    view.layoutParams = params
}

@BindingAdapter("conditionalMargin_bottom")
fun setConditionalMarginBottom(view: View, dimen: Float) {
    // Like the other three margin adapters, this replaces the margin outright rather than adding
    // to it.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = dimen.toInt()
    view.layoutParams = params
}
