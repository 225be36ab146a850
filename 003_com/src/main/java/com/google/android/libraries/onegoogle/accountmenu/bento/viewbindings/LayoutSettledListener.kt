package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

/**
 * On the first layout change of the view it is registered on, removes itself and registers a
 * listener on [settledView] that restores [transition] on [mainScrollContent] after the next
 * layout change of [settledView].
 */
class LayoutSettledListener(
    private val settledView: View,
    private val mainScrollContent: ViewGroup,
    private val transition: LayoutTransition
) : View.OnLayoutChangeListener {

  override fun onLayoutChange(
      v: View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int
  ) {
    // Removing itself before adding keeps this one-shot. Otherwise every later layout of v would
    // add another restore listener to settledView.
    v.removeOnLayoutChangeListener(this)
    settledView.addOnLayoutChangeListener(LayoutTransitionRestoreListener(mainScrollContent, transition))
  }
}
