/*
 * Handles a click on one dialog action button. It reads the action stored on the clicked view,
 * reports the dismissal with the matching user action, closes the dialog, and then carries out
 * whatever target the action holds. An Android intent target launches an intent looked up in the
 * promo context's per-action-type map. A custom action adds a permission request fragment, opens a
 * settings screen, opens a browser URL, or logs that its data type is unsupported. Browser
 * redirects go through the handler kept in the fragment's view model, and its prefetched auth
 * token result decides between an authenticated URL and an account chooser launch.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import _COROUTINE._BOUNDARY;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent$Builder;
import androidx.core.os.BuildCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromoDialog;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionRequestFragment;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionRequestFragment$Companion;
import com.google.android.libraries.notifications.platform.Failure;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.internal.customtabs.AuthAwareCustomTabsHandler;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.boq.growth.common.proto.AndroidPermissionType;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.identity.growth.proto.Promotion$AppSettingsRedirectData;
import com.google.identity.growth.proto.Promotion$CustomAction;
import com.google.identity.growth.proto.Promotion$CustomAction$ActionDataCase;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.identity.growth.proto.Promotion$InAppBrowserRedirectData;

import kotlinx.coroutines.Deferred;

/**
 * Each instance is built with the fragment, promo context, dialog and activity it acts on, and
 * onClick only reads these captured values.
 */
public final class PromoUiDialogFragment$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final PromoUiDialogFragment f$0;
    public final PromoContext f$1;
    public final PromoDialog f$2;
    public final FragmentActivity f$3;

    public PromoUiDialogFragment$$ExternalSyntheticLambda1(PromoUiDialogFragment promoUiDialogFragment, PromoContext promoContext, PromoDialog promoDialog, FragmentActivity fragmentActivity) {
        this.f$0 = promoUiDialogFragment;
        this.f$1 = promoContext;
        this.f$2 = promoDialog;
        this.f$3 = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromoUiDialogFragment promoUiDialogFragment = this.f$0;
        PromoContext promoContext = this.f$1;
        PromoDialog promoDialog = this.f$2;
        FragmentActivity fragmentActivity = this.f$3;
        // The action proto must be stored under this tag on every view given this listener,
        // because the targetCase_ reads below throw on null.
        Promotion$GeneralPromptUi$Action action = (Promotion$GeneralPromptUi$Action) view.getTag(R.id.growthkit_view_dialog_action_tag);
        // Dismissal is reported first, before the dialog closes or any target is launched, so it
        // is already recorded if a later launch throws.
        promoUiDialogFragment.promotionDisplayEventsListener$ar$class_merging.onPromotionDismissedFuture(promoContext, promoUiDialogFragment.userActionUtil.getUserActionFromAction(action));
        promoDialog.dialog.dismiss();
        // Target case 8 carries an AndroidIntentTarget. Its intent type picks how the intent is
        // launched, while the intent itself comes from the context map keyed by the action type.
        if (action.targetCase_ == 8) {
            UserActionUtil userActionUtil = promoUiDialogFragment.userActionUtil;
            // Numbers that forNumber does not recognize give null, which falls back to UNKNOWN so
            // launchIntent receives a non-null type.
            Promotion$AndroidIntentTarget$IntentType intentType = Promotion$AndroidIntentTarget$IntentType.forNumber(((Promotion$AndroidIntentTarget) action.target_).intentType_);
            if (intentType == null) {
                intentType = Promotion$AndroidIntentTarget$IntentType.UNKNOWN;
            }
            ImmutableMap actionTypeIntentMap = promoContext.getActionTypeIntentMap();
            Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(action.actionType_);
            if (actionType == null) {
                actionType = Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN;
            }
            // The map lookup returns null when the promo context has no intent for this action
            // type, and that null is passed to launchIntent unchanged.
            userActionUtil.launchIntent(fragmentActivity, intentType, (Intent) actionTypeIntentMap.get(actionType));
        }
        // Target case 14 carries a CustomAction. The ordinal of its data case selects one of four
        // branches, and any other ordinal does nothing after the dismissal.
        if (action.targetCase_ == 14) {
            int ordinal = Promotion$CustomAction$ActionDataCase.forNumber(((Promotion$CustomAction) action.target_).actionDataCase_).ordinal();
            if (ordinal == 0) {
                AndroidFluentLogger logger = PermissionRequestFragment.logger;
                PermissionRequestFragment permissionRequestFragment = PermissionRequestFragment$Companion.newInstance$ar$ds$9684365d_0(promoContext);
                FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
                // The fragment is added with no container view, under a fixed tag.
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // but the addition can then be lost on restore.
                transaction.add(permissionRequestFragment, "PermissionRequestFrag");
                transaction.commitAllowingStateLoss();
            } else if (ordinal == 1) {
                Intent intent = new Intent();
                // Inside this branch targetCase_ is always 14, so the CustomAction cast is taken
                // and the default instance is not used.
                Promotion$CustomAction settingsAction = action.targetCase_ == 14 ? (Promotion$CustomAction) action.target_ : Promotion$CustomAction.DEFAULT_INSTANCE;
                // The notification settings screen is chosen only on API 33 or later, and only
                // when the redirect data names the post-notifications permission. That data is
                // read only when the data case is 2, and every other case opens the app details
                // screen.
                if (BuildCompat.isAtLeastT() && AndroidPermissionType.ANDROID_POST_NOTIFICATIONS.equals(AndroidPermissionType.forNumber((settingsAction.actionDataCase_ == 2 ? (Promotion$AppSettingsRedirectData) settingsAction.actionData_ : Promotion$AppSettingsRedirectData.DEFAULT_INSTANCE).type_))) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", promoUiDialogFragment.context.getPackageName());
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // For a package named com.example.app the data URI becomes
                    // package:com.example.app, which is the form the app details settings action
                    // expects.
                    intent.setData(Uri.parse(String.format("package:%s", promoUiDialogFragment.context.getPackageName())));
                }
                // Both settings intents are launched as an activity through the same helper used
                // for intent targets.
                promoUiDialogFragment.userActionUtil.launchIntent(fragmentActivity, Promotion$AndroidIntentTarget$IntentType.ACTIVITY, intent);
            } else if (ordinal == 2) {
                // The handler is read from the view model's public field, which has no initial
                // value and stays null until assigned.
                AuthAwareCustomTabsHandler authAwareCustomTabsHandler = promoUiDialogFragment.authCustomTabsViewModel.authAwareCustomTabsHandler;
                // This fallback runs when no handler exists or the handler reports no Chrome eCCT
                // support. It opens the raw URI with a plain VIEW intent and counts the redirect
                // as unauthenticated. A null handler also takes this branch.
                if (authAwareCustomTabsHandler == null || !((AuthAwareCustomTabsHandlerImpl) authAwareCustomTabsHandler).isChromeEcctSupportedLazy()) {
                    PromoUiDialogFragment.logger.atWarning().withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/ui/impl/gm/dialogs/PromoUiDialogFragment", "setDialogActionListeners", 287, "PromoUiDialogFragment.java").log("Chrome eCCT is not supported, launching unauthenticated URL instead");
                    UserActionUtil userActionUtil2 = promoUiDialogFragment.userActionUtil;
                    Promotion$AndroidIntentTarget$IntentType intentType = Promotion$AndroidIntentTarget$IntentType.ACTIVITY;
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Promotion$CustomAction customAction = action.targetCase_ == 14 ? (Promotion$CustomAction) action.target_ : Promotion$CustomAction.DEFAULT_INSTANCE;
                    // The URI is read from the InAppBrowserRedirectData only when the data case is
                    // 3; otherwise the default instance's URI is parsed.
                    userActionUtil2.launchIntent(fragmentActivity, intentType, intent2.setData(Uri.parse((customAction.actionDataCase_ == 3 ? (Promotion$InAppBrowserRedirectData) customAction.actionData_ : Promotion$InAppBrowserRedirectData.DEFAULT_INSTANCE).uri_)));
                    promoUiDialogFragment.clientStreamz.incrementGrowthKitBrowserRedirectCount(promoUiDialogFragment.context.getPackageName(), false);
                } else {
                    // This branch runs only with a non-null handler that reports support, and the
                    // cast below requires the handler to be an AuthAwareCustomTabsHandlerImpl.
                    AuthAwareCustomTabsHandler authAwareCustomTabsHandler2 = promoUiDialogFragment.authCustomTabsViewModel.authAwareCustomTabsHandler;
                    CustomTabsIntent$Builder builder = new CustomTabsIntent$Builder();
                    // The extra is put on the builder's intent before build, so the built custom
                    // tab intent carries ephemeral browsing.
                    builder.mIntent.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true);
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Setting the package sends the launch to that one browser app instead of
                    // letting the system pick a handler.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    AuthAwareCustomTabsHandlerImpl authAwareCustomTabsHandlerImpl = (AuthAwareCustomTabsHandlerImpl) authAwareCustomTabsHandler2;
                    Deferred deferred = authAwareCustomTabsHandlerImpl.authTokenResultDeferred;
                    // A null deferred means the token prefetch was never started. The URL then
                    // opens with the account chooser, and the launch is counted under
                    // FALLBACK_NO_PREFETCH.
                    if (deferred == null) {
                        AuthAwareCustomTabsHandlerImpl.logger.atWarning().log("PrefetchAuthToken was not called, launching URL with account chooser instead");
                        authAwareCustomTabsHandlerImpl.launchUrlWithAccountChooser(customTabsIntent, fragmentActivity);
                        authAwareCustomTabsHandlerImpl.clientStreamz.incrementCustomTabLaunchCount(authAwareCustomTabsHandlerImpl.context.getPackageName(), "FALLBACK_NO_PREFETCH");
                    } else if (!deferred.isCompleted()) {
                        AuthAwareCustomTabsHandlerImpl.logger.atInfo().log("Auth token job is not completed, launching URL with account chooser instead");
                        authAwareCustomTabsHandlerImpl.launchUrlWithAccountChooser(customTabsIntent, fragmentActivity);
                        authAwareCustomTabsHandlerImpl.clientStreamz.incrementCustomTabLaunchCount(authAwareCustomTabsHandlerImpl.context.getPackageName(), "FALLBACK_AUTH_NOT_COMPLETED");
                    } else {
                        // getCompleted is reached only after isCompleted returned true, which
                        // Deferred requires before a completed value can be read.
                        GnpResult completed = (GnpResult) deferred.getCompleted();
                        if (completed instanceof Success) {
                            AuthAwareCustomTabsHandlerImpl.logger.atInfo().log("Auth token job completed successfully, launching authenticated url");
                            // On success, the result's value is taken as the authenticated URL
                            // string and opened in the custom tab. The action's own URI is not
                            // used in this branch.
                            customTabsIntent.launchUrl(fragmentActivity, Uri.parse((String) ((Success) completed).value));
                            authAwareCustomTabsHandlerImpl.clientStreamz.incrementCustomTabLaunchCount(authAwareCustomTabsHandlerImpl.context.getPackageName(), "AUTHENTICATED");
                        } else if (completed instanceof Failure) {
                            // A Failure logs its exception, then falls back to the account chooser
                            // with its own metric label.
                            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_19(AuthAwareCustomTabsHandlerImpl.logger.atWarning(), "Failed to get auth token, launching URL with account chooser instead", ((Failure) completed).getException());
                            authAwareCustomTabsHandlerImpl.launchUrlWithAccountChooser(customTabsIntent, fragmentActivity);
                            authAwareCustomTabsHandlerImpl.clientStreamz.incrementCustomTabLaunchCount(authAwareCustomTabsHandlerImpl.context.getPackageName(), "FALLBACK_AUTH_FAILED");
                        }
                    }
                    // This count is recorded with true for every path through the handler,
                    // including the account chooser fallbacks, whereas the plain VIEW fallback
                    // above records false.
                    promoUiDialogFragment.clientStreamz.incrementGrowthKitBrowserRedirectCount(promoUiDialogFragment.context.getPackageName(), true);
                }
            } else if (ordinal == 3) {
                // Ordinal 3 only logs a warning naming the data case. The dialog was already
                // dismissed, so the click ends with no further action.
                PromoUiDialogFragment.logger.atWarning().withInjectedLogSite("com/google/android/libraries/internal/growth/growthkit/internal/ui/impl/gm/dialogs/PromoUiDialogFragment", "setDialogActionListeners", 313, "PromoUiDialogFragment.java").log("Custom action data type is not supported [%s].", Promotion$CustomAction$ActionDataCase.forNumber((action.targetCase_ == 14 ? (Promotion$CustomAction) action.target_ : Promotion$CustomAction.DEFAULT_INSTANCE).actionDataCase_));
            }
        }
    }
}
