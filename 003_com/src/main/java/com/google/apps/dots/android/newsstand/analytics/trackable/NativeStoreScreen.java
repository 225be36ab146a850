/*
 * Describes a view, or the end of a view, of one page of a section in a native store edition.
 * fillAnalyticsEvent looks up the section through the base class's getSection. It writes the
 * section id and name from that resolved section, and the page number given to the constructor.
 * getA2EventOrNull picks a page end view or a page view based on endView. The screen name is the
 * edition's name.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.edition.NativeStoreSinglePageEdition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$Section;

public final class NativeStoreScreen extends AnalyticsEditionScreenBase {
  private final boolean endView;
  private final int page;
  private final String sectionId;

  public NativeStoreScreen(boolean endView, NativeStoreSinglePageEdition edition, String sectionId, int page) {
    super(edition);
    // Rejects a null section id, because fillAnalyticsEvent passes it to getSection.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(sectionId);
    this.sectionId = sectionId;
    this.page = page;
    this.endView = endView;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    // The id written below is the one on the resolved section, not the constructor argument.
    DotsShared$Section section = getSection(this.sectionId);
    String sectionId = section.sectionId_;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
    DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
    // A null section id or name on the resolved section throws NullPointerException here before
    // that field is stored.
    sectionId.getClass();
    analyticsEvent.bitField0_ |= 4096;
    analyticsEvent.sectionId_ = sectionId;
    String sectionName = section.name_;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
    sectionName.getClass();
    analyticsEvent3.bitField0_ |= 8192;
    analyticsEvent3.sectionName_ = sectionName;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
    analyticsEvent4.bitField0_ |= 65536;
    // Page is always written, including 0, since it is a primitive with no unset case.
    analyticsEvent4.page_ = this.page;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    if (this.endView) {
      // The endView flag chosen at construction decides between the end-of-view and the view event
      // for the same page.
      return a2Context.pageEndView$ar$class_merging(this.page).inCurrentSession();
    }
    return a2Context.pageView$ar$class_merging(this.page).inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    // The cast relies on originalEdition holding the edition passed to the constructor, which can
    // only be a NativeStoreSinglePageEdition.
    return ((NativeStoreSinglePageEdition) this.originalEdition).getEditionName();
  }
}
