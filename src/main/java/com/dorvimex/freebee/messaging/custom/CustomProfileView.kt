/*
 * Circular avatar view that shows either an image or one or two initials taken from a full name.
 * The image is loaded by Glide, cropped to a circle and then masked with the profile background
 * drawable. Styled attributes supply the background drawable and an optional initials text size.
 * The constructor applies the chat background, and setProfileBackground switches between the chat
 * and profile backgrounds. Loading an image shows the image view and hides the initials.
 */
package com.dorvimex.freebee.messaging.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.dorvimex.freebee.R
import com.dorvimex.freebee.StyleableAttributes
import java.util.Locale
import jp.wasabeef.glide.transformations.MaskTransformation
import strings.NativeUtils

class CustomProfileView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int = 0): ConstraintLayout(ctx, attrs, defStyle) {
    private val chatBackgroundResId: Int
    private val profileBackgroundResId: Int
    private val avatarImage: ImageView
    private val initialsText: TextView

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, StyleableAttributes.CustomProfileView, 0, 0)
        this.chatBackgroundResId = styledAttrs.getResourceId(0, R.drawable.ic_profile_placeholder)
        this.profileBackgroundResId = styledAttrs.getResourceId(0, R.drawable.ic_beehive_profile)
        // Size in pixels from attribute index 1, or 0 when unset; 0 leaves the layout's own text
        // size in place.
        val textSize = styledAttrs.getDimensionPixelSize(1, 0)
        styledAttrs.recycle()

        val layoutInflater = context.getSystemService(NativeUtils.getString(45288)) as LayoutInflater
        layoutInflater.inflate(R.layout.custom_profile_view, this, true)

        // Setup UI Components
        this.avatarImage = this.getChildAt(0) as ImageView
        // Relies on the inflated layout's child order: the image at index 0 and the initials text
        // at index 1.
        this.initialsText = getChildAt(1) as TextView


        // Configures Text Size
        if(textSize > 0) {
            initialsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        // Set Background
        setProfileBackground(true)
    }

    /**
     *  Configures Initials View
     */
    fun setInitialByFullName(fullName: String) {
        // Split first and last
        val nameParts = fullName.split(NativeUtils.getString(45294))
        // The first initial is the upper-cased first character of the first part, or a fallback
        // string from NativeUtils when that part is blank.
        val firstInitial = if(nameParts[0].trim().isNotEmpty()) nameParts[0].substring(0, 1).toUpperCase(Locale.getDefault()) else NativeUtils.getString(45295)
        // A second initial is used only when the split yields exactly two parts and the second is
        // non-blank. A name that splits into three parts gets the fallback string here instead of
        // a second initial.
        val lastInitial = if(nameParts.size == 2 && nameParts[1].trim().isNotEmpty()) nameParts[1].substring(0, 1).toUpperCase(Locale.getDefault()) else NativeUtils.getString(45295)

        initialsText.text = firstInitial + lastInitial
    }

    /**
     * Sets the image by resource
     */
    fun setImageByResource(resourceId: Int) {
        // The image takes the initials' place; INVISIBLE keeps the initials' space in the layout.
        this.avatarImage.visibility = View.VISIBLE
        this.initialsText.visibility = View.INVISIBLE

        // Glide
        Glide.with(this.context)
                .load(resourceId)
                .apply(
                        RequestOptions()
                                .transform(
                                        MultiTransformation(com.bumptech.glide.load.resource.bitmap.CircleCrop(), MaskTransformation(profileBackgroundResId))
                                )
                )
                .into(this.avatarImage)
    }


    /**
     * Sets image by URL
     */
    fun setImageByUrl(url: String) {
        // Works like setImageByResource but decodes the URL as a bitmap. The circle crop runs
        // before the mask, so the mask is applied to an already circular image.
        this.avatarImage.visibility = View.VISIBLE
        this.initialsText.visibility = View.INVISIBLE

        // Glide
        Glide.with(this.context).asBitmap()
                .load(url)
                .apply(
                        RequestOptions()
                                .transform(
                                        MultiTransformation(com.bumptech.glide.load.resource.bitmap.CircleCrop(), MaskTransformation(profileBackgroundResId))
                                )
                )
                .into(this.avatarImage)
    }

    /**
     * Set Profile background
     */
    fun setProfileBackground(isChatMode: Boolean) {
        // Chat mode uses chatBackgroundResId, which the constructor applies; the toolbar switches
        // its avatar to the profile background.
        if(isChatMode) {
            setBackgroundResource(chatBackgroundResId)
        } else {
            setBackgroundResource(profileBackgroundResId)
        }
    }

    /**
     * Configures Initial's color
     */
    fun setTextViewColor(colorStateList: ColorStateList?) {
        // Called by the toolbar's applyColorTheme so the initials follow its tint.
        initialsText.setTextColor(colorStateList)
    }

}
