/*
 * A vertical layout holding the content inflated for the choose-an-account state, plus two helpers
 * for its lists. createDynamicCardsAdapter builds a card adapter from the manager's accounts model
 * and visual elements. setupRecyclerView gives a list a vertical linear layout and hands it its
 * adapter.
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
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.RecyclerViewHelper;
import com.google.common.collect.ImmutableList;

/** The account menu's content when no account is selected: the accounts to pick, then cards. */
final class ChooseAnAccountContent extends LinearLayout {
  ChooseAnAccountContent(Context context) {
    super(context);
    setOrientation(VERTICAL);
    // With attachToRoot true, the inflated views become children of this layout, so findViewById
    // on it finds them.
    LayoutInflater.from(context).inflate(R.layout.og_choose_an_account_content, this, true);
  }

  DynamicCardsAdapter createDynamicCardsAdapter(LiveData cards, AccountMenuMaterialVersion materialVersion,
      AccountMenuManager manager, ClickRunnables clickRunnables, int horizontalSpacing) {
    // A null LiveData becomes one holding an empty list, so the adapter always has a list to read;
    // materialVersion is not used here.
    return new DynamicCardsAdapter(getContext(), manager.accountsModel(),
        cards != null ? cards : new MutableLiveData<>(ImmutableList.of()), clickRunnables, manager.visualElements(),
        horizontalSpacing);
  }

  static void setupRecyclerView(RecyclerView recyclerView, RecyclerView$Adapter adapter) {
    // Nested scrolling is turned off, and the adapter goes through
    // RecyclerViewHelper.setAdapterOnAttach instead of being set directly.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    RecyclerViewHelper.setAdapterOnAttach(recyclerView, adapter);
  }
}
