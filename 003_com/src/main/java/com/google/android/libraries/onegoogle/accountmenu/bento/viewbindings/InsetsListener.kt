/*
 * Turns window insets into padding. The side-padded view gets the top inset, and the fixed
 * horizontal padding plus the left and right insets. The content view gets only the left and right
 * insets, and each bottom-padded view gets the bottom inset. The factory then adjusts padding
 * below the toolbar, and the insets are returned as consumed.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsListener(
    private val horizontalPadding: Int,
    private val sidePaddedView: View,
    private val contentView: View,
    private val bottomPaddedViews: List<View>
) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Type mask that includes the system bars and the display cutout.
    val systemInsets: Insets = insets.getInsets(647)
    val topInset = systemInsets.top
    val leftInset = systemInsets.left
    val rightInset = systemInsets.right
    // The top padding is replaced by the inset, not added to it, and the existing bottom padding
    // is kept.
    sidePaddedView.setPadding(
      horizontalPadding + leftInset,
      topInset,
      horizontalPadding + rightInset,
      sidePaddedView.paddingBottom
    )
    contentView.setPadding(
      leftInset,
      contentView.paddingTop,
      rightInset,
      contentView.paddingBottom
    )
    // Only the bottom side changes, and it is overwritten with the inset rather than increased by
    // it.
    bottomPaddedViews.forEach {
      it.setPadding(
        it.paddingLeft,
        it.paddingTop,
        it.paddingRight,
        systemInsets.bottom
      )
    }
    // This runs last, after both views have their new padding.
    AccountMenuViewBindingFactory.padBelowToolbar(contentView, sidePaddedView)
    return WindowInsetsCompat.CONSUMED
  }
}
