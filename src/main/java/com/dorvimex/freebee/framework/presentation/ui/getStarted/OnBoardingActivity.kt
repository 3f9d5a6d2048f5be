/*
 * Shows the onboarding pager with one dot indicator per page and a skip action. The adapter is
 * built when the activity is constructed, so its pages exist before onCreate counts them. onCreate
 * then adds the dots, highlights the first one and registers the page callback and the skip
 * listener. updateIndicator is the one place that recolours the dots, reached directly or through
 * setCurrentPage.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Onboarding
import kotlinx.android.synthetic.main.activity_onboarding.*
import strings.NativeUtils
import javax.inject.Inject

class OnBoardingActivity : OnBoardingBaseActivity() {

    /**
     * Set by injection before onCreate; SkipOnClickListener reads it.
     */
    @Inject
    lateinit var preferences: SessionCache
    /**
     * Four fixed pages, all with the same icon. Adding an entry here also adds a dot, since the
     * dot count comes from itemCount.
     */
    val adapter: OnboardingAdapter = OnboardingAdapter(
         m.g(arrayOf<Onboarding>(
            Onboarding(NativeUtils.a(31730), NativeUtils.a(31731), R.drawable.ic_getting_started_icon),
            Onboarding(NativeUtils.a(31732), NativeUtils.a(31733), R.drawable.ic_getting_started_icon),
            Onboarding(NativeUtils.a(31734), NativeUtils.a(31735), R.drawable.ic_getting_started_icon),
            Onboarding(NativeUtils.a(31736), NativeUtils.a(31737), R.drawable.ic_getting_started_icon)
        ))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        onBoarding_vp_content.setAdapter(adapter)
        val totalPage = adapter.itemCount
        val imageIndicators = arrayOfNulls<ImageView>(totalPage)
        // One LayoutParams object is shared by every dot, with 24-pixel side margins, so changing
        // it later changes all of them.
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(24, 0, 24, 0)
        // Every dot starts inactive; the highlight is applied afterwards by updateIndicator(0).
        for (i in 0 until totalPage) {
            imageIndicators[i] = ImageView(applicationContext)
            imageIndicators[i]?.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.indicator_onboarding_inactive
                    )
                )
                setLayoutParams(layoutParams)
            }
            onBoarding_ln_indicator.addView(imageIndicators[i])
        }
        //at first index = 0, represent first page
        updateIndicator(0)

        onBoarding_vp_content.registerOnPageChangeCallback(OnBoardingPageChangeCallback(this))
        onBoarding_tv_skip.setOnClickListener(SkipOnClickListener(this))
    }

    /**
     * Walks the indicator layout's children rather than the adapter, so it works on whatever dots
     * were added. With four dots, index 2 makes the third dot active and the rest inactive; an
     * index outside 0 until childCount leaves all of them inactive.
     */
    fun updateIndicator(index: Int) {

        val childCount: Int = onBoarding_ln_indicator.childCount
        for (i in 0 until childCount) {
            // Any child that is not an ImageView would fail this cast.
            val imageView: ImageView = (onBoarding_ln_indicator.getChildAt(i) ?:
            throw IndexOutOfBoundsException(NativeUtils.a(31740) + i + NativeUtils.a(31741) + onBoarding_ln_indicator.childCount)) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.indicator_onboarding_active
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.indicator_onboarding_inactive
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun setCurrentPage(activity: OnBoardingActivity, position: Int) {
            activity.updateIndicator(position)
        }
    }

}
