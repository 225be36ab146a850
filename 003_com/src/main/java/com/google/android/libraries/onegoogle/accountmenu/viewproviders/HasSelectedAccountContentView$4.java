/*
 * Ties the content view's observers to its time in a window. On attach it subscribes the accounts
 * model observer, three adapter observers and, when the feature is present, a critical-alert
 * LiveData observer. On detach it removes each of them again. The adapters and observers come in
 * through the constructor and are kept in final fields, so attach and detach always work on the
 * same instances. After registering, several observers are called once by hand so the view shows
 * current state at attach time.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;

final class HasSelectedAccountContentView$4 implements View.OnAttachStateChangeListener {
    final HasSelectedAccountContentView contentView;
    final AccountsAdapter val$accountsAdapter;
    final RecyclerView$AdapterDataObserver val$accountManagementDividerUpdater;
    final DynamicCardsAdapter val$accountManagementActionsAdapter;
    final DynamicCardsAdapter val$topCardsAdapter;
    final AccountsModel val$model;
    final RecyclerView$AdapterDataObserver val$selectedAccountTrailingDrawableUpdater;
    final RecyclerView$AdapterDataObserver val$topCardsSpacingAdapterObserver;

    public HasSelectedAccountContentView$4(HasSelectedAccountContentView hasSelectedAccountContentView, AccountsModel accountsModel, AccountsAdapter accountsAdapter, RecyclerView$AdapterDataObserver adapterDataObserver, RecyclerView$AdapterDataObserver adapterDataObserver2, DynamicCardsAdapter dynamicCardsAdapter, DynamicCardsAdapter dynamicCardsAdapter2, RecyclerView$AdapterDataObserver adapterDataObserver3) {
        this.val$model = accountsModel;
        this.val$accountsAdapter = accountsAdapter;
        this.val$accountManagementDividerUpdater = adapterDataObserver;
        this.val$selectedAccountTrailingDrawableUpdater = adapterDataObserver2;
        this.val$accountManagementActionsAdapter = dynamicCardsAdapter;
        this.val$topCardsAdapter = dynamicCardsAdapter2;
        this.val$topCardsSpacingAdapterObserver = adapterDataObserver3;
        this.contentView = hasSelectedAccountContentView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        HasSelectedAccountContentView hasSelectedAccountContentView = this.contentView;
        // Throws IllegalStateException if the view is not hosted in a fragment. The fragment then
        // serves as the lifecycle owner for the alert LiveData, so alerts reach the observer only
        // while that fragment is active.
        Fragment findFragment = FragmentManager.findFragment(v);
        if (hasSelectedAccountContentView.criticalAlertFeature.isPresent()) {
            ((LiveData) hasSelectedAccountContentView.criticalAlertFeature.get()).observe(findFragment, hasSelectedAccountContentView.onHealthAlertsObserverForSelectedAccount);
        }
        // The model observer is registered before being called by hand below, so no selection
        // change between the two steps is missed.
        this.val$model.registerObserver(this.contentView.modelObserver);
        this.val$accountsAdapter.registerAdapterDataObserver(this.val$accountManagementDividerUpdater);
        // Called directly with an empty range (start 0, count 0) so the divider updater runs once
        // right after registering, instead of only on the next adapter change.
        this.val$accountManagementDividerUpdater.onItemRangeInserted(0, 0);
        AvailableAccountsModelObserver availableAccountsModelObserver = this.contentView.modelObserver;
        // Pushes the model's current selection, which can be null, into the observer once, so the
        // view matches it at attach time.
        availableAccountsModelObserver.onSelectedAccountChanged(this.val$model.getSelectedAccount());
        // The same updater is registered on two adapters, so a change in either one triggers it.
        // It must be removed from both on detach, because an adapter rejects a second registration
        // of an observer it already holds.
        this.val$accountsAdapter.registerAdapterDataObserver(this.val$selectedAccountTrailingDrawableUpdater);
        this.val$accountManagementActionsAdapter.registerAdapterDataObserver(this.val$selectedAccountTrailingDrawableUpdater);
        this.val$selectedAccountTrailingDrawableUpdater.onItemRangeInserted(0, 0);
        // The observer passed in must be a HasSelectedAccountContentView$3, since the next line
        // casts it to that type to apply the top-card padding once now.
        this.val$topCardsAdapter.registerAdapterDataObserver(this.val$topCardsSpacingAdapterObserver);
        ((HasSelectedAccountContentView$3) this.val$topCardsSpacingAdapterObserver).updateTopCardTopPadding();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Mirrors the attach steps. Every observer registered there is removed here, including the
        // trailing-drawable updater from both adapters, so a later reattach can register them
        // again without an already-registered error.
        this.val$model.unregisterObserver(this.contentView.modelObserver);
        this.val$accountsAdapter.unregisterAdapterDataObserver(this.val$selectedAccountTrailingDrawableUpdater);
        this.val$accountManagementActionsAdapter.unregisterAdapterDataObserver(this.val$selectedAccountTrailingDrawableUpdater);
        this.val$accountsAdapter.unregisterAdapterDataObserver(this.val$accountManagementDividerUpdater);
        this.val$topCardsAdapter.unregisterAdapterDataObserver(this.val$topCardsSpacingAdapterObserver);
        HasSelectedAccountContentView hasSelectedAccountContentView = this.contentView;
        // The alert observer is removed under the same feature check that guarded its
        // registration.
        if (hasSelectedAccountContentView.criticalAlertFeature.isPresent()) {
            ((LiveData) hasSelectedAccountContentView.criticalAlertFeature.get()).removeObserver(hasSelectedAccountContentView.onHealthAlertsObserverForSelectedAccount);
        }
    }
}
