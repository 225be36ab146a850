/*
 * Copies a pixel tracking URL into one action target of the proto builder returned by
 * a2Event.toProto(). The method scans the target indices that both the given log event and the
 * builder's action have, from the highest shared index down. It stops at the first log-event
 * element whose content id has bit 8 set. That element, with pixelTrackingUrl_ added to its
 * content id, replaces the target at the same index in a rebuilt copy of the builder's action,
 * which is then stored back into the builder.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

import java.util.List;

public final class A2Util {
  public static void addPixelTrackerURLToEvent$ar$ds(
      A2Event a2Event, PlayNewsstand$PlayNewsstandLogEvent event, String pixelTrackerURL) {
    PlayNewsstand$Action action = event.action_;
    if (action == null) {
      action = PlayNewsstand$Action.DEFAULT_INSTANCE;
    }
    List target = action.target_;
    PlayNewsstand$PlayNewsstandLogEvent$Builder builder = a2Event.toProto();
    PlayNewsstand$Action builtAction = builder.instance.action_;
    if (builtAction == null) {
      builtAction = PlayNewsstand$Action.DEFAULT_INSTANCE;
    }
    // Only indices present in both lists are checked: 3 event targets and 2 built targets give idx
    // 1, then 0. An empty list on either side leaves the builder unchanged.
    int minSize = Math.min(target.size(), builtAction.target_.size());
    for (int idx = minSize - 1; idx >= 0; idx--) {
      PlayNewsstand$Element el = (PlayNewsstand$Element) target.get(idx);
      // Null entries are skipped, and a missing content id reads as the default instance, whose
      // bit field has no bits set.
      if (el != null) {
        PlayNewsstand$ContentId contentId = el.contentId_;
        if (contentId == null) {
          contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
        if ((contentId.bitField0_ & 8) != 0) {
          PlayNewsstand$Action actionProto =
              builder.instance.action_;
          if (actionProto == null) {
            actionProto = PlayNewsstand$Action.DEFAULT_INSTANCE;
          }
          // The action builder starts from the builder's current action, so that action's other
          // targets and fields are kept.
          PlayNewsstand$Action$Builder actionBuilder =
              (PlayNewsstand$Action$Builder) actionProto.dynamicMethod$ar$edu(5);
          actionBuilder.mergeFrom$ar$ds$57438c5_0(actionProto);
          PlayNewsstand$Element$Builder elBuilder =
              (PlayNewsstand$Element$Builder) el.dynamicMethod$ar$edu(5);
          // The element comes from event's target list, not from the built action, so whatever the
          // built action held at idx is replaced by event's element.
          elBuilder.mergeFrom$ar$ds$57438c5_0(el);
          PlayNewsstand$ContentId elContentIdProto = el.contentId_;
          if (elContentIdProto == null) {
            elContentIdProto = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
          }
          PlayNewsstand$ContentId$Builder elContentIdBuilder =
              (PlayNewsstand$ContentId$Builder) elContentIdProto.dynamicMethod$ar$edu(5);
          elContentIdBuilder.mergeFrom$ar$ds$57438c5_0(elContentIdProto);
          // The direct field writes below need a mutable instance, so copyOnWriteInternal runs
          // first whenever it is not.
          if (!elContentIdBuilder.instance.isMutable()) {
            elContentIdBuilder.copyOnWriteInternal();
          }
          PlayNewsstand$ContentId contentId2 = elContentIdBuilder.instance;
          // Throws NullPointerException for a null URL, but only after a matching element is
          // found; when nothing matches, a null URL goes unnoticed.
          pixelTrackerURL.getClass();
          contentId2.bitField0_ |= 8388608;
          contentId2.pixelTrackingUrl_ = pixelTrackerURL;
          if (!elBuilder.instance.isMutable()) {
            elBuilder.copyOnWriteInternal();
          }
          PlayNewsstand$Element elInstance = elBuilder.instance;
          PlayNewsstand$ContentId builtContentId =
              elContentIdBuilder.build();
          builtContentId.getClass();
          elInstance.contentId_ = builtContentId;
          elInstance.bitField0_ |= 4;
          // Only position idx changes; the action is then rebuilt and stored in the builder, and
          // the return stops the scan after this first, highest-index match.
          actionBuilder.setTarget$ar$ds(idx, elBuilder);
          PlayNewsstand$Action actionProto1 = actionBuilder.build();
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          PlayNewsstand$PlayNewsstandLogEvent eventInstance =
              builder.instance;
          actionProto1.getClass();
          eventInstance.action_ = actionProto1;
          eventInstance.bitField0_ |= 1;
          return;
        }
      }
    }
  }
}
