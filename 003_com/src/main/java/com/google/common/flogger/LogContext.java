// Stand-in for Flogger's LogContext: one log statement being built, written to its logger's backend
// when a log method is called, unless its rate limit (every, atMostEvery) skips it.
package com.google.common.flogger;

import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.backend.TemplateContext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

/**
 * One log statement being built: the fluent methods record metadata, a log site and rate limits
 * and return api(), and a log method then decides whether to write the statement through
 * getLogger().
 */
public abstract class LogContext<LOGGER extends AbstractLogger<API>, API extends LoggingApi<API>>
    implements LoggingApi<API>, LogData {
  public static final MetadataKey<Throwable> LOG_CAUSE = MetadataKey.single("cause", Throwable.class);

  private final Level level;
  private final long timestampNanos;
  private final boolean forced;
  /**
   * Holds keys and values flat and interleaved (key, value, key, value), so the pair count is half
   * the list size.
   */
  private final List<Object> metadata = new ArrayList<>();
  private LogSite logSite;
  /**
   * Zero here and in atMostEveryNanos means no limit of that kind.
   */
  private int everyN;
  private long atMostEveryNanos;
  private TemplateContext templateContext;
  private Object[] arguments;
  private Object literal;

  protected LogContext(Level level, boolean forced) {
    this.level = level;
    // Has only millisecond resolution: 1500 ms becomes 1_500_000_000 ns.
    this.timestampNanos = System.currentTimeMillis() * 1_000_000L;
    this.forced = forced;
  }

  protected abstract LOGGER getLogger();

  protected abstract API api();

  @Override public final Level getLevel() { return level; }
  @Override public final long getTimestampNanos() { return timestampNanos; }
  @Override public final String getLoggerName() { return getLogger().getName(); }
  @Override public final LogSite getLogSite() { return logSite != null ? logSite : LogSite.INVALID; }
  @Override public final boolean wasForced() { return forced; }
  @Override public final TemplateContext getTemplateContext() { return templateContext; }
  @Override public final Object[] getArguments() { return arguments; }
  @Override public final Object getLiteralArgument() { return literal; }

  @Override
  public final Metadata getMetadata() {
    // A live view over the list rather than a snapshot, so pairs added later by with() show up in
    // it.
    return new Metadata() {
      @Override public int size() { return metadata.size() / 2; }
      @Override public MetadataKey<?> getKey(int n) { return (MetadataKey<?>) metadata.get(2 * n); }
      @Override public Object getValue(int n) { return metadata.get(2 * n + 1); }
    };
  }

  @Override
  public final <T> API with(MetadataKey<T> key, T value) {
    // A null value adds nothing, so withCause(null) leaves the metadata unchanged.
    if (value != null) {
      metadata.add(key);
      metadata.add(value);
    }
    return api();
  }

  @Override
  public final API withCause(Throwable cause) {
    return with(LOG_CAUSE, cause);
  }

  @Override
  public final API withStackTrace(StackSize size) {
    if (size != StackSize.NONE) {
      StackTraceElement[] stack = new Throwable().getStackTrace();
      // Frame 0 is this method and is skipped by the copy. With maxDepth 5 and 20 frames, depth is
      // 6 and frames 1 to 5 are kept; a negative maxDepth keeps every frame but this one.
      int depth = size.maxDepth < 0 ? stack.length : Math.min(size.maxDepth, stack.length - 1) + 1;
      Throwable trace = new Throwable("stack trace (" + size + ")");
      StackTraceElement[] frames = new StackTraceElement[Math.max(depth - 1, 0)];
      System.arraycopy(stack, 1, frames, 0, frames.length);
      trace.setStackTrace(frames);
      // Stored under the same key as withCause, so both pairs can be present.
      with(LOG_CAUSE, trace);
    }
    return api();
  }

  @Override
  public final API withInjectedLogSite(String internalClassName, String methodName, int encodedLineNumber, String sourceFileName) {
    return withInjectedLogSite(LogSite.injectedLogSite(internalClassName, methodName, encodedLineNumber, sourceFileName));
  }

  @Override
  public final API withInjectedLogSite(LogSite logSite) {
    // The first non-null site wins, and later injections are ignored.
    if (this.logSite == null && logSite != null) {
      this.logSite = logSite;
    }
    return api();
  }

  @Override
  public final API every(int n) {
    // every(0) is rejected, while atMostEvery(0) is accepted and means no time limit.
    if (n <= 0) {
      throw new IllegalArgumentException("rate limit count must be positive");
    }
    this.everyN = n;
    return api();
  }

  @Override
  public final API atMostEvery(int n, TimeUnit unit) {
    if (n < 0) {
      throw new IllegalArgumentException("rate limit period cannot be negative");
    }
    // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of overflowing.
    this.atMostEveryNanos = unit.toNanos(n);
    return api();
  }

  @Override
  public final boolean isEnabled() {
    // A forced statement is written whatever the logger's level.
    return forced || getLogger().isLoggable(level);
  }

  /** Rate limits count per log site; a statement without a known site is never skipped. */
  private boolean shouldLog() {
    if (forced || (everyN == 0 && atMostEveryNanos == 0) || logSite == null) {
      return true;
    }
    // Counters are shared by all statements with the same site and metadata, and this is why a
    // site is required above.
    LogSiteStats stats = (LogSiteStats) LogSiteStats.map.get(logSite, getMetadata());
    long count = stats.invocationCount.getAndIncrement();
    // Only counts divisible by n pass: with every(3), counts 0, 3 and 6 log, and 1, 2, 4 and 5 are
    // counted as skipped.
    if (everyN > 0 && count % everyN != 0) {
      stats.skippedLogStatements.incrementAndGet();
      return false;
    }
    if (atMostEveryNanos > 0) {
      long last = stats.lastTimestampNanos.get();
      // The first count ignores the period but still claims the timestamp. A failed compareAndSet
      // means another thread updated it first, which also counts as a skip. With atMostEvery(1,
      // SECONDS), a call 0.4 s after the last one is skipped.
      if (count > 0 && timestampNanos - last < atMostEveryNanos
          || !stats.lastTimestampNanos.compareAndSet(last, timestampNanos)) {
        stats.skippedLogStatements.incrementAndGet();
        return false;
      }
    }
    return true;
  }

  private void logImpl(String message, Object... args) {
    if (!shouldLog()) {
      return;
    }
    // Lazy arguments are evaluated in place and only after the rate limits pass, so skipped
    // statements never evaluate them.
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof LazyArg) {
        args[i] = ((LazyArg<?>) args[i]).evaluate();
      }
    }
    this.templateContext = new TemplateContext(message);
    this.arguments = args;
    getLogger().write(this);
  }

  @Override
  public final void log() {
    if (isEnabled()) {
      logImpl("");
    }
  }

  @Override
  public final void log(String msg) {
    if (isEnabled()) {
      // The message is kept as a literal with no template or arguments, so no lazy evaluation
      // happens.
      if (shouldLog()) {
        this.literal = msg;
        getLogger().write(this);
      }
    }
  }

  @Override public final void log(String msg, Object p1) { if (isEnabled()) { logImpl(msg, p1); } }
  @Override public final void log(String msg, Object p1, Object p2) { if (isEnabled()) { logImpl(msg, p1, p2); } }
  @Override public final void log(String msg, Object p1, Object p2, Object p3) { if (isEnabled()) { logImpl(msg, p1, p2, p3); } }
  @Override public final void log(String msg, Object p1, Object p2, Object p3, Object p4) { if (isEnabled()) { logImpl(msg, p1, p2, p3, p4); } }
  /**
   * The array is cloned so that replacing lazy arguments never changes the caller's array.
   */
  @Override public final void log(String msg, Object... params) { if (isEnabled()) { logImpl(msg, params.clone()); } }
  @Override public final void logVarargs(String msg, Object[] params) { if (isEnabled()) { logImpl(msg, params.clone()); } }

  /** A statement whose message the shrinker dropped: its arguments are written after the site. */
  protected final void logArguments(Object... params) {
    if (isEnabled()) {
      // Three params give "%s, %s, %s", and none gives an empty template.
      StringBuilder template = new StringBuilder();
      for (int i = 0; i < params.length; i++) {
        template.append(i == 0 ? "%s" : ", %s");
      }
      logImpl(template.toString(), params.clone());
    }
  }
}
