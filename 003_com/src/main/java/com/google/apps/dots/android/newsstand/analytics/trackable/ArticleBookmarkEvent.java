/*
 * Records an analytics event for a user bookmarking or unbookmarking an article, copying
 * identifiers from the post summary and from the original edition's summary into the shared event
 * proto. The base class calls fillAnalyticsEvent to fill in fields, getA2EventOrNull to choose the
 * second event form, and getScreen for the screen label. Every field write follows the same
 * pattern: make sure the builder's instance is mutable, set that field's presence bit in
 * bitField0_, then assign the value.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public final class ArticleBookmarkEvent extends AnalyticsEditionEventBase {
  private final boolean bookmarked;
  private final DotsShared$PostSummary postSummary;

  /**
   * The post summary must be non-null because fillAnalyticsEvent and getScreen read it without
   * checking, while the reading edition goes to the base class.
   */
  public ArticleBookmarkEvent(Edition readingEdition, DotsShared$PostSummary postSummary, boolean bookmarked) {
    super(readingEdition);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(postSummary);
    this.postSummary = postSummary;
    this.bookmarked = bookmarked;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
    EditionSummary parentEditionSummary = getOriginalEditionSummary();
    String action = "Bookmark Click";
    if (!bookmarked) {
      action = "Unbookmark Click";
    }
    // A builder's instance may be shared with a message that was already built, so
    // copyOnWriteInternal gives the builder its own copy before any write; without this check the
    // write could change that built message.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent event = builder.instance;
    event.bitField0_ |= 0x10;
    event.action_ = action;

    String postId = postSummary.postId_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    // getClass() throws a NullPointerException if the summary's id is null, so no null is ever
    // stored in the proto; each string below is guarded the same way.
    postId.getClass();
    event.bitField0_ |= 0x4000;
    event.postId_ = postId;

    String title = postSummary.title_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    title.getClass();
    event.bitField0_ |= 0x8000;
    event.postTitle_ = title;

    String sectionId = postSummary.sectionId_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    sectionId.getClass();
    event.bitField0_ |= 0x1000;
    event.sectionId_ = sectionId;

    String appId = postSummary.appId_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;

    String appName = postSummary.appName_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;

    // The family id comes from the original edition's summary, while the family name below comes
    // from the post summary.
    String appFamilyId = parentEditionSummary.appFamilySummary.appFamilyId_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;

    String appFamilyName = postSummary.appFamilyName_;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;

    // The subscription type is derived from the original edition, not from the post.
    int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    event.userSubscriptionType_ = subscriptionType;
    event.bitField0_ |= 0x80000;

    // Unrecognized store types fall back to 2; the stored value is offset by 2.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(parentEditionSummary.appFamilySummary.storeType_);
    // For example, a recognized type of 4 is stored as 2.
    if (storeType == 0) {
      storeType = 2;
    }
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    event = builder.instance;
    event.bitField0_ |= 0x20000;
    event.storeType_ = storeType - 2;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Returns a click event bound to the current session.
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getScreen() {
    // For example, app name Daily and title Rain give "[Article] Daily - Rain".
    return "[Article] " + postSummary.appName_ + " - " + postSummary.title_;
  }
}
