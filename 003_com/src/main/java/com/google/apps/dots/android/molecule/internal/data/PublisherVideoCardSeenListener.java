/*
 * Logs an analytics event when a publisher video card comes on screen. onCardSeen builds an
 * ArticleVideoSeenEvent from the video URI and from the post and editions held by the analytics
 * callbacks. It then builds an A2 path whose target element is tagged PUBLISHER_VIDEO and carries
 * client analytics, stores the resulting A2 context on the view, and tracks the event from that
 * view. Nothing is logged when the creator has no component-seen listener.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.molecule.api.OnArticleComponentSeenListener;
import com.google.apps.dots.android.newsstand.analytics.AnalyticsOnArticleComponentSeenCallbacks;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleVideoSeenEvent;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

final class PublisherVideoCardSeenListener extends OnCardSeenListener {
  final BodyContentCreator creator;
  final VideoData video;

  public PublisherVideoCardSeenListener(BodyContentCreator bodyContentCreator, VideoData videoData) {
    this.creator = bodyContentCreator;
    this.video = videoData;
  }

  @Override
  public final void onCardSeen(View view, Data data) {
    OnArticleComponentSeenListener onArticleComponentSeenListener = this.creator.articleComponentSeenListener;
    if (onArticleComponentSeenListener != null) {
      String uri = this.video.videoUri.toString();
      // Assumes the seen listener is an AnalyticsOnArticleComponentSeenCallbacks; any other
      // implementation makes this cast throw ClassCastException.
      AnalyticsOnArticleComponentSeenCallbacks analyticsOnArticleComponentSeenCallbacks = (AnalyticsOnArticleComponentSeenCallbacks) onArticleComponentSeenListener;
      String str = analyticsOnArticleComponentSeenCallbacks.postId;
      Edition edition = analyticsOnArticleComponentSeenCallbacks.readingEdition;
      Edition edition2 = analyticsOnArticleComponentSeenCallbacks.originalEdition;
      // The arguments are passed in this order: original edition, reading edition, post id, then
      // the video URI string.
      AnalyticsBase event = new ArticleVideoSeenEvent(edition2, edition, str, uri);
      A2Path create = A2Path.create();
      PlayNewsstand$Element$Builder target = create.target();
      DotsConstants$ElementType elementType = DotsConstants$ElementType.PUBLISHER_VIDEO;
      // copyOnWrite runs before each direct write to the builder's instance, so the builder writes
      // to its own copy rather than a shared message.
      target.copyOnWrite();
      PlayNewsstand$Element element = target.instance;
      PlayNewsstand$Element element2 = PlayNewsstand$Element.DEFAULT_INSTANCE;
      element.elementType_ = elementType.value;
      // Sets the presence bit for elementType_; without it the field would count as unset.
      element.bitField0_ |= 1;
      PlayNewsstand$ClientAnalytics$Builder builder = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE.createBuilder();
      builder.copyOnWrite();
      PlayNewsstand$ClientAnalytics clientAnalytics = builder.instance;
      // The behavior type is stored as the raw number 2, and bit 64 marks it present in the client
      // analytics message.
      clientAnalytics.videoBehaviorType_ = 2;
      clientAnalytics.bitField0_ |= 64;
      // The same copy rule applies again before this second write to the target element.
      target.copyOnWrite();
      PlayNewsstand$Element targetElement = target.instance;
      targetElement.clientAnalytics_ = builder.build();
      // Bit 16 marks clientAnalytics_ as present on the target element.
      targetElement.bitField0_ |= 16;
      // The A2 context must be on the view before the event is built from it.
      view.setTag(R.id.tagA2Context, NSInject.get(A2ContextFactory.class).fromPath(create));
      event.fromView(view).track$ar$ds$26e7d567_0(false);
    }
  }
}
