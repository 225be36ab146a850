package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionVisibilityHandler;
import com.google.android.libraries.stitch.util.ThreadUtil;

/**
 * Wraps an internal logic to represent a single account in the account menu.
 *
 * <p>This class has a lifecycle that is tied to the adapter (attached when added to
 * AccountListAdapter.allAccountMenuItems and detached when removed), since the adapter needs it to
 * be able to know whether this account should be shown in the UI, which depends on which account is
 * the currently selected one.
 */
final class AccountAccountMenuItem<T> implements AccountMenuItem {
  public final T account;

  private final ActionVisibilityHandler visibilityHandler;

  public AccountAccountMenuItem(
      T account,
      AccountsModel<T> model,
      AccountListAdapter<T> adapter) {
    this.account = account;

    // Visible exactly when this account is not the selected one. The comparison is by reference.
    this.visibilityHandler =
        new ActionVisibilityHandler() {
          private final AccountsModel.Observer<T> selectedAccountChangedObserver =
              new AccountsModel.Observer<T>() {
                @Override
                public void onSelectedAndRecentAccountsChanged(
                    T selectedAccount,
                    T firstRecentAccount,
                    T secondRecentAccount) {
                  // Selection changes can arrive off the main thread, so the visibility update is
                  // moved onto it.
                  adapter.runOnUiThreadIfRecyclerViewSet(
                      () -> setVisible(selectedAccount != account));
                }
              };
          @Override
          public final void onAttach() {
            // Register and unregister happen on the main thread, matching the adapter's list
            // updates.
            ThreadUtil.ensureMainThread();
            model.registerObserver(selectedAccountChangedObserver);
            // Sets the initial visibility from the current selection. On the main thread this runs
            // before the adapter reads isVisible.
            adapter.runOnUiThreadIfRecyclerViewSet(
                () -> setVisible(model.getSelectedAccount() != account));
          }

          @Override
          public final void onDetach() {
            ThreadUtil.ensureMainThread();
            model.unregisterObserver(selectedAccountChangedObserver);
          }
        };

  }

  @Override
  public final int getViewType() {
    // Must equal AccountListAdapter.VIEW_TYPE_ACCOUNT.
    return 0;
  }

  @Override
  public final ActionVisibilityHandler getVisibilityHandler() {
    return visibilityHandler;
  }
}
