/*
 * The bottom-drawer form of the account menu fragment. It refuses to create its dialog before a
 * manager is set, and it builds a BottomDrawerEmbeddedAccountMenu as the menu view. A host content
 * view given before that view exists is held weakly and handed over when the view is created. On
 * destroy, the content view is detached from the menu.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class NavigationDrawerAccountMenuDialogFragment<T> extends BaseAccountMenuDialogFragment {
    /**
     * Held weakly so a pending host view is not kept alive by the fragment; it is cleared once
     * handed to the menu.
     */
    private WeakReference<View> contentView;

    protected final Dialog createAccountMenuDialog() {
        return new AccountMenuBottomDrawerDialog(getContext());
    }

    public final Dialog onCreateDialog(Bundle bundle) {
        boolean initialized;
        if (this.accountMenuManager != null) {
            initialized = true;
        } else {
            initialized = false;
        }
        // Guava's checkState throws IllegalStateException with this message when the dialog is
        // requested before a manager is set.
        Preconditions.checkState(initialized, "initialize must be called before opening the dialog");
        return createAccountMenuDialog();
    }

    public final void onDestroy() {
        BaseAccountMenuView menuView = this.accountMenuView;
        if (menuView != null) {
            ((BottomDrawerEmbeddedAccountMenu) menuView).removeContentView();
        }
        super.onDestroy();
    }

    public final void setContentView(View view) {
        Preconditions.checkNotNull(view);
        BaseAccountMenuView menuView = this.accountMenuView;
        // If the menu view exists, the content view goes straight to it; otherwise it waits for
        // createAccountMenuView.
        if (menuView != null) {
            ((BottomDrawerEmbeddedAccountMenu) menuView).setContentView(view);
        } else {
            this.contentView = new WeakReference<>(view);
        }
    }

    protected final BaseAccountMenuView createAccountMenuView(Context context) {
        ThreadUtil.ensureMainThread();
        BottomDrawerEmbeddedAccountMenu bottomDrawerEmbeddedAccountMenu = new BottomDrawerEmbeddedAccountMenu<>(context);
        WeakReference<View> weakReference = this.contentView;
        View view = null;
        if (weakReference != null) {
            view = weakReference.get();
        }
        // If the weakly held view has been collected, nothing is attached. After a handoff the
        // reference is cleared, so a pending view is used once.
        if (view != null) {
            bottomDrawerEmbeddedAccountMenu.setContentView(view);
            this.contentView = null;
        }
        return bottomDrawerEmbeddedAccountMenu;
    }
}
