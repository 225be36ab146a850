// Stand-in for Guava's ThreadFactoryBuilder: names, daemon flag and priority for new threads.
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
  private String nameFormat;
  private Boolean daemon;
  private Integer priority;
  private ThreadFactory backingThreadFactory;

  public ThreadFactoryBuilder() {}

  public ThreadFactoryBuilder setNameFormat(String nameFormat) {
    String.format(Locale.ROOT, nameFormat, 0);
    this.nameFormat = nameFormat;
    return this;
  }

  public ThreadFactoryBuilder setDaemon(boolean daemon) {
    this.daemon = daemon;
    return this;
  }

  public ThreadFactoryBuilder setPriority(int priority) {
    if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
      throw new IllegalArgumentException("Thread priority (" + priority + ") out of range");
    }
    this.priority = priority;
    return this;
  }

  public ThreadFactoryBuilder setThreadFactory(ThreadFactory backingThreadFactory) {
    this.backingThreadFactory = backingThreadFactory;
    return this;
  }

  public ThreadFactory build() {
    return doBuild(this);
  }

  public static ThreadFactory doBuild(ThreadFactoryBuilder builder) {
    String nameFormat = builder.nameFormat;
    Boolean daemon = builder.daemon;
    Integer priority = builder.priority;
    ThreadFactory backing =
        builder.backingThreadFactory != null
            ? builder.backingThreadFactory
            : Executors.defaultThreadFactory();
    AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;
    return runnable -> {
      Thread thread = backing.newThread(runnable);
      if (nameFormat != null) {
        thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
      }
      if (daemon != null) {
        thread.setDaemon(daemon);
      }
      if (priority != null) {
        thread.setPriority(priority);
      }
      return thread;
    };
  }

  /** The shrinker's name for setNameFormat, whose result the caller drops. */
  public void setNameFormat$ar$ds(String nameFormat) {
    setNameFormat(nameFormat);
  }

  /** The shrinker's name for setDaemon, whose result the caller drops. */
  public void setDaemon$ar$ds(boolean daemon) {
    setDaemon(daemon);
  }

  /**
   * The shrinker's name for setPriority with its argument folded away; the value is not in the
   * program, so threads keep the normal priority.
   */
  public void setPriority$ar$ds() {
    setPriority(Thread.NORM_PRIORITY);
  }

  /** The shrinker's name for setThreadFactory, whose result the caller drops. */
  public void setThreadFactory$ar$ds(ThreadFactory backingThreadFactory) {
    setThreadFactory(backingThreadFactory);
  }
}
