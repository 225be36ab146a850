/*
 * Carries the referrer proto, which records the action that led to a screen, and passes it between
 * screens. putIn writes the serialized bytes into an Intent's extras and from(Bundle) parses them
 * back. from(Activity) reads the launch extras once and caches the result on the content view's
 * tag. from(Action, SessionInfo) builds a new referrer, and unknown() wraps the default, empty
 * referrer.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Referrer;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Referrer$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import java.util.Objects;

public final class A2Referrer {
  public final PlayNewsstand$Referrer referrer;

  private A2Referrer(PlayNewsstand$Referrer referrer) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(referrer);
    this.referrer = referrer;
  }

  /**
   * A null activity gives the unknown referrer. Once the content view is tagged, every later call
   * returns that same referrer and the activity's intent is not read again; with no content view
   * nothing is cached and the intent is parsed on each call.
   */
  public static A2Referrer from(Activity a) {
    if (a == null) return unknown();
    View decorView = a.findViewById(android.R.id.content);
    A2Referrer r;
    if (decorView != null) {
      Object tag = decorView.getTag(R.id.tagA2Referrer);
      if (tag instanceof A2Referrer) return (A2Referrer) tag;
    }

    Intent intent = a.getIntent();
    r = (intent != null) ? from(intent.getExtras()) : unknown();
    if (decorView != null) decorView.setTag(R.id.tagA2Referrer, r);
    return r;
  }

  public static A2Referrer unknown() {
    return new A2Referrer(PlayNewsstand$Referrer.DEFAULT_INSTANCE);
  }

  private static final String A2_REFERRER_EVENT = "A2ReferrerEvent";

  /**
   * The key here must match the one from(Bundle) reads, or the referrer is lost and becomes
   * unknown.
   */
  public final void putIn(Intent intent) {
    intent.putExtra(A2_REFERRER_EVENT, referrer.toByteArray());
  }

  /**
   * Null extras, a missing key or bytes that fail to parse all fall back to the unknown referrer
   * instead of throwing.
   */
  public static A2Referrer from(Bundle extras) {
    if (extras != null) {
      byte[] a2Bytes = extras.getByteArray(A2_REFERRER_EVENT);
      if (a2Bytes != null) {
        PlayNewsstand$Referrer referrer = null;
        try {
          referrer = GeneratedMessageLite.parseFrom(PlayNewsstand$Referrer.DEFAULT_INSTANCE,
              a2Bytes, ExtensionRegistryLite.getGeneratedRegistry());
        } catch (InvalidProtocolBufferException e) {
          // Unparseable bytes fall back to the unknown referrer.
        }
        if (referrer != null) return new A2Referrer(referrer);
      }
    }
    return unknown();
  }

  /**
   * A null action throws; the session info is optional and, when given, is stored with presence
   * bit 2.
   */
  public static A2Referrer from(PlayNewsstand$Action action, PlayNewsstand$SessionInfo sessionInfo) {
    PlayNewsstand$Referrer$Builder referrerBuilder =
        (PlayNewsstand$Referrer$Builder) PlayNewsstand$Referrer.DEFAULT_INSTANCE.createBuilder();
    referrerBuilder.copyOnWrite();
    PlayNewsstand$Referrer instance = (PlayNewsstand$Referrer) referrerBuilder.instance;
    Objects.requireNonNull(action);
    instance.action_ = action;
    instance.bitField0_ |= 1;
    if (sessionInfo != null) {
      referrerBuilder.copyOnWrite();
      PlayNewsstand$Referrer withSession = (PlayNewsstand$Referrer) referrerBuilder.instance;
      withSession.sessionInfo_ = sessionInfo;
      withSession.bitField0_ |= 2;
    }
    return new A2Referrer((PlayNewsstand$Referrer) referrerBuilder.build());
  }
}
