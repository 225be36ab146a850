/*
 * Analytics event recording that a video inside an article was seen, tied to a containing edition,
 * the edition it was read in, a post id and a video id, each required non-null. It reports the
 * reading edition's screen, overrides the publisher screen with a string built from the video id,
 * and requests a view event in the current A2 session. The event is filled with edition details,
 * the post id, a section name for section editions, a ReadFromAppId pair when an app id exists,
 * and the action Video Card View.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleAnalyticsFormatter;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class ArticleVideoSeenEvent extends AnalyticsEditionEventBase {

  protected final String postId;
  private final String videoId;
  protected final Edition readingEdition;

  public ArticleVideoSeenEvent(Edition containingEdition, Edition readingEdition,
      String postId, String videoId) {
    super(containingEdition);
    // Each argument is checked before assignment, so later methods use the fields without null
    // checks.
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(readingEdition);
    this.readingEdition = readingEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(postId);
    this.postId = postId;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(videoId);
    this.videoId = videoId;
  }

  @Override
  protected String getPublisherScreenOverride() {
    return ArticleAnalyticsFormatter.getVideoScreenString(videoId);
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return readingEdition.getScreenString(asyncToken);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {

    // Edition details are written first; the fields below go onto the same builder afterwards.
    fillEditionDetailsFromOriginalEditionSummary(event);

    event.copyOnWrite();
    DotsShared$AnalyticsEvent instance = event.instance;
    // getClass() throws NullPointerException for a null value before the field is written; 0x4000
    // flags postId_ as present.
    postId.getClass();
    instance.bitField0_ |= 0x4000;
    instance.postId_ = postId;

    // Optional section name
    if (readingEdition instanceof SectionEdition) {
      // Only section editions get a section name; getSection resolves the section id, and a null
      // name throws at the getClass() guard below.
      String sectionName = getSection(((SectionEdition) readingEdition).getSectionId()).name_;
      event.copyOnWrite();
      DotsShared$AnalyticsEvent sectionInstance = event.instance;
      sectionName.getClass();
      sectionInstance.bitField0_ |= 0x2000;
      sectionInstance.sectionName_ = sectionName;
    }

    String sourceAppId = readingEdition.getAppId();
    // The pair is added only when the reading edition reports an app id.
    if (sourceAppId != null) {
      appendNameValuePair(event, "ReadFromAppId", sourceAppId);
    }

    event.copyOnWrite();
    DotsShared$AnalyticsEvent actionInstance = event.instance;
    actionInstance.bitField0_ |= 0x10;
    // The action is written last; the 0x10 flag marks action_ as present.
    actionInstance.action_ = "Video Card View";
  }
}
