package com.google.android.libraries.notifications.platform.internal.encryption;

import com.google.notifications.frontend.data.common.EncryptedFrontendNotificationThread;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import java.util.List;

/** Decrypts the encrypted threads of a fetch and merges them with the plaintext ones. */
public interface FetchEncryptionHandler {
  List<FrontendNotificationThread> decryptAndMergeFrontendNotificationThreadLists(
      List<FrontendNotificationThread> threads,
      List<EncryptedFrontendNotificationThread> encryptedThreads);
}
