/*
 * A vertical LinearLayout that inflates its signed-out layout into itself. It also offers helpers
 * to build a dynamic-cards adapter and to wire up a RecyclerView. createDynamicCardsAdapter takes
 * the accounts model and visual elements from the AccountMenuManager and passes the click
 * runnables and the int argument through unchanged. setupRecyclerView sets list behaviour, then
 * hands the adapter to RecyclerViewHelper.setAdapterOnAttach.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.RecyclerViewHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.collect.ImmutableList;

final class SignedOutContent extends LinearLayout {
    public SignedOutContent(Context context) {
        super(context);
        // Inflating with this as the root adds the layout's views as children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.signed_out_content, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public final DynamicCardsAdapter createDynamicCardsAdapter(LiveData liveData, AccountMenuMaterialVersion accountMenuMaterialVersion, AccountMenuManager accountMenuManager, ClickRunnables clickRunnables, int i) {
        Context context = getContext();
        AccountsModel accountsModel = accountMenuManager.accountsModel();
        // A null card source becomes a LiveData holding an empty list, so the adapter is never
        // handed null.
        if (liveData == null) {
            liveData = new MutableLiveData<>(ImmutableList.of());
        }
        OneGoogleVisualElements visualElements = accountMenuManager.visualElements();
        return new DynamicCardsAdapter(context, accountsModel, liveData, clickRunnables, visualElements, i);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView$Adapter adapter) {
        // Nested scrolling is off, so the list does not take part in an outer scrolling parent's
        // nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // A vertical LinearLayoutManager built from the RecyclerView's own context lays the items
        // out as a simple list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        RecyclerViewHelper.setAdapterOnAttach(recyclerView, adapter);
    }
}
