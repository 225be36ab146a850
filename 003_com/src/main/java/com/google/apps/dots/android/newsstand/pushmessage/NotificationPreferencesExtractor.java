/*
 * Reduces a store response to the NotificationPreferences proto of its first simulated root node.
 * It serves as the transform step after the preferences request.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.base.Function;

/**
 * Retrieves the notification preferences of the first root node inside a MutationResponse's
 * simulated root.
 */
public final class NotificationPreferencesExtractor
    implements Function<MutationResponse, DotsShared$NotificationPreferences> {

  /**
   * Stateless, so this single shared instance is used everywhere; the private constructor prevents
   * creating others.
   */
  public static final NotificationPreferencesExtractor INSTANCE =
      new NotificationPreferencesExtractor();

  @Override
  public DotsShared$NotificationPreferences apply(MutationResponse response) {
    // Has-bit of the notificationPreferences field.
    if ((response.simulatedRoot.rootNode_.get(0).bitField2_ & 0x80000) == 0) {
      throw new NullPointerException(
          "Missing notificationPreferences in " + String.valueOf(response));
    }
    DotsShared$NotificationPreferences notificationPreferences =
        response.simulatedRoot.rootNode_.get(0).notificationPreferences_;
    // If the field reads null despite the has-bit, the default instance is returned, so callers
    // never receive null.
    return notificationPreferences == null
        ? DotsShared$NotificationPreferences.DEFAULT_INSTANCE
        : notificationPreferences;
  }

  private NotificationPreferencesExtractor() {}
}
