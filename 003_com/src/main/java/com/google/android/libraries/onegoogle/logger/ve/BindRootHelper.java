/*
 * Binds a root view to a visual element keyed by the selected account, and rebinds its subtree
 * when that account changes. An account object becomes an AuthChannel: type 1 carrying the name,
 * or type 2 with no name. That channel is stored as a view tag and compared on each call. An
 * unchanged channel does nothing; a changed one on an attached view unbinds the descendants,
 * rebinds the root through the binder and then rebinds the descendants.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;

final class BindRootHelper {
    public final AccountsModelInterface accountsModel;
    private final AccountConverter accountConverter;
    private final OneGoogleVisualElements oneGoogleVisualElements;
    private final OneGoogleVisualElementsImpl$1 rootViewBinder;

    public BindRootHelper(OneGoogleVisualElements oneGoogleVisualElements, OneGoogleVisualElementsImpl$1 rootViewBinder, AccountConverter accountConverter, AccountsModelInterface accountsModel) {
        this.oneGoogleVisualElements = oneGoogleVisualElements;
        this.rootViewBinder = rootViewBinder;
        this.accountConverter = accountConverter;
        this.accountsModel = accountsModel;
    }

    /**
     * Walks the tree pre-order, binding a view before its children.
     */
    static void bindChildren(OneGoogleVisualElements oneGoogleVisualElements, View view) {
        if (view instanceof VeViewBinder) {
            ((VeViewBinder) view).bind(oneGoogleVisualElements);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                bindChildren(oneGoogleVisualElements, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Walks post-order, so descendants unbind before their parent, the reverse of bindChildren.
     */
    static void detachChildren(OneGoogleVisualElements oneGoogleVisualElements, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                detachChildren(oneGoogleVisualElements, viewGroup.getChildAt(i));
            }
        }
        if (view instanceof VeViewBinder) {
            ((VeViewBinder) view).unbind(oneGoogleVisualElements);
        }
    }

    private static void setBoundAccount(View view, AuthChannel authChannel) {
        view.setTag(R.id.view_bound_account_tag, authChannel);
    }

    /**
     * A null account and a name without '@' both give the type-2 channel with no name; only a name
     * containing '@' gives type 1 carrying that name.
     */
    public final void bindRootView(View view, int i, Object obj) {
        AuthChannel authChannel;
        if (obj == null) {
            authChannel = new AutoValue_AuthChannel(2, null);
        } else {
            AccountConverter accountConverter = this.accountConverter;
            accountConverter.isGaiaAccount$ar$ds$32fb6edb_0(obj);
            String accountName = accountConverter.getAccountName(obj);
            if (accountName.contains("@")) {
                authChannel = new AutoValue_AuthChannel(1, accountName);
            } else {
                authChannel = new AutoValue_AuthChannel(2, null);
            }
        }
        AuthChannel authChannel2 = (AuthChannel) view.getTag(R.id.view_bound_account_tag);
        // The same channel is already bound, so there is nothing to redo; a missing tag compares
        // false here and falls through.
        if (authChannel.equals(authChannel2)) {
            return;
        }
        // First binding: only the root is bound and tagged, with no unbinding step.
        if (authChannel2 == null) {
            this.rootViewBinder.bind(view, i, authChannel);
            setBoundAccount(view, authChannel);
            return;
        }
        // A changed channel on a detached view is left alone and the old tag stays, so the next
        // call with this channel still sees a difference.
        if (view.isAttachedToWindow()) {
            OneGoogleVisualElements oneGoogleVisualElements = this.oneGoogleVisualElements;
            detachChildren(oneGoogleVisualElements, view);
            this.rootViewBinder.impl.detach(view);
            this.rootViewBinder.bind(view, i, authChannel);
            bindChildren(oneGoogleVisualElements, view);
            setBoundAccount(view, authChannel);
        }
    }
}
