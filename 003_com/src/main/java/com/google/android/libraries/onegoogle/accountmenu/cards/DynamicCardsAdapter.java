/*
 * Binds the account menu's cards into a RecyclerView. A LiveData list of sources, each a card or a
 * retriever, is turned into cards for the selected account whenever the list or the selected
 * account changes. Each card gets its own visibility observer, and the adapter shows visibleCards,
 * the cards not hidden. Observers are added on attach and removed on detach, and every rebuild
 * first detaches the previous cards' observers.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.LifecycleHelper;
import com.google.android.libraries.onegoogle.common.ThreadHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows cards in a RecyclerView: the list comes from LiveData, each item a card or a retriever of
 * the card for the selected account. Only visible cards show; a card that turns (in)visible is
 * (re)moved. Cards are made again when the selected account changes.
 */
public final class DynamicCardsAdapter extends RecyclerView$Adapter<DynamicCardViewHolder>
    implements TopDividerItemDecoration$DividerTypeRetriever {
  private final Context context;
  private final AccountsModel accountsModel;
  private final LiveData<? extends List> cardsLiveData;
  private final ClickRunnables clickRunnables;
  private final OneGoogleVisualElements visualElements;
  private final int horizontalSpacing;
  /**
   * cards and visibilityObservers are parallel lists: the observer at index i is the one
   * registered on card i, which clearCards relies on.
   */
  private final List<DynamicCard> cards = new ArrayList<>();
  private final List<DynamicCard> visibleCards = new ArrayList<>();
  private final List<Observer<Boolean>> visibilityObservers = new ArrayList<>();
  /**
   * Kept so that a change of selected account can rebuild from the same list.
   */
  private List<?> cardSources = new ArrayList<>();
  private LifecycleOwner lifecycleOwner;

  private final Observer<List> cardsObserver = sources -> setCardSources(sources);

  private final AvailableAccountsModelObserver modelObserver =
      new AvailableAccountsModelObserver() {
        @Override
        public void onSelectedAccountChanged(Object selectedAccount) {
          // The rebuild runs on the UI thread because it edits the adapter's lists and notifies
          // the RecyclerView.
          ThreadHelper.runOnUiThread(() -> setCardSources(cardSources));
        }
      };

  public DynamicCardsAdapter(Context context, AccountsModel accountsModel, LiveData<? extends List> cardsLiveData,
      ClickRunnables clickRunnables, OneGoogleVisualElements visualElements, int horizontalSpacing) {
    this.context = context;
    this.accountsModel = accountsModel;
    this.cardsLiveData = cardsLiveData;
    this.clickRunnables = clickRunnables;
    this.visualElements = visualElements;
    this.horizontalSpacing = horizontalSpacing;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    // Looked up on attach; bind and recycle pass it on to the view holders.
    lifecycleOwner = LifecycleHelper.findLifecycleOwner(recyclerView);
    accountsModel.registerObserver(modelObserver);
    ((LiveData) cardsLiveData).observeForever(cardsObserver);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    ((LiveData) cardsLiveData).removeObserver(cardsObserver);
    accountsModel.unregisterObserver(modelObserver);
    // Clearing drops every card's visibility observer, so the cards no longer call into a detached
    // adapter.
    clearCards();
    notifyDataSetChanged();
  }

  private void setCardSources(List<?> sources) {
    // A null list is treated as empty.
    cardSources = sources == null ? new ArrayList<>() : sources;
    clearCards();
    Object selectedAccount = accountsModel.getSelectedAccount();
    for (Object source : cardSources) {
      // A retriever is asked for the card of the currently selected account; any other source is
      // cast to a card.
      DynamicCard card =
          source instanceof CardRetrieverWrapper
              ? ((CardRetrieverWrapper) source).dynamicCardRetriever().get(selectedAccount)
              : (DynamicCard) source;
      // A retriever may have no card for this account, and that source is skipped.
      if (card == null) {
        continue;
      }
      card.clickRunnables = clickRunnables;
      card.updateClickListener();
      cards.add(card);
      // Each card gets a fresh observer, kept in the parallel list, so clearCards can remove
      // exactly that one.
      Observer<Boolean> visibilityObserver = visible -> updateVisibleCards();
      visibilityObservers.add(visibilityObserver);
      card.registerVisibilityObserver(visibilityObserver);
    }
    updateVisibleCards();
  }

  private void clearCards() {
    for (int i = 0; i < cards.size(); i++) {
      cards.get(i).removeVisibilityObserver(visibilityObservers.get(i));
    }
    cards.clear();
    visibilityObservers.clear();
    visibleCards.clear();
  }

  private void updateVisibleCards() {
    visibleCards.clear();
    for (DynamicCard card : cards) {
      // Only a false visibility hides a card, and null counts as visible: visibilities true, null
      // and false show the first two cards.
      if (!Boolean.FALSE.equals(card.isCardVisible())) {
        visibleCards.add(card);
      }
    }
    // Any change refreshes the whole list, since no per-position change is computed.
    notifyDataSetChanged();
  }

  public DynamicCard getCard(int position) {
    return visibleCards.get(position);
  }

  @Override
  public int getItemCount() {
    return visibleCards.size();
  }

  @Override
  public DynamicCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every view type gets a textual card holder.
    TextualCardViewHolder holder = new TextualCardViewHolder(parent, context, visualElements);
    // Adds the spacing to the layout's own padding on both sides: a start padding of 8 with a
    // spacing of 16 gives 24.
    holder.itemView.setPaddingRelative(
        holder.itemView.getPaddingStart() + horizontalSpacing, holder.itemView.getPaddingTop(),
        holder.itemView.getPaddingEnd() + horizontalSpacing, holder.itemView.getPaddingBottom());
    return holder;
  }

  @Override
  public void onBindViewHolder(DynamicCardViewHolder holder, int position) {
    // A holder rebound without being recycled still holds its old card, and that card is unbound
    // first.
    if (holder.cardModel != null) {
      holder.onViewRecycled(lifecycleOwner);
    }
    holder.onBindToViewHolder(lifecycleOwner, visibleCards.get(position));
  }

  @Override
  public void onViewRecycled(DynamicCardViewHolder holder) {
    if (holder.cardModel != null) {
      holder.onViewRecycled(lifecycleOwner);
      // Clearing cardModel stops a later bind from unbinding the same card a second time.
      holder.cardModel = null;
    }
  }

  /**
   * No divider above the first card or a card that always hides it; a divider above the others
   * (type 2).
   */
  @Override
  public int getDividerType$ar$edu(RecyclerView parent, android.view.View child) {
    int position = parent.getChildAdapterPosition(child);
    // The first card, and a child with no adapter position (-1), get type 1.
    if (position <= 0 || position >= visibleCards.size()) {
      return 1;
    }
    DynamicCard card = visibleCards.get(position);
    if (card instanceof TextualCard
        && ((TextualCard) card).cardGroupingType == TextualCard$CardGroupingType.ALWAYS_HIDE_DIVIDER_CARD) {
      return 1;
    }
    return 2;
  }
}
