package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.proto.client.nano.DotsClientVersion;
import com.google.common.base.Strings;

/**
 * Utilities for retrieving version data
 */
public class VersionUtil {
  private static final Logd LOGD = Logd.get(VersionUtil.class);

  private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(
        context.getPackageName(), 0);
  }

  public static int getVersionCode(Context context) {
    // Stays 0 if the package is not found.
    int code = 0;
    try {
      code = getPackageInfo(context).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // Never
    }
    return code;
  }

  public static String getVersionName(Context context) {
    // "unknown" is kept if the lookup fails, and getClientVersionData maps it to 0.0.0.
    String versionName = "unknown";
    try {
      PackageInfo pi = getPackageInfo(context);
      versionName = pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Never.
    }
    return versionName;
  }

  public static DotsClientVersion.ClientVersionData getClientVersionData(Context context) {
    String versionName = getVersionName(context);
    return getClientVersionData(versionName);
  }

  public static DotsClientVersion.ClientVersionData getClientVersionData(String versionName) {
    DotsClientVersion.ClientVersionData clientVersionData = null;
    // Null or empty names give null.
    if (!Strings.isNullOrEmpty(versionName)) {
      // Handle special case for the version name "unknown".
      if (versionName.equals("unknown")) {
        clientVersionData = new DotsClientVersion.ClientVersionData()
            .setMajorVersion(0)
            .setMinorVersion(0)
            .setRevision(0)
            .setPatchLevel(0)
            .setPlatform(2);
      } else {
        // "3.4.2" gives major 3, minor 4, revision 2. Parts after the third are ignored, and the
        // patch level is always 0.
        String[] split = versionName.split("\\.");
        try {
          clientVersionData = new DotsClientVersion.ClientVersionData()
              .setMajorVersion(Integer.parseInt(split[0]))
              .setMinorVersion(Integer.parseInt(split[1]))
              .setRevision(Integer.parseInt(split[2]))
              .setPatchLevel(0)
              .setPlatform(2);
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
          // Names with fewer than three parts, such as "3.4", or a non-numeric part land here and
          // null is returned.
          LOGD.di("Trying to parse a non-clientVersion string as a Client Version: %s", versionName);
        }
      }
    }
    return clientVersionData;
  }

  /** Comparison function */
  public static int compareClientVersionData(DotsClientVersion.ClientVersionData v1,
      DotsClientVersion.ClientVersionData v2) {
    // Both versions must be non-null and share a platform. Fields compare in the order major,
    // minor, revision, patch, and the first difference decides, e.g. 3.4.2 < 3.5.0.
    Preconditions.checkNotNull(v1);
    Preconditions.checkNotNull(v2);
    Preconditions.checkArgument(v1.getPlatform() == v2.getPlatform());
    if (v1.getMajorVersion() < v2.getMajorVersion()) {
      return -1;
    }
    if (v1.getMajorVersion() > v2.getMajorVersion()) {
      return 1;
    }
    // Equal majors, check if minors are unequal.
    if (v1.getMinorVersion() < v2.getMinorVersion()) {
      return -1;
    }
    if (v1.getMinorVersion() > v2.getMinorVersion()) {
      return 1;
    }
    // Equal minors, check if revisions are unequal.
    if (v1.getRevision() < v2.getRevision()) {
      return -1;
    }
    if (v1.getRevision() > v2.getRevision()) {
      return 1;
    }
    // At this point, all that's left to check is the patch levels.
    if (v1.getPatchLevel() < v2.getPatchLevel()) {
      return -1;
    }
    if (v1.getPatchLevel() > v2.getPatchLevel()) {
      return 1;
    }
    return 0;
  }


  public static String getVersionLabel(Context context) {
    // A name of "4.1.0" with code 410 gives "4.1.0 (410)".
    return String.format("%s (%s)", getVersionName(context), getVersionCode(context));
  }

  /**
   * If the app has been updated since the last call to this function, update the
   * "updatedFromVersion" preference.
   */
  public static void updateVersionPreferencesIfNeeded(Context context) {
    String versionName = getVersionName(context);
    updateVersionPreferencesIfNeeded(versionName, NSDepend.prefs(), NSDepend.pinner());
  }

  static protected void updateVersionPreferencesIfNeeded(String versionName, Preferences prefs, Pinner pinner) {
    String oldVersionName = prefs.getString("lastRunVersion");
    // On the first run only the current name is stored. No upgrade step runs and
    // updatedFromVersion stays unset.
    if (Strings.isNullOrEmpty(oldVersionName)) {
      prefs.setString("lastRunVersion", versionName);
    } else {
      // Any change counts, including a downgrade.
      if (!oldVersionName.equals(versionName)) {
        // Both keys are written before the upgrade steps. A later launch of the same version
        // therefore does not run them again.
        prefs.setString("updatedFromVersion", oldVersionName);
        prefs.setString("lastRunVersion", versionName);

        SemanticVersion oldVersion = new SemanticVersion(oldVersionName);

        // Each step checks its own threshold. From 3.3.1 all three run, from 3.4.0 only the last
        // two, from 4.0.0 none.
        applyUpgradeFromGAndBelowIfNecessary(oldVersion, prefs);
        applyUpgradeFromJAndBelowIfNecessary(oldVersion, pinner);
        applyUpgradeFromBelowDotDotIfNecessary(oldVersion, prefs);

        final String cardsShouldShowSuffix = "_shouldShow";
        // The key becomes "upgrade-card_shouldShow".
        final String cardsKey = "upgrade-card" + cardsShouldShowSuffix;
        // Make the upgrade card show up again.
        prefs.setActionInfoCardHasBeenDismissed(cardsKey, false);
      }
    }
  }

  /** Marks all accounts as launched with auto sync enabled. */
  private static void applyUpgradeFromGAndBelowIfNecessary(SemanticVersion oldVersion, Preferences prefs) {
    // The bound is inclusive, so 3.3.1 itself is upgraded.
    if (oldVersion.compareTo(new SemanticVersion("3.3.1")) <= 0) {
      Account[] accounts = AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate());
      for (Account account : accounts) {
        prefs.setBoolean(account, "hasLaunchedWithUser", true);
        prefs.setBoolean(account, "enabledAutoSyncForUser", true);
      }
    }
  }

  /** Upgrades the pins of all accounts. */
  private static void applyUpgradeFromJAndBelowIfNecessary(SemanticVersion oldVersion, Pinner pinner) {
    if (oldVersion.compareTo(new SemanticVersion("3.4.2")) <= 0) {
      for (Account account : AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate())) {
        pinner.upgradePinsWithState(account);
      }
    }
  }

  /**
   * On updating from a version below Dot Dot, unset the confidentialityAcknowledgedTime and
   * delete the cached Read Now content of all accounts.
   */
  private static void applyUpgradeFromBelowDotDotIfNecessary(SemanticVersion oldVersion, Preferences prefs) {
    // The bound is strict, so 4.0.0 itself is not.
    if (oldVersion.compareTo(new SemanticVersion("4.0.0")) < 0) {
      prefs.setLong("confidentialityAcknowledgedTime", 0L);
      // Delete any current cached content.
      for (Account account : AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate())) {
        EditionUtil.READ_NOW_EDITION.deleteCached(account);
      }
    }
  }

  /**
   * Returns {@code true} if the app has been updated at some point since first installation.
   */
  public static boolean isUpdatedVersion() {
    // Fails when running as version 3.2.0.
    Preconditions.checkState(!"3.2.0".equals(getVersionName(NSDepend.appContext())));

    // True once any version change has been recorded, downgrades included. It stays false on every
    // run until the first change.
    return (NSDepend.prefs().getString("updatedFromVersion") != null);
  }
}
