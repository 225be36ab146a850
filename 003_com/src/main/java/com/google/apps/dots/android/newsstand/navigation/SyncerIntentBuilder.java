package com.google.apps.dots.android.newsstand.navigation;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.ResultReceiver;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.service.AbstractServiceIntentBuilder;
import com.google.apps.dots.android.modules.sync.SyncerIntentBuilderBridge;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.service.SyncerJobIntentService;
import com.google.apps.dots.android.newsstand.service.SyncerService;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;

public final class SyncerIntentBuilder extends AbstractServiceIntentBuilder implements SyncerIntentBuilderBridge {
  /**
   * Null until fullSync or syncLibraries is called; build() copies it unchanged.
   */
  public String action;
  public Account account;
  public ResultReceiver resultReceiver;
  public boolean userRequested;
  /** The edition the pinner's actions (pinEdition, unpinEdition) work on; build() carries it when set. */
  public Edition edition;
  /** The version a pin keeps (null: the pin's own, else the full one). */
  public DotsClient$Pinned$PinnedItem$PinnedVariant pinnedVariant;
  /** The user chose to download now over a metered network. */
  public boolean wifiOnlyDownloadOverride;
  /** How long start() keeps the device awake for the sync to begin; 0 takes no wake lock. */
  public long wakeLockTimeoutMillis;

  public SyncerIntentBuilder(Context context) {
    super(context);
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(SyncerService.class);
    intent.setAction(action);
    // Receiver and account are optional extras, left out when null.
    if (resultReceiver != null) {
      intent.putExtra("resultReceiver", resultReceiver);
    }
    if (account != null) {
      intent.putExtra("extraAccount", account);
    }
    if (edition != null) {
      intent.putExtra("edition", edition);
    }
    if (pinnedVariant != null) {
      intent.putExtra("pinnedVariant", pinnedVariant.value);
    }
    intent.putExtra("wifiOnlyDownloadOverride", wifiOnlyDownloadOverride);
    // Always present; false unless the caller set it.
    intent.putExtra("userRequested", userRequested);

    return intent;
  }

  public final void fullSync$ar$ds() {
    action = "fullSync";
  }

  public final void syncLibraries$ar$ds() {
    action = "syncLibraries";
  }

  /**
   * The my-magazines sync (the action the welcome card sets). The encoded push params are not put
   * on the intent: build() carries no extra for them.
   */
  public final void syncMyMagazines$ar$ds(String encodedParams) {
    action = "syncMyMagazines";
  }

  /** Pins the edition and syncs it (the syncer hands it to the pinner, then to a sync). */
  public final SyncerIntentBuilder pinEdition(Edition edition) {
    pinEdition$ar$ds(edition);
    return this;
  }

  public final void pinEdition$ar$ds(Edition edition) {
    action = "pinEdition";
    this.edition = edition;
  }

  public final SyncerIntentBuilder setUserRequested(boolean userRequested) {
    this.userRequested = userRequested;
    return this;
  }

  public final SyncerIntentBuilder setWifiOnlyDownloadOverride(boolean wifiOnlyDownloadOverride) {
    this.wifiOnlyDownloadOverride = wifiOnlyDownloadOverride;
    return this;
  }

  /** Unpins the edition (the syncer hands it to the pinner). */
  public final void unpinEdition$ar$ds(Edition edition) {
    action = "unpinEdition";
    this.edition = edition;
  }

  public final SyncerIntentBuilder setAccount(Account account) {
    this.account = account;
    return this;
  }

  /** Holds a partial wake lock for the given time from start(), so the sync can begin asleep. */
  public final SyncerIntentBuilder wakeful(long timeoutMillis) {
    wakeLockTimeoutMillis = timeoutMillis;
    return this;
  }

  /** Refreshes the account's client config (the syncer's config action). */
  public final SyncerIntentBuilder syncConfig() {
    action = "syncConfig";
    return this;
  }

  /** The my-magazines sync a push message asks for; its payload is not carried, as above. */
  public final SyncerIntentBuilder syncMyMagazines(byte[] pushPayload) {
    syncMyMagazines$ar$ds(null);
    return this;
  }

  /** The account's curations are part of its library: the library sync refetches them. */
  public final SyncerIntentBuilder syncMyCurations() {
    syncLibraries$ar$ds();
    return this;
  }

  /** The account's news subscriptions are part of its library: the library sync refetches them. */
  public final SyncerIntentBuilder syncMyNews() {
    syncLibraries$ar$ds();
    return this;
  }

  /** Marks the sync as asked for by the user (the service lets it displace a background sync). */
  public final void setUserRequested$ar$ds() {
    userRequested = true;
  }

  @Override
  public final void start() {
    if (wakeLockTimeoutMillis > 0) {
      PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
      powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SyncerIntentBuilder")
          .acquire(wakeLockTimeoutMillis);
    }
    AppVisibilityUtil appVisibilityUtil = NSInject.get(AppVisibilityUtil.class);
    // We enqueue background work requests to JobScheduler if the app is not visible to the user.
    if (appVisibilityUtil.isVisible()) {
      // Visible: start the service right away from this builder's context.
      Intent intent = build();
      AbstractServiceIntentBuilder.LOGD.i("%s - starting intent: %s, extras: %s",
          getClass().getSimpleName(), intent, intent.getExtras());
      context.startService(intent);
    } else {
      // Hidden: hand the same built intent to the job service through the app context. The job id
      // 1001 must stay the same for all work enqueued for this class.
      SyncerJobIntentService.enqueueWork(NSDepend.appContext(), SyncerJobIntentService.class,
          1001, build());
    }
  }
}
