package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * FrameLayout around a responsive card. The width of the card content and the height of this
 * layout follow the responsive scaling type and the indicator visibility.
 */
class CardFrameLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  // Must be assigned before updateLayoutParams runs; reading it earlier throws
  // UninitializedPropertyAccessException.
  lateinit var responsiveContent: View

  fun updateLayoutParams(responsiveScalingType: Int, indicatorsVisibility: Int) {

    // Whereas the width and height of the responsiveContent shouldn't depend on visibility of the
    // indicator, the height of CardFrameLayout changes depending on indicator visibility.
    responsiveContent.layoutParams.apply {
      // Scaling type 1 wraps the content; every other type gives it a width of 0.
      width =
        when (responsiveScalingType) {
          1 -> ViewGroup.LayoutParams.WRAP_CONTENT
          else -> 0
        }
      // Reassigning the params through the setter requests a new layout; changing the fields alone
      // would not.
      responsiveContent.layoutParams = this
    }

    layoutParams.apply {
      height =
        if (indicatorsVisibility == VISIBLE && responsiveScalingType == 2) {
          ViewGroup.LayoutParams.MATCH_PARENT
        } else {
          ViewGroup.LayoutParams.WRAP_CONTENT
        }
      layoutParams = this
    }
  }
}
