/*
 * Base for onboarding quiz screens that show a grid of selectable items with a footer and a next
 * button. Once the view exists, it wires the button, builds one grid card group (with an optional
 * header) into the recycler view, and sends an analytics event. Subclasses supply the item data,
 * column count, header text, button listener, analytics and saving. A tap on an item toggles its
 * id in the selection set held in State and installs a new State marked as user-modified. It then
 * moves accessibility focus back to that card after the item list refreshes. The selection is
 * handed to the host on every pause.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.CardGroup;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.play.onboard.OnboardBaseContentFragment;
import com.google.android.play.onboard.OnboardBaseFragment;
import com.google.android.play.onboard.OnboardUtils;
import com.google.android.play.utils.collections.Lists;
import com.google.android.play.utils.collections.Sets;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.android.libraries.bind.card.GridGroup;
import com.google.apps.dots.android.newsstand.card.NSCardListBuilder;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.Set;

/**
 * A basic onboard quiz screen.
 */
public abstract class NSOnboardQuizFragment
    extends OnboardBaseContentFragment<NSOnboardQuizFragment.State> {
  private static final Logd LOGD = Logd.get(NSOnboardQuizFragment.class);

  /**
   * Built from this base class's own name, so every subclass shares the same state key.
   */
  private static final String STATE_KEY = "STATE_" + NSOnboardQuizFragment.class.getSimpleName();
  private static final int LAYOUT_ID = R.layout.onboard_quiz_fragment;
  /**
   * Data key under which makeHeaderData stores the header title text.
   */
  public static final int DK_TITLE = R.id.NSOnboardQuizFragment_title;
  protected NSRecyclerView cardListView;
  protected CollectionDataAdapter adapter;
  protected View footer;
  /**
   * Kept so onDestroyView can unregister it; it stays null until setUpAdapter runs.
   */
  private View.OnLayoutChangeListener footerLayoutListener;

  public NSOnboardQuizFragment() {
    // Each screen starts with an empty, mutable selection set.
    super(new State(new HashSet<String>()), STATE_KEY, LAYOUT_ID);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    cardListView = (NSRecyclerView) view.findViewById(R.id.card_list);
    footer = view.findViewById(R.id.footer);
    view.findViewById(R.id.next_button).setOnClickListener(getButtonClickListener());
    // Must follow the lookups above, since setUpAdapter uses both cardListView and footer.
    setUpAdapter();
    sendAnalyticsEvent();
  }

  @Override
  public void onPause() {
    // Each pause pushes the current selection to the host through the subclass hook.
    saveSelectionToHostFragment();
    super.onPause();
  }

  protected void setUpAdapter() {
    NSCardListBuilder cardListBuilder = new NSCardListBuilder(getActivity());
    cardListBuilder.setTopPaddingEnabled(false).setBottomPaddingEnabled(false);
    CardGroup gridGroup = new GridGroup(getQuizItemDataList(), getActivity()).setFixedNumColumns(getNumColumns());
    // A header resource id of 0 means the grid gets no header row.
    if (getHeaderTextResId() != 0) {
      gridGroup.addHeader(makeHeaderData());
    }
    cardListBuilder.append(cardListBuilder.makeCardGroup(gridGroup));

    // finishUpdate produces the card list that the adapter then displays.
    DataList cardList = cardListBuilder.finishUpdate().cardList();
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
    adapter.setDataList(cardList);

    // Pad the end of the list by the footer element's height, so the last row can scroll out from
    // behind it.
    cardListView.setClipToPadding(false);
    // Runs on every footer layout, so the bottom padding follows later changes in the footer's
    // height.
    footerLayoutListener = new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
          int oldTop, int oldRight, int oldBottom) {
        // The footer's height less the item row spacing.
        int spacerHeight = v.getHeight() -
            getResources().getDimensionPixelSize(R.dimen.onboard_quiz_item_row_spacing);
        // For example, a 120px footer with 16px row spacing gives 104px of padding.
        cardListView.setPadding(0, 0, 0, spacerHeight);
      }
    };
    // Until the footer's first layout, the list keeps its existing bottom padding.
    footer.addOnLayoutChangeListener(footerLayoutListener);

    cardListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    cardListView.setAdapter(adapter);
    cardListView.addOnScrollListener(new JankBustinOnScrollListener());
  }

  @Override
  public void onDestroyView() {
    // The null check covers a view torn down before setUpAdapter registered the listener.
    if (footerLayoutListener != null) {
      footer.removeOnLayoutChangeListener(footerLayoutListener);
    }
    super.onDestroyView();
  }

  protected Data makeHeaderData() {
    Data headerData = new Data();
    // A header card is described by its layout resource plus the title string stored under
    // DK_TITLE.
    headerData.put(CardListView.DK_CARD_RES_ID, R.layout.onboard_quiz_header);
    headerData.put(DK_TITLE, getString(getHeaderTextResId()));
    return headerData;
  }

  public Set<String> getSelectedItemIds() {
    // Returns the live set held by the current State, not a copy, so changes made by callers alter
    // that state's set directly.
    return getState().selectedItemIds;
  }

  protected View.OnClickListener getItemClickListener(final String itemId) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        Set<String> selectedItemIds = getSelectedItemIds();
        // remove returns false when the id was absent, so one tap adds an id that is missing and
        // removes one that is present.
        if (!selectedItemIds.remove(itemId)) {
          selectedItemIds.add(itemId);
        }
        // The same mutated set is wrapped in a new State flagged as modified by the user.
        changeState(new State(selectedItemIds, true));
        // The card's View may be replaced once the list refreshes, so move accessibility focus
        // to the new View for the card.
        restoreA11yFocus(itemId);
        getQuizItemDataList().invalidateData();
      }
    };
  }

  protected void restoreA11yFocus(final String itemId) {
    ListenableFuture<?> whenNextRefreshed = DataListUtil.whenDataListNextRefreshed(
        getQuizItemDataList());
    // Wraps the refresh future with an expiry of 1000; the callback below fires when this wrapper
    // succeeds, not on the bare refresh.
    ListenableFuture<?> refreshedOrTimeout = Async
        .makeExpiringFuture(whenNextRefreshed, true, 1000L, Async.sameThreadExecutor);

    Async.addCallback(refreshedOrTimeout, new UncheckedCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Waits a further 50 ms after the refresh, and bails out if the fragment was detached
        // meanwhile, before searching for the card's view.
        safelyPostDelayed(new Runnable() {
          @Override
          public void run() {
            if (!isAdded()) {
              return;
            }
            // Find the visible card, which may have changed views on us during the refresh.
            View card = cardListView.findVisibleViewWithCardId(itemId, OnboardQuizItem.DK_ITEM_ID);
            // If the card is not visible, for instance scrolled off, focus is left unchanged.
            if (card != null) {
              A11yUtil.focus(card);
            }
          }
        }, 50L);
      }
    });
  }

  protected static String getItemContentDescription(String itemTitle, boolean selected) {
    // Chooses the selected or not-selected format string and fills in the item title; it uses the
    // app context because the method is static.
    int stringId = selected ? R.string.onboard_quiz_selected_description
        : R.string.onboard_quiz_not_selected_description;
    return NSDepend.appContext().getString(stringId, itemTitle);
  }

  @Override
  public NSOnboardHostFragment getHostFragment() {
    // The cast assumes the host is an NSOnboardHostFragment; any other host throws
    // ClassCastException.
    return (NSOnboardHostFragment) super.getHostFragment();
  }

  // Abstract methods.
  protected abstract DataList getQuizItemDataList();
  /**
   * Return 0 to omit the header row.
   */
  protected abstract int getHeaderTextResId();
  protected abstract int getNumColumns();
  protected abstract View.OnClickListener getButtonClickListener();
  protected abstract void sendAnalyticsEvent();
  /**
   * Called on every onPause, before the base class pauses.
   */
  protected abstract void saveSelectionToHostFragment();

  /**
   * Parcelable snapshot of the selected item ids plus the user-modified flag; equality and hash
   * compare both.
   */
  public static class State extends OnboardBaseFragment.State {
    public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
      @Override
      public State createFromParcel(Parcel source) {
        return new State(source);
      }
      @Override
      public State[] newArray(int size) {
        return new State[size];
      }
    };

    /**
     * Keeps the set instance it is given; item clicks mutate that instance in place.
     */
    public final Set<String> selectedItemIds;

    // Set when the selection state has been modified by the user (not when the State is
    // initially created).
    public final boolean modifiedByUser;

    public State(Set<String> selectedItemIds) {
      this(selectedItemIds, false);
    }

    public State(Set<String> selectedItemIds, boolean modifiedByUser) {
      this.selectedItemIds = selectedItemIds;
      this.modifiedByUser = modifiedByUser;
    }

    /**
     * After the base class reads its part, the fields are read in the order writeToParcel writes
     * them: the string list, then the boolean.
     */
    protected State(Parcel src) {
      super(src);
      // Unparcelling always yields a fresh HashSet, which is mutable as the click handler
      // requires.
      selectedItemIds = Sets.newHashSet(src.createStringArrayList());
      modifiedByUser = OnboardUtils.readBoolean(src);
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof State &&
          Objects.equal(selectedItemIds, ((State) o).selectedItemIds) &&
          modifiedByUser == ((State) o).modifiedByUser;
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(selectedItemIds, modifiedByUser);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Written as a list because Parcel has no string-set writer; iteration order is lost, which
      // equality does not depend on.
      dest.writeStringList(Lists.newArrayList(selectedItemIds));
      OnboardUtils.writeBoolean(dest, modifiedByUser);
    }
  }
}
