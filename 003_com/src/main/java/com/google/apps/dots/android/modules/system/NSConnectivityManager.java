package com.google.apps.dots.android.modules.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.sync.ImageSyncType;
import com.google.apps.dots.android.modules.sync.ImageSyncType$SyncPolicy;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's network, power-save and charging state, read at start and kept up to date from
 * system broadcasts. Connectivity listeners run on the main thread when the connected state or the
 * network type changes.
 *
 * <p>lastKnownNetworkType (sent to the server as X-Dots-Network-Type): 0 none or unknown,
 * 1 2G, 2 3G, 3 4G, 5 5G, 4 Wi-Fi, 6 Ethernet.
 */
public class NSConnectivityManager {
  private static final Logd LOGD = Logd.get(NSConnectivityManager.class);

  public final Context appContext;
  public final Preferences prefs;
  private final ConnectivityManager connectivityManager;
  private final List<Runnable> connectivityListeners = new CopyOnWriteArrayList<>();
  private final List<NSConnectivityManager$PowerSaveModeListener> powerSaveModeListeners =
      new CopyOnWriteArrayList<>();

  public boolean isConnected;
  public boolean isMetered;
  public boolean isPowerSaveMode;
  public boolean isCharging;
  public int lastKnownNetworkType;
  /** How long the last disconnection lasted, from losing the network to getting it back. */
  public long lastReconnectCycleDurationMs;
  private long disconnectedAtMs = -1;

  public NSConnectivityManager(Context context, Preferences prefs) {
    this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.prefs = prefs;
    this.connectivityManager =
        (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    updateConnectivityState();
    updatePowerState(appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    appContext.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        forceRefreshConnectivityState();
      }
    }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    IntentFilter powerFilter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    powerFilter.addAction(Intent.ACTION_POWER_CONNECTED);
    powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
    appContext.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
          isCharging = true;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
          isCharging = false;
        }
        boolean wasPowerSaveMode = isPowerSaveMode;
        updatePowerSaveMode();
        if (wasPowerSaveMode != isPowerSaveMode) {
          for (NSConnectivityManager$PowerSaveModeListener listener : powerSaveModeListeners) {
            listener.onPowerSaveModeChanged(isPowerSaveMode);
          }
        }
      }
    }, powerFilter);
  }

  public boolean isConnected() {
    return isConnected;
  }

  public boolean isOnline() {
    return isConnected;
  }

  /** The type of the last network seen (ConnectivityManager's TYPE_* number). */
  public int getLastKnownNetworkType() {
    return lastKnownNetworkType;
  }

  public boolean isMetered() {
    return isMetered;
  }

  /**
   * Whether image quality may follow the network type (the Fife quality buckets ask). No file
   * turns the lookup on, so it stays off and the default bucket is used.
   */
  public boolean useNetworkQualityLookup() {
    return false;
  }

  /** On a metered network, where background work is cut down. */
  public boolean isConnectionRestricted$ar$ds() {
    return isMetered;
  }

  /**
   * Whether a foreground sync may download now: "allowed"; "offline" without a connection;
   * "metered" on a metered network unless the user chose to download over it anyway
   * (wifiOnlyDownloadOverride). The status names the reason a sync is refused.
   */
  public String foregroundSyncStatus(boolean wifiOnlyDownloadOverride) {
    if (!isConnected) {
      return "offline";
    }
    if (isMetered && !wifiOnlyDownloadOverride) {
      return "metered";
    }
    return "allowed";
  }

  /**
   * Whether the edition may sync now: the connection allows it (see foregroundSyncStatus) and the
   * current sync policy allows its kind (magazines, or anything).
   */
  public boolean canForegroundSyncEdition(com.google.apps.dots.android.modules.model.Edition edition,
      boolean wifiOnlyDownloadOverride) {
    ImageSyncType$SyncPolicy policy = getCurrentForegroundSyncPolicy$ar$ds();
    return isAllowed(foregroundSyncStatus(wifiOnlyDownloadOverride))
        && (edition.getType() == com.google.apps.dots.proto.DotsClient$EditionProto$EditionType.MAGAZINE
            ? policy.allowsMagazines() : policy.allowsAnything());
  }

  /** True for the foreground sync status that lets a sync download. */
  public static boolean isAllowed(String foregroundSyncStatus) {
    return "allowed".equals(foregroundSyncStatus);
  }

  /**
   * The sync policy of the current account's image sync type for the current connection: the
   * restricted one on a metered network, else the unrestricted one (as the sync adapter picks it).
   */
  public ImageSyncType$SyncPolicy getCurrentForegroundSyncPolicy$ar$ds() {
    ImageSyncType imageSyncType = prefs.forCurrentAccount().getImageSyncType();
    return isConnectionRestricted$ar$ds() ? imageSyncType.bgRestricted : imageSyncType.bgUnrestricted;
  }

  /**
   * The sync policy that applies to a sync now: the current account's, picked by the connection
   * (see getCurrentForegroundSyncPolicy$ar$ds). The flag (false for a background sync) does not
   * change the pick.
   */
  public ImageSyncType$SyncPolicy getApplicableSyncPolicy$ar$ds(boolean userRequested) {
    return getCurrentForegroundSyncPolicy$ar$ds();
  }

  /** Returns the listener, the handle its caller removes it by. */
  public Runnable addConnectivityListener(Runnable listener) {
    connectivityListeners.add(listener);
    return listener;
  }

  public void addConnectivityListener$ar$ds(Runnable listener) {
    addConnectivityListener(listener);
  }

  public void removeConnectivityListener(Runnable listener) {
    connectivityListeners.remove(listener);
  }

  public void addPowerSaveModeListener(NSConnectivityManager$PowerSaveModeListener listener) {
    powerSaveModeListeners.add(listener);
  }

  /** The active network as the system reports it now, or null when there is none. */
  public NetworkInfo getNetworkInfo() {
    return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
  }

  /** Reads the network state again and tells the listeners if it changed. */
  public void forceRefreshConnectivityState() {
    boolean wasConnected = isConnected;
    int previousType = lastKnownNetworkType;
    updateConnectivityState();
    if (wasConnected != isConnected || previousType != lastKnownNetworkType) {
      LOGD.d("Connectivity changed: connected %s, type %s", isConnected, lastKnownNetworkType);
      for (Runnable listener : connectivityListeners) {
        AsyncUtil.runOnMainThread(listener);
      }
    }
  }

  private void updateConnectivityState() {
    NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    boolean connected = info != null && info.isConnected();
    long now = SystemClock.elapsedRealtime();
    if (!connected && isConnected) {
      disconnectedAtMs = now;
    } else if (connected && !isConnected && disconnectedAtMs >= 0) {
      lastReconnectCycleDurationMs = now - disconnectedAtMs;
      disconnectedAtMs = -1;
    }
    isConnected = connected;
    isMetered = connectivityManager == null || connectivityManager.isActiveNetworkMetered();
    lastKnownNetworkType = connected ? networkType(info) : 0;
  }

  private static int networkType(NetworkInfo info) {
    switch (info.getType()) {
      case ConnectivityManager.TYPE_WIFI:
        return 4;
      case ConnectivityManager.TYPE_ETHERNET:
        return 6;
      case ConnectivityManager.TYPE_MOBILE:
        switch (info.getSubtype()) {
          case TelephonyManager.NETWORK_TYPE_GPRS:
          case TelephonyManager.NETWORK_TYPE_EDGE:
          case TelephonyManager.NETWORK_TYPE_CDMA:
          case TelephonyManager.NETWORK_TYPE_1xRTT:
          case TelephonyManager.NETWORK_TYPE_IDEN:
          case TelephonyManager.NETWORK_TYPE_GSM:
            return 1;
          case TelephonyManager.NETWORK_TYPE_LTE:
          case TelephonyManager.NETWORK_TYPE_IWLAN:
            return 3;
          case TelephonyManager.NETWORK_TYPE_NR:
            return 5;
          default:
            return 2;
        }
      default:
        return 0;
    }
  }

  private void updatePowerState(Intent batteryStatus) {
    if (batteryStatus != null) {
      int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
          || status == BatteryManager.BATTERY_STATUS_FULL;
    }
    updatePowerSaveMode();
  }

  private void updatePowerSaveMode() {
    PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
    isPowerSaveMode = powerManager != null && powerManager.isPowerSaveMode();
  }
}
