package com.google.apps.dots.android.modules.analytics.trackable.provider;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;

/**
 * Takes the A2 context from the view's ancestors when it is made (while the view is still
 * attached), for an event that is tracked later.
 */
public abstract class AbstractContextualAnalyticsEventProvider {
  public final A2Context a2Context;

  protected AbstractContextualAnalyticsEventProvider(A2ContextFactory a2ContextFactory, View view) {
    this.a2Context = a2ContextFactory.fromTargetViewAncestors(view);
  }
}
