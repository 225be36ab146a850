// Stand-in for Flogger's ProxyAndroidLoggerBackend: the backend of every logger, which writes
// through the default Android backend until the app installs a factory and attaches the backends
// it makes.
package com.google.common.flogger.backend.android;

import com.google.common.flogger.backend.LogData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class ProxyAndroidLoggerBackend extends AbstractAndroidBackend {
  public static final AtomicReference<AndroidBackendFactory> backendFactory = new AtomicReference<>();
  private static final List<ProxyAndroidLoggerBackend> proxies = new ArrayList<>();

  private volatile AbstractAndroidBackend delegate;

  private ProxyAndroidLoggerBackend(String loggerName) {
    super(loggerName);
    this.delegate = SimpleAndroidLoggerBackend.SINGLETON_DEFAULT_FACTORY.create(loggerName);
  }

  public static ProxyAndroidLoggerBackend create(String loggerName) {
    ProxyAndroidLoggerBackend proxy = new ProxyAndroidLoggerBackend(loggerName);
    synchronized (proxies) {
      proxies.add(proxy);
      AndroidBackendFactory factory = backendFactory.get();
      if (factory != null) {
        proxy.delegate = factory.create(loggerName);
      }
    }
    return proxy;
  }

  /** Gives every logger the backend the installed factory makes for it. */
  public static void attachBackends() {
    AndroidBackendFactory factory = backendFactory.get();
    if (factory == null) {
      throw new IllegalStateException("No backend factory installed");
    }
    synchronized (proxies) {
      for (ProxyAndroidLoggerBackend proxy : proxies) {
        proxy.delegate = factory.create(proxy.getLoggerName());
      }
    }
  }

  @Override
  public boolean isLoggable(Level level) {
    return delegate.isLoggable(level);
  }

  @Override
  public void log(LogData data) {
    delegate.log(data);
  }

  @Override
  public void handleError(RuntimeException error, LogData badData) {
    delegate.handleError(error, badData);
  }
}
