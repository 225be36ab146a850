// Stand-in for the client-logging library's Flogger backend factory, whose backends send statements to a remote
// client-logging service. That service is a back end this program can't reach, so its backends take no statement
// (nothing is loggable) and the context and options supplier it is built with are not used.
package com.google.frameworks.client.logging.android.flogger.backend;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.android.AbstractAndroidBackend;
import com.google.common.flogger.backend.android.AndroidBackendFactory;

import java.util.logging.Level;

public final class ClientLoggingFloggerBackendFactory implements AndroidBackendFactory {
  public ClientLoggingFloggerBackendFactory(Context context, Supplier<?> optionsSupplier) {}

  @Override
  public AbstractAndroidBackend create(String loggerName) {
    return new AbstractAndroidBackend(loggerName) {
      @Override
      public boolean isLoggable(Level level) {
        return false;
      }

      @Override
      public void log(LogData data) {}
    };
  }
}
