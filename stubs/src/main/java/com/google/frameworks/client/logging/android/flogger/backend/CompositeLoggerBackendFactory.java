// Stand-in for the client-logging library's CompositeLoggerBackendFactory: each logger gets one backend of every given
// factory, and a statement goes to each of those backends that takes it (forced, or its level loggable there).
package com.google.frameworks.client.logging.android.flogger.backend;

import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.android.AbstractAndroidBackend;
import com.google.common.flogger.backend.android.AndroidBackendFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public final class CompositeLoggerBackendFactory implements AndroidBackendFactory {
  private final AndroidBackendFactory[] factories;

  public CompositeLoggerBackendFactory(AndroidBackendFactory... factories) {
    this.factories = factories;
  }

  @Override
  public AbstractAndroidBackend create(String loggerName) {
    List<AbstractAndroidBackend> backends = new ArrayList<>();
    for (AndroidBackendFactory factory : factories) {
      backends.add(factory.create(loggerName));
    }
    return new AbstractAndroidBackend(loggerName) {
      @Override
      public boolean isLoggable(Level level) {
        for (AbstractAndroidBackend backend : backends) {
          if (backend.isLoggable(level)) {
            return true;
          }
        }
        return false;
      }

      @Override
      public void log(LogData data) {
        for (AbstractAndroidBackend backend : backends) {
          if (data.wasForced() || backend.isLoggable(data.getLevel())) {
            backend.log(data);
          }
        }
      }
    };
  }
}
