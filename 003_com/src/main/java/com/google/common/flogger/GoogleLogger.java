// Stand-in for Flogger's GoogleLogger: a logger named after its class, writing through the
// Android backend proxy (see ProxyAndroidLoggerBackend).
package com.google.common.flogger;

import com.google.common.flogger.backend.LoggerBackend;
import com.google.common.flogger.backend.android.ProxyAndroidLoggerBackend;

import java.util.logging.Level;

public final class GoogleLogger extends AbstractLogger<GoogleLogger$Api> implements GoogleLoggerNames {
  private GoogleLogger(LoggerBackend backend) {
    super(backend);
  }

  /** A logger for the class that calls this, named by the calling frame. */
  public static GoogleLogger forEnclosingClass() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    String className = stack.length > 1 ? stack[1].getClassName() : GoogleLogger.class.getName();
    return new GoogleLogger(ProxyAndroidLoggerBackend.create(className));
  }

  /** A logger for a class named in its internal form, e.g. "com/example/Foo". */
  public static GoogleLogger forInjectedClassName(String internalClassName) {
    return new GoogleLogger(ProxyAndroidLoggerBackend.create(internalClassName.replace('/', '.')));
  }

  @Override
  public GoogleLogger$Api at(Level level) {
    return new Context(level, false);
  }

  private final class Context extends LogContext<GoogleLogger, GoogleLogger$Api> implements GoogleLoggerNames.Api {
    Context(Level level, boolean forced) {
      super(level, forced);
    }

    @Override
    protected GoogleLogger getLogger() {
      return GoogleLogger.this;
    }

    @Override
    protected GoogleLogger$Api api() {
      return this;
    }

    @Override public void log$ar$ds$9b837a4_0(Object... params) { logArguments(params); }
    @Override public void log$ar$ds$1ead0521_0(Object... params) { logArguments(params); }
    @Override public void log$ar$ds$bd1d4a3b_0(Object... params) { logArguments(params); }
    @Override public void log$ar$ds$acc867ab_0(Object... params) { logArguments(params); }
  }
}
