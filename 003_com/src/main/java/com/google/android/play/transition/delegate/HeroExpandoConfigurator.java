package com.google.android.play.transition.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.headerlist.PlayHeaderListLayout;

/**
 * An interface to configure {@link HeroExpandoTransitionDelegate}.
 */
public interface HeroExpandoConfigurator{
  /**
   * Returns the view acting as the shared element in the expando transition.
   */
  View sharedElementView();

  /**
   * Returns the view group that wraps all content that should be hidden until the transition
   * completes. The returned view will be hidden when the expando animation starts, and shown
   * again when the animation ends.
   */
  ViewGroup cardsParentViewGroup();

  /**
   * Returns the {@link PlayHeaderListLayout} that contains views whose transitions need to
   * be prepared prior to the expando animation taking place.
   */
  PlayHeaderListLayout headerListLayout();
}
