/*
 * Gathers diagnostics for a feedback report. capture writes up to three files into the cache
 * directory and maps the keys "hprof", "allstacks" and "crashinfo" to their absolute paths. The
 * constructor reads those same keys back from the activity's intent extras. Of the three, it keeps
 * only the crash info file. Each capture step has its own try, so a failing step is logged and
 * only its key is missing from the map.
 */
package com.google.apps.dots.android.modules.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;
import android.os.Parcel;
import android.os.StrictMode;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Charsets;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;
import com.google.common.io.Files;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class FeedbackInformation {
    public static final Logd LOGD = Logd.get(FeedbackInformation.class);
    public final Activity activity;
    /**
     * Null unless the intent carried a "crashinfo" extra.
     */
    public File crashInfoFile;

    public FeedbackInformation(Activity activity) {
        this.activity = activity;
        Intent intent = activity.getIntent();
        if (intent.hasExtra("hprof")) {
            new File(intent.getStringExtra("hprof"));
        }
        if (intent.hasExtra("allstacks")) {
            new File(intent.getStringExtra("allstacks"));
        }
        if (intent.hasExtra("crashinfo")) {
            this.crashInfoFile = new File(intent.getStringExtra("crashinfo"));
        }
    }

    public static Map<String, String> capture(Context context, Throwable exception, boolean dumpHprof) {
        // File writes happen on the calling thread, so disk reads are allowed here; the old policy
        // is restored after all three steps.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        String hprofPath;
        if (dumpHprof) {
            try {
                // A heap dump failure is logged, and hprofPath stays null so the "hprof" key is
                // left out.
                File hprofFile = initFile(context, "currents.hprof");
                Debug.dumpHprofData(hprofFile.getAbsolutePath());
                hprofPath = hprofFile.getAbsolutePath();
            } catch (Throwable t) {
                LOGD.w(t, "Error dumping hprof", new Object[0]);
                hprofPath = null;
            }
        } else {
            hprofPath = null;
        }
        String allStacksPath = null;
        try {
            File stacksFile = initFile(context, "currents.allstacks");
            // With a null exception nothing is written, but the old file has still been deleted
            // and its path is still returned.
            if (exception != null) {
                String allStackTraces;
                try {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                        Thread key = entry.getKey();
                        // One header line per thread, for example "Thread 1 main RUNNABLE",
                        // followed by its frames indented by two spaces.
                        sb.append(String.format("Thread %s %s %s\n", Long.valueOf(key.getId()), key.getName(), key.getState()));
                        for (StackTraceElement stackTraceElement : entry.getValue()) {
                            sb.append("  " + stackTraceElement.toString() + '\n');
                        }
                    }
                    allStackTraces = sb.toString();
                } catch (Throwable t) {
                    LOGD.w(t, "Error reading all stacks", new Object[0]);
                    allStackTraces = null;
                }
                // If collecting stacks failed, writing the null text throws, and the outer catch
                // leaves allStacksPath null.
                Files.write(allStackTraces, stacksFile, Charsets.UTF_8);
            }
            allStacksPath = stacksFile.getAbsolutePath();
        } catch (Throwable t) {
            LOGD.w(t, "Error dumping all stacks", new Object[0]);
        }
        String crashInfoPath = null;
        Parcel parcel = null;
        try {
            // File layout is a four-byte big-endian length, then that many bytes of marshalled
            // parcel, so a reader must take the length first before unmarshalling.
            File crashFile = initFile(context, "currents.crashinfo");
            if (exception != null) {
                CrashInfo crashInfo = new CrashInfo(exception);
                parcel = Parcel.obtain();
                parcel.writeString(crashInfo.exceptionClassName);
                parcel.writeString(crashInfo.exceptionMessage);
                parcel.writeString(crashInfo.throwFileName);
                parcel.writeString(crashInfo.throwClassName);
                parcel.writeString(crashInfo.throwMethodName);
                // Fields are written in a fixed order, and a reader must read them back in that
                // order with the line number as an int.
                parcel.writeInt(crashInfo.throwLineNumber);
                parcel.writeString(crashInfo.stackTrace);
                byte[] marshall = parcel.marshall();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                // Length-prefixed marshalled parcel
                dataOutputStream.writeInt(marshall.length);
                dataOutputStream.write(marshall);
                dataOutputStream.flush();
                Files.write(byteArrayOutputStream.toByteArray(), crashFile);
            }
            crashInfoPath = crashFile.getAbsolutePath();
        } catch (Throwable t) {
            LOGD.w(t, "Error dumping crash info", new Object[0]);
        } finally {
            // The parcel is recycled even when a write fails, and parcel stays null when there is
            // no exception.
            if (parcel != null) {
                parcel.recycle();
            }
        }
        StrictMode.setThreadPolicy(threadPolicy);
        // Only the steps that reached their path assignment appear in the map, so it can be empty.
        HashMap paths = Maps.newHashMap();
        putIfNotNull(paths, "hprof", hprofPath);
        putIfNotNull(paths, "allstacks", allStacksPath);
        putIfNotNull(paths, "crashinfo", crashInfoPath);
        return paths;
    }

    /**
     * A null stream is ignored, and a close failure is logged instead of thrown.
     */
    public static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LOGD.w(e, "Error closing input stream", new Object[0]);
            }
        }
    }

    private static File initFile(Context context, String str) {
        // Uses the external cache directory, or the internal one when the external one is null.
        File cacheDir = MoreObjects.firstNonNull(context.getExternalCacheDir(), context.getCacheDir());
        File file = new File(cacheDir, str);
        // Removes the previous capture so stale data never sits under the new path; the result of
        // delete is ignored.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    private static void putIfNotNull(Map<String, String> map, String str, String str2) {
        if (str2 != null) {
            map.put(str, str2);
        }
    }
}
