// Stand-in for Play services' Awareness entry point: the key its fence and snapshot calls find the
// context manager client under (this machine has no such service, so the client never connects).
package com.google.android.gms.awareness;

import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.internal.ContextManagerClientImpl;

public final class Awareness {
  public static final Api$ClientKey<ContextManagerClientImpl> CLIENT_KEY = ContextManager.CLIENT_KEY;

  private Awareness() {}
}
