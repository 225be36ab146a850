package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.LayoutTransition
import android.view.View

/**
 * One-shot: after the next layout of the view it listens to, it removes itself and hands
 * [transition] back to [container], so only later changes of the container animate.
 */
class ContainerLayoutTransitionListener(
  private val container: android.view.ViewGroup,
  private val transition: LayoutTransition,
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
    oldBottom: Int,
  ) {
    v.removeOnLayoutChangeListener(this)
    container.layoutTransition = transition
  }
}
