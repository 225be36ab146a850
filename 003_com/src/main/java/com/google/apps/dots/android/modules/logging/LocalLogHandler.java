/*
 * Copies app log calls into a size-capped pair of rotating files under the app's files directory.
 * log() hands each call to the logl queue. There the Android priority is mapped to a
 * java.util.logging level, and the record goes to a lazily built static Logger, but only when
 * internal logging is enabled. That logger writes through a FileHandler using CustomFormatter,
 * which puts a timestamp, a one-letter level and the tag before every message line. logFiles()
 * finds those rotated files, newest first.
 */
package com.google.apps.dots.android.modules.logging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.primitives.Longs;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A log handler that writes to local log files.
 */
public final class LocalLogHandler implements Logd.LogHandler {

  /**
   * Fetched during class initialization, so injection must be ready before this class is first
   * touched.
   */
  public static final ResourceConfigUtil resourceConfigUtil = NSInject.get(ResourceConfigUtil.class);

  @Override
  public final void log(final int level, final String tag, final String message) {
    // The timestamp is set inside the queued task, so it records when the task runs, not when
    // log() was called.
    Queues.logl().execute(() -> {
      Level java_level;
      switch (level) {
        case Log.VERBOSE:
          java_level = Level.FINER;
          break;
        case Log.DEBUG:
          java_level = Level.FINE;
          break;
        case Log.INFO:
          java_level = Level.INFO;
          break;
        case Log.WARN:
          java_level = Level.WARNING;
          break;
        case Log.ERROR:
          java_level = Level.SEVERE;
          break;
        case Log.ASSERT:
          // ASSERT shares SEVERE with ERROR, so both print as "E" in the file.
          java_level = Level.SEVERE;
          break;
        default:
          // An unknown priority throws inside the queued task, not in the caller of log().
          throw new IllegalStateException();
      }
      final LogRecord record = new LogRecord(java_level, message);
      record.setSourceClassName(tag);
      record.setMillis(System.currentTimeMillis());
      record.setThrown(null);
      Context context = NSInject.get(Context.class);
      // The enable check runs for each record, so changing the setting takes effect without
      // rebuilding the logger; a null context drops the record.
      if (context != null && resourceConfigUtil.isInternalLoggingEnabled(context)) {
        getLogger().log(record);
      }
    });
  }

  public static Logger logger;

  private static Logger getLogger() {
    // Built once and cached; if setup failed the cached logger stays at Level.OFF, so later
    // records are discarded without another attempt.
    if (logger == null) {
      Context c = NSInject.get(Context.class);
      File logDir = logDir(c), last = new File(logDir, "local");
      logger = Logger.getLogger("local");
      try {
        logDir.mkdirs();
        // With count 2 and no %g in the pattern, FileHandler appends a generation suffix and
        // rotates between local.0 and local.1, each capped at 0x20000 = 131072 bytes; append=true
        // keeps existing content across restarts.
        FileHandler fh = new FileHandler(last.getAbsolutePath(), 0x20000, 2, true);
        fh.setFormatter(new CustomFormatter());
        // Keeps records from also reaching the root logger's handlers.
        logger.setUseParentHandlers(false);
        logger.addHandler(fh);
        logger.setLevel(Level.ALL);
      } catch (IOException ie) {
        logger.setLevel(Level.OFF);
        GoogleLogger.forEnclosingClass().atSevere().withCause(ie)
            .log("Failed to create local log handler");
      }
    }
    return logger;
  }

  public static File logDir(Context context) {
    return new File(context.getFilesDir(), "logs");
  }

  public static List<File> logFiles(Context context) {
    List<File> files = Lists.newArrayList();
    // When internal logging is disabled this returns an empty list even if log files exist.
    if (resourceConfigUtil.isInternalLoggingEnabled(context)) {
      // Two iterations match the FileHandler count of 2, giving local.0 and local.1.
      for (int i = 0; i < 2; i++) {
        File f = new File(logDir(context), "local." + i);
        if (f.exists() && !f.isDirectory()) {
          files.add(f);
        }
      }
      // Put the newest file first
      Collections.sort(files, new Comparator<File>() {
        @Override
        public int compare(File file, File file2) {
          // Arguments are reversed so the larger lastModified value sorts first.
          return Longs.compare(file2.lastModified(), file.lastModified());
        }
      });
    }
    return files;
  }

  public static final class CustomFormatter extends Formatter {
    /**
     * Holds only the levels log() produces; a record with any other level would print "null" in
     * the level slot.
     */
    private static final ImmutableMap<Level, String> levelMap;
    static {
      ImmutableMap.Builder<Level, String> builder = new ImmutableMap.Builder<>();
      builder.put(Level.FINER, "V");
      builder.put(Level.FINE, "D");
      builder.put(Level.INFO, "I");
      builder.put(Level.WARNING, "W");
      builder.put(Level.SEVERE, "E");
      levelMap = builder.build();
    }

    CustomFormatter() {}

    @Override
    public String format(LogRecord record) {
      final String level = levelMap.get(record.getLevel());
      // A fresh SimpleDateFormat per record, because that class is not thread-safe; the trailing
      // space here plus the one in the prefix format puts two spaces before the level letter.
      final String time = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss.SSSZ ", Locale.US)
          .format(new Date(record.getMillis()));
      final String prefix = String.format("%s %s/%s: ", time, level, record.getSourceClassName());

      final StringBuilder builder = new StringBuilder();
      // Every line of a multi-line message gets the full prefix, so "a\nb" becomes two prefixed
      // lines.
      final TextUtils.SimpleStringSplitter lines =
          new TextUtils.SimpleStringSplitter('\n');
      lines.setString(record.getMessage());
      for (String line : lines) {
        builder.append(prefix).append(line).append('\n');
      }
      return builder.toString();
    }
  }
}
