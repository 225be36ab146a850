/*
 * Sends event records to a shared logging provider once a background check has decided whether
 * logging is on. Each GADLogger schedules a ClearcutInitializer when constructed. logEvent blocks
 * on the static CLEARCUT_LOGGER_INIT until that check opens it. It then builds an event with the
 * app id, runtime, optional debug text and exception details, and sends its bytes with the event
 * code. Any exception raised while logging is swallowed, so callers never see a logging failure.
 */
package com.google.android.ads;

import android.os.ConditionVariable;

import com.google.ads.afma.AdshieldEvent$AdShieldEvent;
import com.google.ads.afma.AdshieldEvent$AdShieldEvent$Builder;
import com.google.android.gms.gass.internal.clearcut.GassClearcutLoggerProvider;
import com.google.android.gms.gass.internal.clearcut.GassClearcutLoggerProvider$LogEventBuilder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class GADLogger {
  /**
   * Opened by ClearcutInitializer after the enabled flag is set and never closed in this code, so
   * later logEvent calls pass straight through block().
   */
  public static final ConditionVariable CLEARCUT_LOGGER_INIT = new ConditionVariable();
  protected static volatile GassClearcutLoggerProvider clearcutLogger = null;
  public static volatile Random eventFlowIdGenerator = null;

  public final TaskContext taskContext;
  /**
   * Null until the initializer runs for this logger, then set to its decision.
   */
  protected volatile Boolean isClearcutLoggingEnabled;

  public GADLogger(TaskContext taskContext) {
    this.taskContext = taskContext;
    taskContext.executorService.execute(new ClearcutInitializer(this));
  }

  public final void logEvent$ar$ds(int eventCode, long runtimeMs, String debugInfo) {
    logEvent(eventCode, -1, runtimeMs, debugInfo, null);
  }

  public final void logEvent(
      int eventCode, int flowId, long runtimeMs, String debugInfo, Exception exception) {
    try {
      CLEARCUT_LOGGER_INIT.block();
      if (isClearcutLoggingEnabled && clearcutLogger != null) {
        AdshieldEvent$AdShieldEvent$Builder adshieldEventBuilder =
            (AdshieldEvent$AdShieldEvent$Builder)
                AdshieldEvent$AdShieldEvent.DEFAULT_INSTANCE.createBuilder();
        String packageName = taskContext.context.getPackageName();
        // copyOnWrite precedes every direct field write, so the builder's own instance is the one
        // modified.
        adshieldEventBuilder.copyOnWrite();
        AdshieldEvent$AdShieldEvent appIdEvent =
            (AdshieldEvent$AdShieldEvent) adshieldEventBuilder.instance;
        // Each field sets its presence bit: 1 app id, 2 runtime, 0x10 debug info, 4 stack trace, 8
        // exception name.
        appIdEvent.bitField0_ |= 1;
        appIdEvent.appId_ = packageName;
        adshieldEventBuilder.copyOnWrite();
        AdshieldEvent$AdShieldEvent runtimeEvent =
            (AdshieldEvent$AdShieldEvent) adshieldEventBuilder.instance;
        runtimeEvent.bitField0_ |= 2;
        runtimeEvent.runtimeMs_ = runtimeMs;
        if (debugInfo != null) {
          adshieldEventBuilder.copyOnWrite();
          AdshieldEvent$AdShieldEvent debugInfoEvent =
              (AdshieldEvent$AdShieldEvent) adshieldEventBuilder.instance;
          debugInfoEvent.bitField0_ |= 0x10;
          debugInfoEvent.debugInfo_ = debugInfo;
        }
        if (exception != null) {
          StringWriter writer = new StringWriter();
          // Captures the full stack trace as text by printing into a StringWriter.
          exception.printStackTrace(new PrintWriter(writer));
          String stackTrace = writer.toString();
          adshieldEventBuilder.copyOnWrite();
          AdshieldEvent$AdShieldEvent stackTraceEvent =
              (AdshieldEvent$AdShieldEvent) adshieldEventBuilder.instance;
          stackTraceEvent.bitField0_ |= 4;
          stackTraceEvent.stackTrace_ = stackTrace;
          String exceptionName = exception.getClass().getName();
          adshieldEventBuilder.copyOnWrite();
          AdshieldEvent$AdShieldEvent exceptionNameEvent =
              (AdshieldEvent$AdShieldEvent) adshieldEventBuilder.instance;
          exceptionNameEvent.bitField0_ |= 8;
          exceptionNameEvent.exceptionName_ = exceptionName;
        }
        AdshieldEvent$AdShieldEvent event =
            (AdshieldEvent$AdShieldEvent) adshieldEventBuilder.build();
        // A flow id of -1, which logEvent$ar$ds always passes, is sent as 0.
        GassClearcutLoggerProvider$LogEventBuilder.log$ar$objectUnboxing(
            event.toByteArray(),
            flowId == -1 ? 0 : flowId,
            eventCode,
            clearcutLogger);
      }
    } catch (Exception e) {
    }
  }
}
