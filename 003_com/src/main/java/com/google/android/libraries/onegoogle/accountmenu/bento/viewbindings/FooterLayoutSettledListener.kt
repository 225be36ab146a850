/*
 * Waits until a view has been laid out once before hooking in a size-change animation. On its
 * first layout change it unregisters itself, so it runs only once. It then attaches a
 * ContainerLayoutTransitionListener, built from the stored container and transition, to
 * settledView.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.animation.LayoutTransition
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup

/**
 * After the first layout of [settledView], registers a [ContainerLayoutTransitionListener] for [container] and
 * [transition] on [settledView].
 */
class FooterLayoutSettledListener(
  settledView: View,
  container: ViewGroup,
  transition: LayoutTransition,
) : OnLayoutChangeListener {
  private val settledView: View
  private val container: ViewGroup
  private val transition: LayoutTransition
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
    // The listener is removed from the view that fired the callback. The factory registers it on
    // settledView, so in that use both are the same view.
    view.removeOnLayoutChangeListener(this)
    val containerLayoutTransitionListener = ContainerLayoutTransitionListener(container, transition)
    settledView.addOnLayoutChangeListener(containerLayoutTransitionListener)
  }

  init {
    this.settledView = settledView
    this.container = container
    this.transition = transition
  }
}
