/*
 * Tracks a view of the saved tab as the screen "Bookmarks", with no second screen argument. It
 * records page 0 both in the analytics event and in the A2 page view.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class SavedTabScreen extends AnalyticsScreenBase {

  /** The saved tab's screen: "Bookmarks", the screen string of the saved edition it shows. */
  public SavedTabScreen() {
    super("Bookmarks", null);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    // A protobuf-lite builder may hold an immutable instance, so it is copied before writing to
    // keep any built message unchanged.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent instance = builder.instance;
    // Sets the page field.
    instance.bitField0_ |= 0x10000;
    instance.page_ = 0;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Page 0 here matches the page_ value written into the analytics event.
    return context.pageView$ar$class_merging(0).inCurrentSession();
  }
}
