package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Provider;

/**
 * GrowthKit's testing-tools receiver. Written from its users: the app component's
 * TestingToolsBroadcastReceiverSubcomponentImpl fills the fields below (the component maps this
 * class to that injector), SyncAllAccountsFunction reads {@link #promotionSync} and logs through
 * {@link #logger}, and PendingResultFinishingConsumer finishes a pending result through {@link
 * #setResultCodeAndFinish}. Which broadcast runs which of the package's debug steps (sync, counts,
 * eval results) is in no file, so a broadcast does nothing here; the receiver is in no manifest.
 */
public class TestingToolsBroadcastReceiver extends BroadcastReceiver {
  static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  public PerAccountProvider promotionsStore;
  public MessageStore cappedPromotionStore;
  public PerAccountProvider presentedPromosStore;
  public ClearcutEventsStore clearcutEventsStore;
  public VisualElementEventsStore visualElementEventsStore;
  public AccountManager accountManager;
  public ListeningExecutorService executorService;
  public Lazy promotionSync;
  public ListeningExecutorService blockingExecutor;
  public Context context;
  public ListenableFuture sharedPrefsFuture;
  public Map uiImageManager;
  public Map appStateCallbackMap;
  public PerAccountProvider evalResultStore;
  public Optional gnpRegistrationHandlerFutureAdapter;
  public Provider inappPushEnabledFlag;

  /** Sets the pending broadcast's result code, then finishes it. */
  static void setResultCodeAndFinish(BroadcastReceiver.PendingResult pendingResult, int resultCode) {
    pendingResult.setResultCode(resultCode);
    pendingResult.finish();
  }

  @Override
  public void onReceive(Context context, Intent intent) {}
}
