/*
 * Hosts an account menu in a Dialog: subclasses supply the Dialog and the menu view, and this
 * class connects them to an AccountMenuManager that is assigned after the fragment exists.
 * onCreateView picks a theme, builds the view and routes the view's dismiss requests to the
 * fragment. Work that needs the manager is queued on lateInitializationHelper instead of running
 * at once. While resumed, the fragment observes the accounts model and refreshes the view when the
 * selected or recent accounts change; onPause stops observing. accountMenuManager is the shared
 * state: isInitialized is true only once it is non-null.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel$Observer;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter$AccountSelectedListener;
import com.google.android.libraries.onegoogle.common.LateInitializationHelper;

import java.util.List;

public abstract class BaseAccountMenuDialogFragment<T, V extends BaseAccountMenuView<T>> extends AppCompatDialogFragment implements LateInitializationHelper.Initializable {

    protected V accountMenuView;
    /**
     * Both runnables handed to this helper dereference accountMenuManager and accountMenuView, so
     * they depend on the manager being set before they run.
     */
    public final LateInitializationHelper lateInitializationHelper = new LateInitializationHelper(this);
    /**
     * Null until assigned from outside the fragment; isInitialized and onPause both treat null as
     * "not yet initialized".
     */
    public AccountMenuManager<T> accountMenuManager;
    public final AccountsModel$Observer<T> modelObserver = new AccountsModel$Observer<T>() {
        public final void onAvailableAccountsSet$ar$ds$f16dc46c_0(List list) {}

        // The view is only touched through runOnUiThread, and not at all when the fragment has no
        // activity (for example, after it is detached).
        public final void onSelectedAndRecentAccountsChanged(Object selectedAccount, Object firstRecentAccount, Object secondRecentAccount) {
            Activity lifecycleActivity = BaseAccountMenuDialogFragment.this.getLifecycleActivity();
            if (lifecycleActivity != null) {
                lifecycleActivity.runOnUiThread(new Runnable() {
                    public final void run() {
                        // A runnable posted before onPause can still run after it; skipping it
                        // unless resumed avoids updating a paused view, or one whose reference
                        // onDestroy has nulled.
                        if (BaseAccountMenuDialogFragment.this.isResumed()) {
                            BaseAccountMenuDialogFragment.this.accountMenuView.updateViewFromModel();
                        }
                    }
                });
            }
        }
    };

    /**
     * Overrides the DialogFragment dismiss without calling super and closes the Dialog directly;
     * it does nothing if no dialog has been created yet.
     */
    public final void dismiss() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected abstract Dialog createAccountMenuDialog();

    protected abstract V createAccountMenuView(Context context);

    public Dialog onCreateDialog(Bundle bundle) {
        // No initialization check is made here; subclasses that need the manager before the dialog
        // opens must add their own.
        return createAccountMenuDialog();
    }

    public final boolean isInitialized() {
        return this.accountMenuManager != null;
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context requireContext = requireContext();
        // Index 0 is isMaterialTheme and index 1 is colorPrimaryGoogle. Both must hold: a theme
        // with isMaterialTheme true but no colorPrimaryGoogle still gets the bridge theme.
        TypedArray obtainStyledAttributes = requireContext.getTheme().obtainStyledAttributes(new int[]{R.attr.isMaterialTheme, R.attr.colorPrimaryGoogle});
        boolean usesMaterialTheme = false;
        try {
            if (obtainStyledAttributes.getBoolean(0, false) && obtainStyledAttributes.hasValue(1)) {
                usesMaterialTheme = true;
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
        // Without a Google Material host theme, the menu is inflated with the bridge theme.
        this.accountMenuView = createAccountMenuView(usesMaterialTheme ? requireContext : new ContextThemeWrapper(requireContext, R.style.Theme_GoogleMaterial_DayNight_Bridge));
        // A view needs an id for Android to save and restore its state, which onViewCreated turns
        // on.
        this.accountMenuView.setId(R.id.og_dialog_fragment_account_menu);
        // Dismiss requests raised inside the menu view go through this handler to the fragment's
        // dismiss, which closes the Dialog.
        this.accountMenuView.accountMenuEventHandler = new AccountMenuEventHandler() {
            public final void dismiss() {
                BaseAccountMenuDialogFragment.this.dismiss();
            }
        };
        // Binding needs accountMenuManager, so it is deferred through the helper. This lets the
        // view be created before the manager is assigned.
        this.lateInitializationHelper.runAfterInitialize(new Runnable() {
            public final void run() {
                BaseAccountMenuDialogFragment.this.accountMenuManager.visualElements().bindRootView(BaseAccountMenuDialogFragment.this.accountMenuView, 75244);
                BaseAccountMenuDialogFragment.this.accountMenuView.initialize(BaseAccountMenuDialogFragment.this.accountMenuManager, new AccountListItemViewHolderSetter$AccountSelectedListener<T>() {
                    public final void onAccountSelected(T account) {
                        // Dismisses only a dialog that is still showing. The dismiss is posted to
                        // the view so that it runs after the current selection handling returns.
                        if (BaseAccountMenuDialogFragment.this.getDialog() != null && BaseAccountMenuDialogFragment.this.getDialog().isShowing()) {
                            BaseAccountMenuDialogFragment.this.accountMenuView.post(BaseAccountMenuDialogFragment.this.getDialog()::dismiss);
                        }
                    }
                });
            }
        });
        return this.accountMenuView;
    }

    /**
     * Subclasses that need the view during teardown must use it before calling this, because the
     * reference is cleared here.
     */
    public void onDestroy() {
        this.accountMenuView = null;
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
        // May be null if the fragment pauses before being initialized; in that case no observer
        // was registered.
        AccountMenuManager<T> accountMenuManager = this.accountMenuManager;
        if (accountMenuManager != null) {
            accountMenuManager.accountsModel().unregisterObserver(this.modelObserver);
        }
    }

    public final void onResume() {
        super.onResume();
        // The view is refreshed before the observer is registered, so it shows the current model
        // even if nothing changes later. If the fragment resumes before the manager is set, both
        // steps wait for it.
        this.lateInitializationHelper.runAfterInitialize(new Runnable() {
            public final void run() {
                BaseAccountMenuDialogFragment.this.accountMenuView.updateViewFromModel();
                BaseAccountMenuDialogFragment.this.accountMenuManager.accountsModel().registerObserver(BaseAccountMenuDialogFragment.this.modelObserver);
            }
        });
    }

    public final void onViewCreated(View view, Bundle bundle) {
        this.accountMenuView.setSaveFromParentEnabled(true);
    }
}
