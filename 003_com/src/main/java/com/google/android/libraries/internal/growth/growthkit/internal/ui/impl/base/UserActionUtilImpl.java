/*
 * Implements the button behaviour of a general prompt. It maps a button's action type to the user
 * action to record, builds the Intent a target describes, and starts that intent as a service,
 * broadcast or activity. It also writes the user's action into the account's stored presented
 * promotion. Intent building is synchronous and returns an already completed future.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingWriterFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo$Builder;
import com.google.identity.growth.proto.CampaignManagement$UserAction;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/** Turns a promotion's button into the user action it records and the intent it starts. */
public final class UserActionUtilImpl implements UserActionUtil {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private final Context context;
  private final String packageName;
  private final PerAccountProvider presentedPromosStore;
  private final ClearcutLogger clearcutLogger;
  private final Provider callbacksManagerProvider;
  private final Set intentBuilderCallbacks;
  private final PromotionSyncFutureAdapterImpl promotionSync;
  private final ListeningExecutorService executor;
  private final NotificationCappingWriterFutureAdapterImpl notificationCappingWriter;

  public UserActionUtilImpl(Context context, String packageName, PerAccountProvider presentedPromosStore, ClearcutLogger clearcutLogger, Provider callbacksManagerProvider, Set intentBuilderCallbacks, PromotionSyncFutureAdapterImpl promotionSync, ListeningExecutorService executor, NotificationCappingWriterFutureAdapterImpl notificationCappingWriter) {
    this.context = context;
    this.packageName = packageName;
    this.presentedPromosStore = presentedPromosStore;
    this.clearcutLogger = clearcutLogger;
    this.callbacksManagerProvider = callbacksManagerProvider;
    this.intentBuilderCallbacks = intentBuilderCallbacks;
    this.promotionSync = promotionSync;
    this.executor = executor;
    this.notificationCappingWriter = notificationCappingWriter;
  }

  @Override
  public CampaignManagement$UserAction getUserActionFromAction(Promotion$GeneralPromptUi$Action action) {
    // actionType_ holds the raw wire number; a number not in the enum makes forNumber return null,
    // which maps to ACTION_UNKNOWN.
    Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(action.actionType_);
    if (actionType == null) {
      return CampaignManagement$UserAction.ACTION_UNKNOWN;
    }
    switch (actionType) {
      case ACTION_POSITIVE:
        return CampaignManagement$UserAction.ACTION_POSITIVE;
      case ACTION_NEGATIVE:
        return CampaignManagement$UserAction.ACTION_NEGATIVE;
      case ACTION_DISMISS:
        return CampaignManagement$UserAction.ACTION_DISMISS;
      case ACTION_ACKNOWLEDGE:
        return CampaignManagement$UserAction.ACTION_ACKNOWLEDGE;
      // Any other known action type also falls through to ACTION_UNKNOWN.
      default:
        return CampaignManagement$UserAction.ACTION_UNKNOWN;
    }
  }

  /**
   * The intent names its action, component (in the app's own package when the target names
   * none), data and flags; a target that names no action, component or package gives null.
   */
  @Override
  public ListenableFuture<Intent> buildIntentForAction(Promotion$AndroidIntentTarget target, String accountName, Promotion$GeneralPromptUi$Action action) {
    // Empty strings mean unset proto fields. With no action, class or package there is nothing to
    // address, so the future completes with null; a target with only data or flags gives null too.
    if (target.action_.isEmpty() && target.className_.isEmpty() && target.packageName_.isEmpty()) {
      return Futures.immediateFuture(null);
    }
    Intent intent = new Intent();
    if (!target.action_.isEmpty()) {
      intent.setAction(target.action_);
    }
    // The app's own package is used only when a class is named without a package; for example
    // class Main with no package gives the component (app package, Main).
    String targetPackage = target.packageName_.isEmpty() ? packageName : target.packageName_;
    if (!target.className_.isEmpty()) {
      intent.setClassName(targetPackage, target.className_);
    } else if (!target.packageName_.isEmpty()) {
      // Without a class, a named package limits resolution to that package. With neither class nor
      // package, the intent stays implicit and relies on its action.
      intent.setPackage(target.packageName_);
    }
    if (!target.data_.isEmpty()) {
      intent.setData(Uri.parse(target.data_));
    }
    // flags_ are OR-ed into the intent's flags as given; zero adds nothing.
    intent.addFlags(target.flags_);
    return Futures.immediateFuture(intent);
  }

  @Override
  public void launchIntent(Activity activity, Promotion$AndroidIntentTarget$IntentType intentType, Intent intent) {
    // A null intent is what buildIntentForAction gives for an empty target.
    if (intent == null) {
      return;
    }
    try {
      // SERVICE and BROADCAST are special-cased; every other type starts an activity.
      switch (intentType) {
        case SERVICE:
          activity.startService(intent);
          break;
        case BROADCAST:
          activity.sendBroadcast(intent);
          break;
        default:
          activity.startActivity(intent);
      }
    } catch (ActivityNotFoundException | SecurityException | IllegalStateException e) {
      // A missing activity, a permission denial or a refused service start is logged and
      // swallowed, so the promotion UI keeps running.
      logger.atWarning().withCause(e).log("Failed to start the intent of a promotion's action");
    }
  }

  @Override
  public void recordUserAction(PromoContext promoContext, CampaignManagement$UserAction userAction) {
    MessageStore store = (MessageStore) presentedPromosStore.forAccountName(promoContext.getAccountName());
    String key = PromotionKeysHelper.of(promoContext.getPromotion());
    try {
      // Loads the whole map of presented records and blocks the calling thread in get() until it
      // arrives.
      PromoProvider$GetPromosRequest$PresentedPromo presentedPromo = (PromoProvider$GetPromosRequest$PresentedPromo) ((Map) store.getAll().get()).get(key);
      // A promotion shown before its presented record was written has none to update.
      if (presentedPromo != null) {
        // The stored record is immutable, so it is copied to a builder. copyOnWrite makes the
        // builder's instance private before its actionType_ is set directly, and build produces
        // the new record.
        PromoProvider$GetPromosRequest$PresentedPromo$Builder builder = (PromoProvider$GetPromosRequest$PresentedPromo$Builder) presentedPromo.toBuilder();
        builder.copyOnWrite();
        ((PromoProvider$GetPromosRequest$PresentedPromo) builder.instance).actionType_ = userAction.getNumber();
        // put is awaited too, so a failed write lands in the catch below instead of being lost.
        store.put(key, builder.build()).get();
      }
    } catch (Exception e) {
      // Any failure, such as a wrong cast, an interrupted wait or a storage error, is logged and
      // not rethrown; the user action then stays unrecorded.
      logger.atWarning().withCause(e).log("Failed to record the user action on the presented promotion");
    }
  }
}
