/*
 * Base holder for pages of World Cup content that measures how long each page is focused and
 * reports that time. A subclass opts in by returning any element type other than
 * UNKNOWN_ELEMENT_TYPE, and the constructor then tags the item view with that type and
 * getAnalyticId. Gaining focus records a start time; losing focus or detaching from the window
 * reports the elapsed time through logEndView.
 */
package com.google.apps.dots.android.modules.worldcup.impl.viewholders;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.android.modules.worldcup.impl.views.FocusableRecyclerView;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/**
 * Holder for paged world cup content.
 */
public class WorldCupViewHolder extends FocusableRecyclerView.FocusableViewHolder {
  public final WorldCupAnalytics analytics;
  public final A2Elements a2Elements;
  private long startFocusTimestamp;
  public WorldCupViewHolder(View itemView, WorldCupAnalytics analytics,
      A2TaggingUtil a2TaggingUtil, A2Elements a2Elements) {
    super(itemView);
    this.analytics = analytics;
    this.a2Elements = a2Elements;
    // Runs in the constructor, so subclass overrides of getElementType and getAnalyticId are
    // called before the subclass's own fields are assigned and must not rely on them.
    if (shouldLogView()) {
      A2Path tag = A2Elements.create(getElementType());
      tag.target().setSourceAnalytics(PlayNewsstand$SourceAnalytics.newBuilder().setClusterId(getAnalyticId()));
      a2TaggingUtil.updateCardA2Tag(itemView, tag, null);
      // Detaching also ends the view, so time is reported when the page leaves the window without
      // a focus change.
      itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewDetachedFromWindow(View v) {
          logEndView();
        }

        @Override
        public void onViewAttachedToWindow(View v) {}
      });
    }
  }

  /**
   * Default does nothing; subclasses override it to fill their views.
   */
  public void bind(DotsShared$WorldCupTracker worldCupTracker) {
    // DO NOTHING
  }

  @Override
  public final void setFocus(boolean focus) {
    super.setFocus(focus);
    if (shouldLogView()) {
      if (focus) {
        startFocusTimestamp = System.currentTimeMillis();
      } else {
        logEndView();
      }
    }
    // Called after any logging on every focus change, whether or not this holder logs.
    onItemFocusChanged(focus);
  }

  /**
   * A zero start time means no view is in progress, so a detach after a focus loss reports only
   * once; focused at 10000 ms and detached at 12500 ms reports 2500 ms and then resets to zero.
   */
  final void logEndView() {
    if (startFocusTimestamp > 0) {
      long duration = System.currentTimeMillis() - startFocusTimestamp;
      analytics.logViewEndEvent(itemView, duration);
      startFocusTimestamp = 0;
    }
  }

  private boolean shouldLogView() {
    return getElementType() != DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
  }
  protected DotsConstants$ElementType getElementType() {
    return DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
  }

  protected String getAnalyticId() {
    return null;
  }
}
