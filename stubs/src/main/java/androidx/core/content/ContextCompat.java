// Stand-in for androidx's ContextCompat: the Context calls of the platform, for callers written
// against older ones.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import java.io.File;
import java.util.concurrent.Executor;

public class ContextCompat {
  public static final int RECEIVER_VISIBLE_TO_INSTANT_APPS = Context.RECEIVER_VISIBLE_TO_INSTANT_APPS;
  public static final int RECEIVER_EXPORTED = Context.RECEIVER_EXPORTED;
  public static final int RECEIVER_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED;

  protected ContextCompat() {}

  public static int getColor(Context context, int id) {
    return context.getColor(id);
  }

  public static ColorStateList getColorStateList(Context context, int id) {
    return context.getColorStateList(id);
  }

  public static Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }

  public static int checkSelfPermission(Context context, String permission) {
    if (permission == null) {
      throw new NullPointerException("permission must be non-null");
    }
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
      IntentFilter filter, int flags) {
    // androidx throws IllegalArgumentException unless the flags hold exactly one of
    // RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED, but this stub hands the flags to the platform
    // unchecked.
    return context.registerReceiver(receiver, filter, flags);
  }

  public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
      IntentFilter filter, String broadcastPermission, android.os.Handler scheduler, int flags) {
    return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
  }

  public static File[] getExternalFilesDirs(Context context, String type) {
    return context.getExternalFilesDirs(type);
  }

  public static File[] getExternalCacheDirs(Context context) {
    return context.getExternalCacheDirs();
  }

  public static File getNoBackupFilesDir(Context context) {
    return context.getNoBackupFilesDir();
  }

  public static File getCodeCacheDir(Context context) {
    return context.getCodeCacheDir();
  }

  public static File getDataDir(Context context) {
    return context.getDataDir();
  }

  public static boolean startActivities(Context context, Intent[] intents) {
    context.startActivities(intents);
    return true;
  }

  public static void startActivity(Context context, Intent intent, Bundle options) {
    context.startActivity(intent, options);
  }

  public static void startForegroundService(Context context, Intent intent) {
    context.startForegroundService(intent);
  }

  public static Executor getMainExecutor(Context context) {
    return context.getMainExecutor();
  }

  public static <T> T getSystemService(Context context, Class<T> serviceClass) {
    return context.getSystemService(serviceClass);
  }
}
