/*
 * Shows a promotion as a dialog and wires up its buttons. newInstance stores the promo context and
 * theme number in the arguments. onAttach injects the fields and onCreate reads the arguments
 * back, so injection must finish before onCreate runs. onCreateDialog picks a builder by the
 * promotion's non-counterfactual UI type; with no builder or no dialog, it reports
 * FAILED_UNSUPPORTED_UI and dismisses itself. A configuration change rebuilds the dialog, and the
 * button listeners are attached to each new build.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.DialogBuilder;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromoDialog;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.notifications.platform.internal.customtabs.impl.AuthAwareCustomTabsHandlerImpl_Factory_Impl;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.identity.growth.proto.CampaignManagement$UserAction;
import com.google.identity.growth.proto.Promotion$CustomAction;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$InAppBrowserRedirectData;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import java.util.Map;

import javax.inject.Provider;

/**
 * Shows a promotion as a dialog or bottom sheet, built by the dialog builder of its UI type. It
 * reports the impression once the dialog is shown, and the user's action when it is closed.
 */
public final class PromoUiDialogFragment extends DialogFragment {
  /**
   * One logger shared by all instances, under the "GnpSdk" tag.
   */
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  /** Providers of the DialogBuilder of each UI type. */
  public Map dialogBuilderMap;
  public UserActionUtil userActionUtil;
  public Context context;
  public PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener$ar$class_merging;
  public AuthAwareCustomTabsHandlerImpl_Factory_Impl authAwareCustomTabsHandlerFactory$ar$class_merging;
  public ClientStreamz clientStreamz;
  public PromoContext promoContext;
  /**
   * Set to true when rendering fails in onCreateDialog, so that case counts as reported.
   */
  public boolean impressionReported;
  /**
   * Taken from a ViewModel, so the custom tab handler outlives the fragment when it is recreated.
   */
  public PromoUiDialogFragment$AuthCustomTabsViewModel authCustomTabsViewModel;
  private Promotion$StylingScheme$Theme theme;
  private PromoDialog promoDialog;

  /**
   * The theme is stored as its proto number, because an enum cannot go into a Bundle directly;
   * onCreate turns the number back into the enum.
   */
  public static PromoUiDialogFragment newInstance(PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("promo_context", promoContext);
    arguments.putInt("theme", theme.value);
    PromoUiDialogFragment fragment = new PromoUiDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Fields are injected here, before onCreate reads the injected factories.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((FragmentInjector) ((Provider) GrowthKit.get(context).internalFragmentInjectors().get(PromoUiDialogFragment.class)).get()).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // The promo context is unparcelled with its own class's loader, so the Bundle can rebuild it.
    arguments.setClassLoader(PromoContext.class.getClassLoader());
    promoContext = (PromoContext) arguments.getParcelable("promo_context");
    // A missing "theme" key falls back to UNSPECIFIED's number.
    theme = Promotion$StylingScheme$Theme.forNumber(arguments.getInt("theme", Promotion$StylingScheme$Theme.UNSPECIFIED.value));
    authCustomTabsViewModel = new ViewModelProvider(this).get(PromoUiDialogFragment$AuthCustomTabsViewModel.class);
    // A button that opens a web page needs a custom tab handler for that page.
    if (authCustomTabsViewModel.authAwareCustomTabsHandler == null && authAwareCustomTabsHandlerFactory$ar$class_merging != null) {
      // Predicate that picks out the actions that open a web page.
      PromoUiDialogFragment$AuthCustomTabsViewModel$$ExternalSyntheticLambda0 opensWebPage = new PromoUiDialogFragment$AuthCustomTabsViewModel$$ExternalSyntheticLambda0();
      // Only the first such action gets a handler, because of the break. With no match, the
      // handler stays null.
      for (Object action : getGeneralPromptUi().userAction_) {
        if (opensWebPage.test(action)) {
          // The predicate has already picked the action, and these casts rely on its target being
          // a custom action with in-app browser redirect data.
          Promotion$CustomAction customAction = (Promotion$CustomAction) ((Promotion$GeneralPromptUi$Action) action).target_;
          authCustomTabsViewModel.authAwareCustomTabsHandler = authAwareCustomTabsHandlerFactory$ar$class_merging.create(((Promotion$InAppBrowserRedirectData) customAction.actionData_).uri_);
          break;
        }
      }
    }
  }

  /**
   * A promotion with no UI reads as the default instance, so the callers never meet null.
   */
  private Promotion$PromoUi getPromoUi() {
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    return promoUi == null ? Promotion$PromoUi.DEFAULT_INSTANCE : promoUi;
  }

  /**
   * Template case 2 is the general prompt itself. Case 6 is a permission prompt whose warmup
   * prompt is used. Any other case, or a missing warmup, gives the default instance. For example,
   * case 6 with no warmup yields DEFAULT_INSTANCE.
   */
  private Promotion$GeneralPromptUi getGeneralPromptUi() {
    Promotion$PromoUi promoUi = getPromoUi();
    if (promoUi.uiTemplateCase_ == 2) {
      return (Promotion$GeneralPromptUi) promoUi.uiTemplate_;
    }
    Promotion$GeneralPromptUi warmupPromptUi = promoUi.uiTemplateCase_ == 6 ? ((Promotion$PermissionPromptUi) promoUi.uiTemplate_).warmupPromptUi_ : null;
    return warmupPromptUi == null ? Promotion$GeneralPromptUi.DEFAULT_INSTANCE : warmupPromptUi;
  }

  /**
   * Null when the type number is unknown or no builder is bound for that type. Each call asks the
   * provider again.
   */
  private DialogBuilder getDialogBuilder() {
    Promotion$PromoUi$UiType uiType = Promotion$PromoUi$UiType.forNumber(getPromoUi().nonCounterfactualUiType_);
    Provider builderProvider = uiType == null ? null : (Provider) dialogBuilderMap.get(uiType);
    return builderProvider == null ? null : (DialogBuilder) builderProvider.get();
  }

  /**
   * Every button gets a listener that holds this fragment, the promo context, the current dialog
   * and the activity.
   */
  private void setDialogActionListeners(FragmentActivity activity) {
    for (Button button : promoDialog.buttons) {
      button.setOnClickListener(new PromoUiDialogFragment$$ExternalSyntheticLambda1(this, promoContext, promoDialog, activity));
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // With no builder, promoDialog stays null, and that takes the failure path below.
    DialogBuilder dialogBuilder = getDialogBuilder();
    promoDialog = dialogBuilder == null ? null : dialogBuilder.build(requireActivity(), getPromoUi(), theme, new PromoUiDialogFragment$$ExternalSyntheticLambda3(this));
    if (promoDialog == null) {
      logger.atWarning().log("The promotion can't be shown as a dialog.");
      promotionDisplayEventsListener$ar$class_merging.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_UNSUPPORTED_UI);
      impressionReported = true;
      dismissAllowingStateLoss();
      // onCreateDialog still has to return a Dialog, so the default one is returned while the
      // dismissal runs.
      return super.onCreateDialog(savedInstanceState);
    }
    // Listeners are attached only once the dialog has been built.
    setDialogActionListeners(requireActivity());
    return promoDialog.dialog;
  }

  /** Back or a tap outside closes the promotion as dismissed. */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    promotionDisplayEventsListener$ar$class_merging.onPromotionDismissedFuture(promoContext, CampaignManagement$UserAction.ACTION_DISMISS);
  }

  /** The dialog is built again for the new window size. */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    DialogBuilder dialogBuilder = getDialogBuilder();
    // Nothing is rebuilt when there is no builder or when onCreateDialog failed to build a dialog.
    PromoDialog rebuilt = dialogBuilder == null || promoDialog == null ? null : dialogBuilder.handleConfigChange(getActivity(), promoDialog.dialog, getPromoUi(), theme, newConfig);
    // A null result from handleConfigChange keeps the current dialog and its listeners.
    if (rebuilt != null) {
      promoDialog = rebuilt;
      setDialogActionListeners(requireActivity());
    }
  }
}
