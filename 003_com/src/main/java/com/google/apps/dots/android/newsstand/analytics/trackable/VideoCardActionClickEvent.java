/*
 * Extends the video card event base with the clicked action's element type: the type picks the
 * action label through ArticleCardActionsUtil, the A2 event is a click in the current session, and
 * the type joins the base's fields in equality and hashing, so two clicks that differ only in
 * their action are unequal.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$VideoSummary;

import java.util.Arrays;

/**
 * Click on one of a video card's actions (drawer, bookmark, overflow, share): the action label is
 * the one of the clicked element's type.
 */
public final class VideoCardActionClickEvent extends VideoCardEventBase {
  private final DotsConstants$ElementType actionType;

  public VideoCardActionClickEvent(Edition readingEdition, DotsShared$VideoSummary videoSummary,
      DotsConstants$ElementType actionType) {
    super(readingEdition, videoSummary);
    this.actionType = actionType;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getAction() {
    return ArticleCardActionsUtil.getAction(actionType);
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof check also rejects null, so the cast cannot fail, and the enum types compare
    // by identity.
    return obj instanceof VideoCardActionClickEvent
        && actionType == ((VideoCardActionClickEvent) obj).actionType
        && super.equals(obj);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {actionType, super.hashCode()});
  }
}
