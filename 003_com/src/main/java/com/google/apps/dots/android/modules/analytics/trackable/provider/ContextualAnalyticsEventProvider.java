/*
 * Abstract base for view-bound analytics event providers. A subclass builds a Trackable in
 * getAnalyticsEvent, and the final get method turns it into a contextual event using the a2Context
 * field inherited from the superclass. That superclass receives the factory and view through the
 * constructor.
 */
package com.google.apps.dots.android.modules.analytics.trackable.provider;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;

public abstract class ContextualAnalyticsEventProvider
    extends AbstractContextualAnalyticsEventProvider {

  protected ContextualAnalyticsEventProvider(A2ContextFactory a2ContextFactory, View view) {
    super(a2ContextFactory, view);
  }

  protected abstract Trackable getAnalyticsEvent();

  public final Trackable$ContextualAnalyticsEvent get() {
    // Each call asks the subclass for its Trackable again, so the result reflects the subclass's
    // state at the moment get is called.
    return getAnalyticsEvent().fromProviderContext(a2Context);
  }
}
