package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View
import android.view.View.OnLayoutChangeListener

import com.google.android.libraries.onegoogle.common.OneGoogleResources

/**
 * On the next layout of the toolbar, sets the top padding of [paddedView] to the toolbar's bottom edge minus a
 * small overlap.
 */
class PadBelowToolbarListener(private val paddedView: View) : OnLayoutChangeListener {
  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int,
  ) {
    // One-shot: the padding comes from the toolbar's first layout only, and later toolbar size
    // changes leave it unchanged.
    view.removeOnLayoutChangeListener(this)
    val dpAmountToPad = 4
    val pxAmountToPad: Int = OneGoogleResources.dpToPx(paddedView.getResources().getDisplayMetrics(), dpAmountToPad.toFloat())
    // For example, a toolbar bottom of 160px with 4dp at density 2 (8px) gives 152px of top
    // padding.
    paddedView.setPadding(
      paddedView.paddingLeft,
      view.bottom - pxAmountToPad,
      paddedView.paddingRight,
      paddedView.paddingBottom,
    )
  }
}
