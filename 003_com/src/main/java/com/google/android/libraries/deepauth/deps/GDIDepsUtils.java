package com.google.android.libraries.deepauth.deps;

import android.content.Context;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;
import org.chromium.net.impl.JavaCronetProvider;

public final class GDIDepsUtils {

  static CronetEngine defaultCronetEngine(
      Context context, Provider<CronetEngine.Builder> cronetEngineBuilderProvider) {
    // Catches Throwable rather than Exception, so errors thrown by the supplied builder also lead
    // to the Java-based fallback.
    try {
      return cronetEngineBuilderProvider.get().build();
    } catch (Throwable e) {
      // Fall back to the Java-based Cronet provider if the provided builder can't be used.
      return new JavaCronetProvider(context).createBuilder().build();
    }
  }
}
