/*
 * Carries crash and feedback data from the moment of a crash to a later reporting screen by way of
 * files. At crash time the static capture methods write a heap dump, a thread-stack listing and a
 * serialized crash record into the app's cache directory, then return their paths keyed by extra
 * name to be passed as intent extras. A later activity builds an instance from its own intent,
 * which turns those path extras back into File fields. The read methods then load each file, or
 * gather device details live, and return null on any failure instead of throwing.
 */
package com.google.apps.dots.android.dotslib.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Debug;
import android.os.Parcel;
import android.util.Log;

import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;
import com.google.common.io.Closeables;
import com.google.common.io.Files;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

/**
 * Principal data passed to feedback and crash report UI and, subsequently,
 * to a FeedbackMechanism. It is captured at crash report time.
 */
public class FeedbackInformation {

  /**
   * Read by GoogleFeedbackMechanism to set the feedback library's screenshot option.
   */
  public final static boolean ENABLE_SCREENSHOTS = false;

  private static final String TAG = FeedbackInformation.class.getSimpleName();

  /**
   * Because the names are fixed, each capture overwrites the previous one in the same cache
   * directory.
   */
  private static final String HPROF_FILENAME = "currents.hprof";
  private static final String CRASH_INFO_FILENAME = "currents.crashinfo";
  private static final String ALL_STACKS_FILENAME = "currents.allstacks";
  private static final String SCREENSHOT_FILENAME = "currents.screenshot";

  /**
   * Keys of the map returned by capture and of the intent extras read by the constructor; both
   * sides must use the same strings.
   */
  private static final String HPROF_EXTRA = "hprof";
  private static final String CRASH_INFO_EXTRA = "crashinfo";
  private static final String ALL_STACKS_EXTRA = "allstacks";
  private static final String SCREENSHOT_EXTRA = "screenshot";

  private final Activity activity;

  private File hprofFile;
  private File crashInfoFile;
  private File allStacksFile;
  private File screenshotFile;

  /**
   * Returns intent extras for the feedback information captured at crash time.
   * Does not includes extras from any other intent.
   */
  public static Map<String, String> capture(Context context) {
    // With no throwable and no heap dump, the stack and crash-info files are deleted but not
    // rewritten, so their paths are returned yet later reads find nothing and yield null.
    return capture(context, null, false);
  }

  /**
   * Captures feedback information at crash time.
   */
  public static Map<String, String> capture(Context context, Throwable t,
      boolean dumpHprofData) {
    // Each dump step catches its own errors and returns null, so one failure leaves the others
    // intact and only successful paths reach the map.
    String hprofPath = dumpHprof(context, dumpHprofData);
    String allStacksPath = dumpAllStacks(context, t);
    String crashInfoPath = dumpCrashInfo(context, t);
    String screenshotPath = dumpScreenshot(DotsActivity.currentActivity);

    Map<String, String> extras = Maps.newHashMap();
    putIfNotNull(extras, HPROF_EXTRA, hprofPath);
    putIfNotNull(extras, ALL_STACKS_EXTRA, allStacksPath);
    putIfNotNull(extras, CRASH_INFO_EXTRA, crashInfoPath);
    putIfNotNull(extras, SCREENSHOT_EXTRA, screenshotPath);
    return extras;
  }

  private static void putIfNotNull(Map<String, String> map, String key, String value) {
    if (value != null) {
      map.put(key, value);
    }
  }

  /**
   * A File field is set only when its path extra is on the launching intent; absent ones stay
   * null, and each read method treats a null or missing file as no data.
   */
  public FeedbackInformation(Activity activity) {
    this.activity = activity;

    Intent intent = activity.getIntent();
    if (intent.hasExtra(HPROF_EXTRA)) {
      hprofFile = new File(intent.getStringExtra(HPROF_EXTRA));
    }
    if (intent.hasExtra(ALL_STACKS_EXTRA)) {
      allStacksFile = new File(intent.getStringExtra(ALL_STACKS_EXTRA));
    }
    if (intent.hasExtra(CRASH_INFO_EXTRA)) {
      crashInfoFile = new File(intent.getStringExtra(CRASH_INFO_EXTRA));
    }
  }

  public Activity getActivity() {
    return activity;
  }

  public File getHprofFile() {
    return hprofFile;
  }

  public Bitmap readScreenshot() {
    FileInputStream fis = null;
    try {
      if (screenshotFile != null && screenshotFile.exists()) {
        fis = new FileInputStream(screenshotFile);
        return BitmapFactory.decodeStream(fis);
      }
    } catch (Throwable t) {
      logWarning("Error reading screenshot", t);
    } finally {
      Closeables.closeQuietly(fis);
    }
    return null;
  }

  public CrashInfo readCrashInfo() {
    DataInputStream dis = null;
    Parcel p = null;
    try {
      if (crashInfoFile != null && crashInfoFile.exists()) {
        dis = new DataInputStream(new FileInputStream(crashInfoFile));
        // The file holds a four-byte big-endian length written by DataOutputStream, followed by
        // that many bytes of marshalled Parcel data, as produced by dumpCrashInfo.
        int size = dis.readInt();
        byte[] buf = new byte[size];
        dis.read(buf);
        p = Parcel.obtain();
        p.unmarshall(buf, 0, buf.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound before
        // CrashInfo reads its fields.
        p.setDataPosition(0);
        return new CrashInfo(p);
      }
    } catch (Throwable t) {
      logWarning("Error reading crash info", t);
    } finally {
      Closeables.closeQuietly(dis);
      // The Parcel goes back to the platform pool whether or not reading succeeded.
      if (p != null) {
        p.recycle();
      }
    }
    return null;
  }

  public String readAllStacks() {
    return readText("all stacks", allStacksFile);
  }

  public String readDeviceInfo() {
    try {
      Map<String, Object> map = DeviceInfo.get(activity);
      // Produces one "key: value" line per entry in map order, joined without a trailing newline,
      // e.g. "Build.Model: X\nVersion.Sdk: 15".
      return Joiner.on("\n").join(
          Collections2.transform(map.entrySet(),
              new Function<Map.Entry<String, Object>, String>() {
                @Override
                public String apply(Map.Entry<String, Object> e) {
                  return e.getKey() + ": " + e.getValue();
                }
              }));
    } catch (Throwable t) {
      logWarning("Error reading device info", t);
    }
    return null;
  }

  private static String getAllStacks() {
    try {
      StringBuilder allStacksSb = new StringBuilder();
      Map<Thread, StackTraceElement[]> traces = Thread.getAllStackTraces();
      for (Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
        Thread thread = entry.getKey();
        // Each thread gets a header such as "Thread 1 main RUNNABLE", followed by its frames, each
        // on its own line and indented two spaces.
        allStacksSb.append(String.format("Thread %s %s %s\n",
            thread.getId(), thread.getName(), thread.getState()));
        StackTraceElement[] frames = entry.getValue();
        for (StackTraceElement frame : frames) {
          allStacksSb.append("  " + frame.toString() + "\n");
        }
      }
      return allStacksSb.toString();
    } catch (Throwable t) {
      logWarning("Error reading all stacks", t);
    }
    return null;
  }

  private static String dumpHprof(Context context, boolean dumpHprofData) {
    try {
      // initFile runs even when no dump is requested, so an older heap dump is deleted and no path
      // is returned.
      File file = initFile(context, HPROF_FILENAME);
      if (dumpHprofData) {
        Debug.dumpHprofData(file.getAbsolutePath());
        return file.getAbsolutePath();
      }
    } catch (Throwable t) {
      logWarning("Error dumping hprof", t);
    }
    return null;
  }

  private static String dumpCrashInfo(Context context, Throwable t) {
    Parcel p = null;
    try {
      File file = initFile(context, CRASH_INFO_FILENAME);
      if (t != null) {
        CrashInfo crashInfo = new CrashInfo(t);
        p = Parcel.obtain();
        crashInfo.writeToParcel(p, 0);
        byte[] parcelBytes = p.marshall();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        // Writing the length first lets readCrashInfo size its buffer before reading the Parcel
        // bytes; the whole record is built in memory and written to the file in one call.
        dos.writeInt(parcelBytes.length);
        dos.write(parcelBytes);
        dos.flush();
        Files.write(baos.toByteArray(), file);
      }
      return file.getAbsolutePath();
    } catch (Throwable t2) {
      logWarning("Error dumping crash info", t2);
    } finally {
      if (p != null) {
        p.recycle();
      }
    }
    return null;
  }

  private static String dumpAllStacks(Context context, Throwable t) {
    try {
      File file = initFile(context, ALL_STACKS_FILENAME);
      if (t != null) {
        // Stacks are captured only when a throwable is given, and the text is written as UTF-8 to
        // match readText.
        Files.write(getAllStacks(), file, Charsets.UTF_8);
      }
      return file.getAbsolutePath();
    } catch (Throwable t2) {
      logWarning("Error dumping all stacks", t2);
    }
    return null;
  }

  private static String dumpScreenshot(Activity activity) {
    return null;
  }

  private static File initFile(Context context, String filename) {
    // The external cache directory is preferred, with the internal cache as the fallback when it
    // is unavailable.
    File dir = Objects.firstNonNull(context.getExternalCacheDir(), context.getCacheDir());
    if (dir == null) {
      return null;
    }
    File file = new File(dir, filename);
    // Any leftover file from an earlier capture is removed so a report never shows stale data.
    if (file.exists()) {
      file.delete();
    }
    return file;
  }

  private String readText(String thing, File file) {
    try {
      if (file != null && file.exists()) {
        return Files.toString(file, Charsets.UTF_8);
      }
    } catch (Throwable t) {
      logWarning("Error reading " + thing, t);
    }
    return null;
  }

  private static void logWarning(String fmt, Throwable t) {
    Log.w(TAG, fmt, t);
  }

}
