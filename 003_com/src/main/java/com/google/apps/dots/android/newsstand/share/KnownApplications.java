/*
 * Selects per-package share behaviour for a chosen share target. A fixed map from package name to
 * details supplies the priority, the intent flags, the text footer and the share network that the
 * rest of the share flow reads. Three packages use subclasses that vary priority by activity name
 * or change flags or footer. The others use plain details with one fixed priority. Any package not
 * listed falls back to a shared default.
 */
package com.google.apps.dots.android.newsstand.share;

import android.content.ComponentName;

import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableMap$Builder;
/**
 * Maps {@link android.content.ComponentName} package names to
 * {@link KnownApplications$KnownApplicationDetails}.
 */
public final class KnownApplications {

  /**
   * Each key repeats the packageName of its details. ImmutableMap's builder throws on a duplicate
   * key when built, so listing a package twice fails when the class loads. WhatsApp has fixed
   * priority 0, and the rest 1. Some networks are shared: two Facebook packages map to one, and so
   * do the two messaging packages and the two mail packages. com.tencent.mm keeps the unknown
   * network but gets priority 1 instead of the default's 2.
   */
  private static final ImmutableMap<String, KnownApplications$KnownApplicationDetails> KNOWN_APPLICATION_DETAILS_MAP =
      new ImmutableMap$Builder<String, KnownApplications$KnownApplicationDetails>()
          .put("com.facebook.katana", new KnownApplications$FacebookKnownApplicationDetails())
          .put("com.twitter.android", new KnownApplications$TwitterKnownApplicationDetails())
          .put("com.google.android.apps.docs", new KnownApplications$CopyToClipboardKnownApplicationDetails())
          .put("com.whatsapp",
              new KnownApplications$KnownApplicationDetails(
                  "com.whatsapp", 0, DotsConstants$InitialShareNetwork.SHARE_NETWORK_WHATSAPP))
          .put("com.facebook.lite",
              new KnownApplications$KnownApplicationDetails(
                  "com.facebook.lite", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_FACEBOOK))
          .put("com.android.mms",
              new KnownApplications$KnownApplicationDetails(
                  "com.android.mms", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_ANDROID_MESSAGES))
          .put("com.google.android.apps.messaging",
              new KnownApplications$KnownApplicationDetails(
                  "com.google.android.apps.messaging", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_ANDROID_MESSAGES))
          .put("com.google.android.gm",
              new KnownApplications$KnownApplicationDetails(
                  "com.google.android.gm", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_GMAIL))
          .put("com.google.android.apps.inbox",
              new KnownApplications$KnownApplicationDetails(
                  "com.google.android.apps.inbox", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_GMAIL))
          .put("com.facebook.orca",
              new KnownApplications$KnownApplicationDetails(
                  "com.facebook.orca", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_FACEBOOK_MESSENGER))
          .put("com.google.android.talk",
              new KnownApplications$KnownApplicationDetails(
                  "com.google.android.talk", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_HANGOUTS))
          .put("com.tencent.mm",
              new KnownApplications$KnownApplicationDetails(
                  "com.tencent.mm", 1, DotsConstants$InitialShareNetwork.SHARE_NETWORK_UNKNOWN))
          .build();

  /**
   * The lookup uses the package name alone, so every activity of a listed package gets the same
   * details object, and getPriority(activityName) tells the activities apart. An unlisted package
   * gets DEFAULT_APPLICATION_DETAILS: priority 2, the unknown network, and the clear-top plus
   * new-task flags.
   */
  public static KnownApplications$KnownApplicationDetails getKnownApplicationDetails(ComponentName componentName) {
    String packageName = componentName.getPackageName();
    KnownApplications$KnownApplicationDetails knownDetails = KNOWN_APPLICATION_DETAILS_MAP.get(packageName);
    if (knownDetails != null) {
      return knownDetails;
    }
    return KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS;
  }
}
