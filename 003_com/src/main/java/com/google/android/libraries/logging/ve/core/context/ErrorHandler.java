/*
 * Callback through which VeContext reports runtime errors instead of throwing.
 */
package com.google.android.libraries.logging.ve.core.context;

/** Error handler. */
public interface ErrorHandler {
  void onError(RuntimeException runtimeException);
}
