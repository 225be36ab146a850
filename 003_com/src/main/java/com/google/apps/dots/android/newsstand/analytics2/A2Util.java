/*
 * Small helpers that build analytics protos: one converts Android network state, one builds a stat
 * from a type and value, and one attaches a pixel tracking URL to a log event's target elements.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import android.net.NetworkInfo;

import com.google.apps.dots.android.modules.util.NetworkInfoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.logging.nano.PlayCommon;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

public class A2Util {

  public static PlayCommon.NetworkInfo androidToPlayCommonNetworkInfo(
      NetworkInfo info) {
    // Only the connected flag is carried into the proto, and no other NetworkInfo field is copied.
    boolean isConnected = NetworkInfoUtil.isConnected(info);
    PlayCommon.NetworkInfo nativeInfo =
        new PlayCommon.NetworkInfo().setNetworkIsConnected(
            isConnected);
    return nativeInfo;
  }

  public static PlayNewsstand.Stats.Stat makeStat(int statType, long value) {
    PlayNewsstand.Stats.Stat stat = new PlayNewsstand.Stats.Stat();
    stat.setStatType(statType);
    stat.setValue(value);
    return stat;
  }

  /**
   * Adds the pixelTrackerURL to the most-specific Element with a contentId
   * with a postId in the proto that's associated with the
   * PlayNewsstandLogEvent, and copies those targets into the event.
   */
  public static A2Event addPixelTrackerURLToEvent(
      A2Event event, PlayNewsstand.PlayNewsstandLogEvent logEvent, String pixelTrackerURL) {

    final PlayNewsstand.Element[] elements = logEvent.action.target;
    if (elements != null && elements.length > 0) {
      // Scans backward and breaks at the first match, so only the last element with a post id gets
      // the URL. For example, with targets [a(post), b, c(post)], only c is updated.
      for (int i = elements.length - 1; i >= 0; --i) {
        if (elements[i].contentId != null && elements[i].contentId.hasPostId()) {
          elements[i].contentId.setPixelTrackingUrl(pixelTrackerURL);
          break;
        }
      }
      // Assigned even when nothing matched, and it reuses the log event's array, so the event and
      // logEvent share the same element objects.
      event.toProto().action.target = elements;
    }

    return event;
  }
}
