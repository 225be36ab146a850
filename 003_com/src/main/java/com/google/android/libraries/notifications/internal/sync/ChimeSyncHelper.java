package com.google.android.libraries.notifications.internal.sync;

import com.google.android.libraries.notifications.internal.events.RemovalInfo;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;

import java.util.List;

import kotlin.coroutines.Continuation;

/** The interface for performing Chime sync operations. */
public interface ChimeSyncHelper {
  /** Fetches latest Threads for the specified account. */
  Object fetchLatestThreads(GnpAccount gnpAccount, FetchReason reason, Continuation continuation);

  /** Fetches updated Threads for the specified account. */
  Object fetchUpdatedThreads(GnpAccount gnpAccount, Long gaiaId, FetchReason reason, Continuation continuation);

  /** Updates thread states in this connection account for inputted entries. */
  Object updateThreadState(GnpAccount gnpAccount, ThreadStateUpdate entry, String messageId, RemovalInfo removalInfo, List changedThreadIds, Continuation continuation);
}
