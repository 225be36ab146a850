// Stand-in for the client-logging library's Flogger backend factory, whose backends send statements to Google's remote
// client-logging service. That service is a back end this program can't reach, so its backends take no statement
// (nothing is loggable); the options supplier is kept and never asked.
package com.google.frameworks.client.logging.android.flogger.backend;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.android.AbstractAndroidBackend;
import com.google.common.flogger.backend.android.AndroidBackendFactory;

import java.util.logging.Level;

public final class ClientLoggingFloggerBackendFactory implements AndroidBackendFactory {
  private final Context context;
  private final Supplier<?> optionsSupplier;

  public ClientLoggingFloggerBackendFactory(Context context, Supplier<?> optionsSupplier) {
    this.context = context;
    this.optionsSupplier = optionsSupplier;
  }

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
