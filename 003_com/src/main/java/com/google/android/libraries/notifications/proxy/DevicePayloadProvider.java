// The app's side of the registration payload the notifications library sends for an account
// (ChimeDevicePayloadProvider implements it).
package com.google.android.libraries.notifications.proxy;

import com.google.protobuf.Any;

import java.util.List;

public interface DevicePayloadProvider {
  /** The payload registered for the account. */
  Any getDevicePayload(String account);

  /** The selection tokens registered for the account. */
  List getSelectionTokens(String account);

  /** The language code registered for the account. */
  String getAppLanguageCode(String account);
}
