/*
 * Event that carries one message action proto, set once by its package-private constructor, for
 * delivery through the eventsender Event type.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.proto.DotsShared$MessageAction;

public final class AdaptiveSectionBlacklistTreeEvent implements Event {
  public final DotsShared$MessageAction blacklistAction;

  AdaptiveSectionBlacklistTreeEvent(DotsShared$MessageAction blacklistAction) {
    this.blacklistAction = blacklistAction;
  }
}
