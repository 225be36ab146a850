/*
 * Restores a LayoutTransition on the account cards and footer container once, at the first layout
 * change of the view this listener is registered on.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup

class AccountCardsLayoutTransitionRestoreListener(
    private val accountCardsAndFooterContainer: ViewGroup,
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
    // Detaching first makes this fire only once.
    v.removeOnLayoutChangeListener(this)
    accountCardsAndFooterContainer.layoutTransition = transition
  }
}
