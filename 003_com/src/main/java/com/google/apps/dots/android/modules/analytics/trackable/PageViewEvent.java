/*
 * Records a page view, or a page-end view when constructed as an end event, as an A2 event in the
 * current session, with an optional page number. fromWebArticle builds an A2 path whose target is
 * a web-article element carrying the given URL in its content id. It then hands the view and that
 * path to the inherited fromViewExtendedByA2Path.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import java.util.Objects;

public final class PageViewEvent extends A2AndGrowthKitEvent {

  /**
   * Selects the pageEndView branch over pageView in getA2EventOrNull.
   */
  private final boolean endEvent;
  /**
   * May be null, and is passed unchanged to the context in either branch.
   */
  private final Integer optPageNumber;

  /**
   * Constructs a PageViewEvent.
   *
   * @param endEvent Whether or not to track as an end event.
   * @param optPageNumber Optional page number.
   */
  public PageViewEvent(boolean endEvent, Integer optPageNumber) {
    this.endEvent = endEvent;
    this.optPageNumber = optPageNumber;
  }

  /**
   * Convenience method to associate the supplied URL with the supplied view in a ContextualEvent
   */
  public final Trackable$ContextualAnalyticsEvent fromWebArticle(
      final String webUrl, final View view) {
    NSInject.get(A2Elements.class);
    final A2Path webArticlePath =
        A2Elements.create(DotsConstants$ElementType.WEB_ARTICLE_UNKNOWN_TYPE);
    PlayNewsstand$Element$Builder target = webArticlePath.target();
    // The content id is edited through its own builder, so the built result must be stored back
    // into the target element below before the URL reaches the path.
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        A2Elements.contentId(webArticlePath.target());
    if (!contentIdBuilder.instance.isMutable()) {
      contentIdBuilder.copyOnWriteInternal();
    }
    PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
    // A null URL throws NullPointerException here, before the URL field or its presence bit is
    // written.
    Objects.requireNonNull(webUrl);
    // 0x100 is webUrl's presence bit, and without it the URL would read as unset.
    contentId.bitField0_ |= 0x100;
    contentId.webUrl_ = webUrl;
    if (!target.instance.isMutable()) {
      target.copyOnWriteInternal();
    }
    PlayNewsstand$Element element = target.instance;
    element.contentId_ = contentIdBuilder.build();
    // Bit 4 marks contentId as present on the element.
    element.bitField0_ |= 4;
    return fromViewExtendedByA2Path(view, webArticlePath);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    // Both branches pass the same page number and bind to the current session, and only the event
    // kind differs.
    return endEvent
        ? context.pageEndView$ar$class_merging(optPageNumber).inCurrentSession()
        : context.pageView$ar$class_merging(optPageNumber).inCurrentSession();
  }
}
