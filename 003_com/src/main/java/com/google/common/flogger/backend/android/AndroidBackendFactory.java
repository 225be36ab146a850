// Stand-in for Flogger's factory of Android backends, one for each logger name.
package com.google.common.flogger.backend.android;

public interface AndroidBackendFactory {
  AbstractAndroidBackend create(String loggerName);
}
