/*
 * Wraps a PlayNewsstand.Referrer proto that records the action, and optionally the session info,
 * that led to the current screen, and carries it between activities as serialized bytes in an
 * Intent extra. Factory methods build it from an event, a raw proto, or an Intent, Bundle or
 * Activity. putIn writes the bytes under the extra key, and from(Bundle) parses them back. A
 * missing intent, activity, extras or byte array, or unparseable bytes, all give the unknown
 * referrer.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

public final class A2Referrer {
  private static final Logd LOGD = Logd.get(A2Referrer.class);

  public static A2Referrer from(PlayNewsstand.Action referringAction,
      PlayNewsstand.SessionInfo referringSessionInfo) {
    PlayNewsstand.Referrer referrer = new PlayNewsstand.Referrer();
    referrer.action = referringAction;
    // A null session info leaves the field unset, so a null action here makes isUnknown return
    // true.
    if (referringSessionInfo != null) {
      referrer.sessionInfo = referringSessionInfo;
    }
    return new A2Referrer(referrer);
  }

  public static A2Referrer from(A2Event referringEvent) {
    return from(referringEvent.getAction(), referringEvent.getSessionInfoOrNull());
  }

  public static A2Referrer from(PlayNewsstand.Referrer from) {
    return new A2Referrer(from);
  }

  public static A2Referrer unknown() {
    return from(new PlayNewsstand.Referrer());
  }

  public static A2Referrer from(Intent intent) {
    return intent != null ? from(intent.getExtras()) : unknown();
  }

  public static A2Referrer from(Bundle extras) {
    if (extras != null) {
      final byte[] data = extras.getByteArray(EXTRA_REFERRER_EVENT);
      if (data != null) {
        A2Referrer ret = null;
        try {
          // On a parse failure ret stays null and the method falls through to unknown() instead of
          // throwing.
          ret = new A2Referrer(PlayNewsstand.Referrer.parseFrom(data));
        } catch (InvalidProtocolBufferNanoException e) {
          // bad data in referrer extras
        }
        if (ret != null) return ret;
      }
    }
    return unknown();
  }

  public static A2Referrer from(Activity activity) {
    return activity != null ? from(activity.getIntent()) : unknown();
  }

  /**
   * True for unknown(), since a fresh Referrer has neither field set.
   */
  public boolean isUnknown() {
    return referrer.action == null && referrer.sessionInfo == null;
  }

  /**
   * Returns the wrapped proto itself, so edits to the result also change this referrer and what
   * putIn writes later.
   */
  public PlayNewsstand.Referrer toProto() {
    return referrer;
  }

  public void putIn(Intent intent) {
    intent.putExtra(EXTRA_REFERRER_EVENT, MessageNano.toByteArray(referrer));
  }
  private final PlayNewsstand.Referrer referrer;
  private A2Referrer(PlayNewsstand.Referrer referrer) {
    // A null proto passed to from(PlayNewsstand.Referrer) fails here with a NullPointerException.
    this.referrer = Preconditions.checkNotNull(referrer);
  }
  private static final String EXTRA_REFERRER_EVENT = "A2ReferrerEvent";
}
