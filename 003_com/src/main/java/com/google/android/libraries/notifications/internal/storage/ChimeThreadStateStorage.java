package com.google.android.libraries.notifications.internal.storage;

import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeThreadState;
import java.util.List;

/** The states an account's threads were last given on this device. */
public interface ChimeThreadStateStorage {
  /** The stored states of the given threads; threads with none are left out. */
  List<ChimeThreadState> getThreadStatesById(String... threadIds);
}
