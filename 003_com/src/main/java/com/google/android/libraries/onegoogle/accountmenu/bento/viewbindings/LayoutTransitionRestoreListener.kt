/*
 * A one-shot layout listener: at the first layout change of the view it is registered on, it
 * removes itself and reinstalls the given LayoutTransition on the main scroll content.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

class LayoutTransitionRestoreListener(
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
    v.removeOnLayoutChangeListener(this)
    mainScrollContent.layoutTransition = transition
  }
}
