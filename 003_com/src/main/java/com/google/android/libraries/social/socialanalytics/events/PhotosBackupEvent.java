package com.google.android.libraries.social.socialanalytics.events;

import android.content.Context;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.AuthenticationProvider;

import java.util.Locale;

/**
 * Backup event for Photos connectivity and asset types.
 */
public final class PhotosBackupEvent implements AnalyticsEvent {
  private String accountName;
  private int backupSyncEventStatus;
  private int assetType;
  private int connectivity;

  /**
   * @param context context passed to the provider for account name lookups.
   * @param provider The authentication provider to use for account name lookups.
   * @return account name associated with this event.
   */
  @Override
  public String getAccountName(Context context, AuthenticationProvider provider) {
    // A null accountName means none was set on this event, so the provider's account for the
    // context is used instead.
    return accountName != null ? accountName : provider.getAccountName(context);
  }

  /*
   *@return connectivity
   */
  public int getConnectivity() {
    return connectivity;
  }

  /*
   *@return asset type
   */
  public int getAssetType() {
    return assetType;
  }

  /*
   *@return backup sync event status
   */
  public int getBackupSyncEventStatus() {
    return backupSyncEventStatus;
  }

  /**
   * Recording this event needs no extra work from the event itself.
   */
  @Override
  public void onRecord(Context context) {
  }

  @Override
  public void onRecord$ar$ds() {
  }

  @Override
  public String toString() {
    // Locale.US keeps the digit formatting fixed on every device; the account name is left out of
    // this string.
    return String.format(Locale.US, "PhotosBackupEvent {status: %d, assetType: %d, connectivity:" +
            " %d}", backupSyncEventStatus, assetType, connectivity);
  }
}
