/*
 * Resolves a Hilt entry point from a receiver. It returns null instead of calling EntryPoints.get
 * when the receiver is not a GeneratedComponentManager, so callers must handle null.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

public final class BentoEntryPoint$Companion {
  public static final BentoEntryPoint getEntryPoint$ar$ds(Object receiver, Class entryPointInterfaceClass) {
    if (receiver instanceof GeneratedComponentManager) {
      return (BentoEntryPoint) EntryPoints.get(receiver, entryPointInterfaceClass);
    }
    return null;
  }
}
