/*
 * Shows a list of share cards in a bottom sheet that rises over the screen and closes the activity
 * when swiped away. doOnCreateView inflates the layout and sets up the recycler view and its
 * adapter. onStart then binds the BottomSheetBehavior, starts it hidden and posts a switch to
 * collapsed. Each change in list height recomputes the peek height so the collapsed sheet shows
 * the first two cards and half of the third, plus the navigation bar.
 */
package com.google.apps.dots.android.newsstand.social;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.fragment.NSFragment;

import java.util.ArrayList;

/**
 * NSFragment showing the full share history in a bottom sheet.
 */
public class ShareHistoryShowAllFragment extends NSFragment {

  private NSRecyclerView recyclerView;
  /**
   * Null until onStart runs, which is why updatePeekHeightForContent returns early before then.
   */
  public BottomSheetBehavior bottomSheetBehavior;
  public CollectionDataAdapter adapter;
  public ArrayList<Data> sharesDataList;

  private ViewGroup bottomSheet;

  @Override
  protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.share_history_show_all_fragment, container, false);
    setRootView(root);

    sharesDataList = new ArrayList<>();
    bottomSheet = root.findViewById(R.id.bottom_sheet_container);

    recyclerView = root.findViewById(R.id.play_header_listview);
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
    // Turning off the loading and empty rows keeps them out of the children that
    // updatePeekHeightForContent measures.
    adapter.supportsLoadingView = false;
    adapter.supportsEmptyView = false;
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    // Uses the activity's shared pool, so card views can be reused across recycler views in the
    // same activity.
    recyclerView.setRecycledViewPool(getNSActivity().viewPool());
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    recyclerView.addOnLayoutChangeListener(
        (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
          int oldHeight = oldBottom - oldTop;
          int height = bottom - top;
          // If the height of the content isn't the same as what it was before when the
          // content was initialized, update the height it should peek at.
          if ((oldHeight - height) != 0) updatePeekHeightForContent();
        });

    return root;
  }

  @Override
  public void onDestroy() {
    recyclerView.setAdapter(null);
    // Clearing the callback stops a later STATE_HIDDEN from calling finish on the activity after
    // this fragment is destroyed.
    bottomSheetBehavior.setBottomSheetCallback(null);
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    // The sheet starts hidden and the collapse is posted, so it animates up after the layout pass.
    // Because the state is still HIDDEN when updatePeekHeightForContent runs below, that call can
    // change the peek height.
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
    bottomSheet.requestLayout();
    getView().post(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
    updatePeekHeightForContent();
  }

  private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
          switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
              // Swiping the sheet fully away finishes the activity and plays its exit transition.
              getActivity().supportFinishAfterTransition();
              break;
          }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}
      };

  /**
   * contentHeight is the wanted peek minus the current peek. The wanted peek is the navigation bar
   * height plus the first two children's heights plus half the third's. For example, with a peek
   * of 100, a nav bar of 48 and children of 200, 150 and 120, contentHeight is
   * -100+48+200+150+60=358, so the new peek is 458. The peek only grows, and only while the sheet
   * is moving or hidden.
   */
  final void updatePeekHeightForContent() {
    if (bottomSheetBehavior == null) return;

    int peekHeight = bottomSheetBehavior.getPeekHeight();
    int contentHeight = -peekHeight;
    contentHeight += AndroidUtil.getNavigationBarHeight(NSDepend.resources());

    int childCount = recyclerView.getChildCount();
    if (childCount > 0) contentHeight += recyclerView.getChildAt(0).getHeight();
    if (childCount > 1) contentHeight += recyclerView.getChildAt(1).getHeight();
    if (childCount > 2) contentHeight += (recyclerView.getChildAt(2).getHeight() / 2);

    if (contentHeight > 0) {
      // With no default branch, a sheet at rest in the collapsed or expanded state keeps its peek
      // height.
      switch (bottomSheetBehavior.getState()) {
        case BottomSheetBehavior.STATE_DRAGGING:
        case BottomSheetBehavior.STATE_SETTLING:
        case BottomSheetBehavior.STATE_HIDDEN:
          bottomSheetBehavior.setPeekHeight(peekHeight + contentHeight);
          bottomSheet.requestLayout();
      }
    }
  }
}
