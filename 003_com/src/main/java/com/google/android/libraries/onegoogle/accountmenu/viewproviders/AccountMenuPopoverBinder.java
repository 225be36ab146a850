/*
 * Chooses what the account menu popover shows from the accounts model and gives the fragment
 * matching header, content and footer providers. stateOf derives the state from the model.
 * bindForState sets the providers once in the constructor, and afterwards only when the state
 * differs from boundState. A lifecycle observer registers the model observer on start, rebinding
 * right away, and unregisters it on stop; model callbacks post the rebind to the UI thread. The
 * content and footer lambdas build their views only when the fragment calls them.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.view.LayoutInflater;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.account.particle.AutoBuilder_AdditionalAccountInformation_Builder;
import com.google.android.libraries.onegoogle.account.particle.AutoBuilder_ObservableAccountInformation_Builder;
import com.google.android.libraries.onegoogle.account.policyfooter.PolicyFooterDefaultClickHandlers;
import com.google.android.libraries.onegoogle.account.policyfooter.PolicyFooterView;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.actiongroups.CommonActionCardsBuilder;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.ThreadHelper;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/**
 * Fills the account menu popover for the state of the accounts model: the selected account's
 * content, the accounts to choose from when none is selected, or the signed-out content when the
 * device has no account; the policy footer below. While the popover is started it follows the
 * model and changes content when the state does.
 */
public final class AccountMenuPopoverBinder {
  /**
   * The three states bindForState switches on; stateOf returns exactly one of them.
   */
  private static final int STATE_SIGNED_OUT = 0;
  private static final int STATE_CHOOSE_AN_ACCOUNT = 1;
  private static final int STATE_HAS_SELECTED_ACCOUNT = 2;

  private final AccountMenuManager manager;
  private final OgDialogFragment fragment;
  private final OnegoogleMobileEvent$OneGoogleMobileEvent event;
  /**
   * -1 matches no state, so even an unforced first bind would set providers.
   */
  private int boundState = -1;

  /**
   * Both callbacks post the rebind to the UI thread; when the state is unchanged the rebind
   * returns early and the providers stay as they are.
   */
  private final AvailableAccountsModelObserver modelObserver =
      new AvailableAccountsModelObserver() {
        @Override
        public void onAvailableAccountsSet(com.google.common.collect.ImmutableList availableAccounts) {
          ThreadHelper.runOnUiThread(() -> bindForState(false));
        }

        @Override
        public void onSelectedAccountChanged(Object selectedAccount) {
          ThreadHelper.runOnUiThread(() -> bindForState(false));
        }
      };

  public AccountMenuPopoverBinder(
      AccountMenuManager manager, OgDialogFragment fragment, OnegoogleMobileEvent$OneGoogleMobileEvent event) {
    this.manager = manager;
    this.fragment = fragment;
    this.event = event;
    // Forced so the fragment has providers from construction, whatever boundState holds.
    bindForState(true);
    fragment.getLifecycle()
        .addObserver(
            new DefaultLifecycleObserver() {
              @Override
              public void onStart(LifecycleOwner owner) {
                // The model is observed only between start and stop; the bind right after
                // registering picks up any change made while stopped.
                manager.accountsModel().registerObserver(modelObserver);
                bindForState(false);
              }

              @Override
              public void onStop(LifecycleOwner owner) {
                manager.accountsModel().unregisterObserver(modelObserver);
              }
            });
  }

  /**
   * A selected account wins over the list. For example, one available account with none selected
   * gives STATE_CHOOSE_AN_ACCOUNT, zero accounts gives STATE_SIGNED_OUT, and any selected account
   * gives STATE_HAS_SELECTED_ACCOUNT.
   */
  private static int stateOf(AccountsModel model) {
    if (model.getSelectedAccount() != null) {
      return STATE_HAS_SELECTED_ACCOUNT;
    }
    return model.getAvailableAccounts().isEmpty() ? STATE_SIGNED_OUT : STATE_CHOOSE_AN_ACCOUNT;
  }

  /** Sets the providers of the current state (always when forced, else on a change of state). */
  private void bindForState(boolean force) {
    int state = stateOf(manager.accountsModel());
    if (!force && state == boundState) {
      return;
    }
    boundState = state;
    // Read at each bind, so new providers use the fragment's current click runnables.
    ClickRunnables runnables = fragment.clickRunnables;
    OgDialogFragment$CustomViewProvider header;
    OgDialogFragment$CustomViewProvider content;
    switch (state) {
      case STATE_HAS_SELECTED_ACCOUNT:
        header = new HeaderProviderFactory$$ExternalSyntheticLambda1();
        content = new HasSelectedAccountContentViewProvider(fragment, manager, runnables, event);
        break;
      case STATE_CHOOSE_AN_ACCOUNT:
        header = new HeaderProviderFactory$$ExternalSyntheticLambda0();
        content = new ChooseAnAccountContentProvider(fragment, manager, runnables, event);
        break;
      // Signed out uses the same header as the selected-account state; its content is built by
      // createSignedOutContent rather than a provider class.
      default:
        header = new HeaderProviderFactory$$ExternalSyntheticLambda1();
        content = (inflater, container) -> createSignedOutContent(inflater, runnables);
        break;
    }
    // The footer provider is set in every state and reads the selected account when its view is
    // built.
    fragment.setViewProviders(header, content, (inflater, container) -> createFooter(inflater));
  }

  private View createSignedOutContent(LayoutInflater inflater, ClickRunnables runnables) {
    // With no fragment view yet, the sign-in content is not built and an empty placeholder is
    // returned instead.
    if (fragment.getView() == null) {
      return createEmptyView(inflater);
    }
    SignedOutContent content = new SignedOutContent(inflater.getContext());
    View signIn = content.findViewById(R.id.og_signed_out_sign_in_button);
    // The sign-in button gets a listener holding the manager and the logging event.
    signIn.setOnClickListener(new SignedOutContent$$ExternalSyntheticLambda0(manager, event));
    CommonActionCardsBuilder commonActions = new CommonActionCardsBuilder(manager);
    // The common action cards sit in a LiveData that nothing here updates again, and the
    // horizontal spacing is 0.
    DynamicCardsAdapter adapter =
        content.createDynamicCardsAdapter(
            new androidx.lifecycle.MutableLiveData<>(commonActions.build()), manager.features().materialVersion(),
            manager, runnables, 0);
    SignedOutContent.setupRecyclerView((RecyclerView) content.findViewById(R.id.common_actions), adapter);
    return content;
  }

  private View createFooter(LayoutInflater inflater) {
    PolicyFooterView footer = new PolicyFooterView(inflater.getContext());
    footer.initialize(
        new PolicyFooterDefaultClickHandlers(manager.accountConverter(), Absent.INSTANCE, manager.appIdentifier()));
    // Null when signed out or choosing an account; the footer gets whatever the model holds at
    // build time.
    footer.setAccount(manager.accountsModel().getSelectedAccount());
    return footer;
  }

  /** What a provider shows when the popover has no view yet. */
  public static View createEmptyView(LayoutInflater inflater) {
    return new View(inflater.getContext());
  }

  /** The alerts of the accounts (when the app gives the feature), followed for the lifecycle. */
  public static AdditionalAccountInformation getAdditionalAccountInformation(
      AccountMenuManager manager, LifecycleOwner lifecycleOwner) {
    // Without the critical alert feature, the information is built with no observable account
    // information set.
    AutoBuilder_AdditionalAccountInformation_Builder builder = new AutoBuilder_AdditionalAccountInformation_Builder();
    Optional criticalAlertFeature = manager.features().criticalAlertFeature();
    if (criticalAlertFeature.isPresent()) {
      builder.setObservableAccountInformation(
          AutoBuilder_ObservableAccountInformation_Builder.build(lifecycleOwner, Absent.INSTANCE, criticalAlertFeature));
    }
    return builder.build();
  }
}
