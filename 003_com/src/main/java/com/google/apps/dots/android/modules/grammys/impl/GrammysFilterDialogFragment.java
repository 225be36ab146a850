/*
 * Builds and shows a full-screen picker of award subcategories laid out as a snapping wheel.
 * showDialog flattens the categories into parcelable rows, picks the row to start on and stores
 * both in the arguments. onCreateDialog then pads the rows with blank spacers, sizes everything
 * from the window and row heights, and wires the adapter, snap helper and a fading scroll
 * listener. The adapter and snap helper read this fragment's public fields, so
 * filterDataWithBlankRows, layoutManager and rowHeight must be set in onCreateDialog, and listener
 * in onAttach, before they run.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.grammys.OnSubcategorySelectedListener;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$Award$Category;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;

import java.util.ArrayList;
import java.util.List;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * Dialog fragment to present a scrollable list of award nominees to filter from. Selecting a
 * row notifies the listener and dismisses the dialog.
 */
public final class GrammysFilterDialogFragment extends NSDialogFragment {
  private static final String TAG = "GrammysFilterDialogFragment";

  private static final String KEY_EXTRA_FILTER =
      TAG + "_extraFilter";
  private static final String KEY_EXTRA_INITIAL_HIGHLIGHT_INDEX =
      TAG + "_extraInitialHighlightIndex";
  private static final String KEY_PARENT_A2_PATH =
      TAG + "_parentA2Path";
  /**
   * Number of blank filter rows placed above the actual filter rows, so that the highlighted row
   * sits below them.
   */
  static final int NUM_BLANK_ROWS = 3;

  /**
   * Pixel geometry computed in onCreateDialog; highlightRowY is the top of the row slot just below
   * the leading spacers, the slot the highlight band covers.
   */
  public int windowHeight;
  private int highlightMarginTop;
  public int highlightRowY;

  public List<FilterData> filterDataWithBlankRows;
  public LinearLayoutManager layoutManager;
  public int rowHeight;
  public OnSubcategorySelectedListener listener;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host activity must implement OnSubcategorySelectedListener, or this cast throws
    // ClassCastException.
    listener = (OnSubcategorySelectedListener) activity;
  }

  /**
   * Shows the dialog with the list of filterable content.
   */
  public static void showDialog(FragmentActivity activity, List<DotsShared$Award$Category> categories,
      int activeCycleIndex, DotsShared$Award$Category$Subcategory$Nominee activeNominee, int highlightCycleIndex, A2Path parentA2Path) {
        
    // Null or empty input is rejected with IllegalStateException.
    if (categories == null || categories.isEmpty()) {
      throw new IllegalStateException("Can't filter an empty list");
    }

    Bundle args = new Bundle();
    ArrayList<FilterData> extraFilter = new ArrayList<>();
    // Adds a winners row at cycle index 0, using the active nominee's content id.
    if (activeCycleIndex > 0) {
      extraFilter.add(new FilterData(0, activity.getString(R.string.award_winners),
          activeNominee.contentId_ == null
              ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : activeNominee.contentId_));
    }
    // Cycle indexes count subcategories from activeCycleIndex, and a featured category's row
    // shares the index of its first subcategory. Starting at 1, a featured category with two
    // subcategories, the second featured, yields rows with indexes 1 and 2, and the next category
    // starts at 3.
    int cycleIndex = activeCycleIndex;
    for (DotsShared$Award$Category category : categories) {
      if (category.featured_) {
        // A featured category needs at least one subcategory with at least one nominee, or get(0)
        // throws.
        DotsShared$Award$Category$Subcategory$Nominee firstNominee = category.subcategories_.get(0).nominees_.get(0);
        extraFilter.add(new FilterData(cycleIndex, category.title_,
            firstNominee.contentId_ == null
                ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : firstNominee.contentId_));
      }
      for (int i = 0; i < category.subcategories_.size(); ++i) {
        DotsShared$Award$Category$Subcategory subcategory = category.subcategories_.get(i);
        if (subcategory.featured_) {
          DotsShared$Award$Category$Subcategory$Nominee firstNominee = subcategory.nominees_.get(0);
          extraFilter.add(new FilterData(cycleIndex, subcategory.title_,
              firstNominee.contentId_ == null
                  ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : firstNominee.contentId_));
        }
        // Advances for every subcategory, featured or not, so unfeatured subcategories still
        // consume an index.
        ++cycleIndex;
      }
    }

    args.putParcelableArrayList(KEY_EXTRA_FILTER, extraFilter);
    // Find the highlight index.
    int i;
    // Picks the last row whose cycle index is at most the highlight and below the next row's
    // index. With row indexes 0, 1, 2, 5, a highlight of 3 stops at i = 2, while a highlight of 7
    // runs off the end and leaves i on the final row.
    for (i = 0; i < extraFilter.size() - 1; ++i) {
      if (extraFilter.get(i).cycleIndex <= highlightCycleIndex
          && highlightCycleIndex < extraFilter.get(i + 1).cycleIndex) {
        break;
      }
    }
    args.putInt(KEY_EXTRA_INITIAL_HIGHLIGHT_INDEX, Math.min(i, extraFilter.size() - 1));
    args.putParcelable(KEY_PARENT_A2_PATH, parentA2Path);
    GrammysFilterDialogFragment fragment = new GrammysFilterDialogFragment();
    fragment.setArguments(args);
    AndroidUtil.showSupportDialogCarefully(activity, fragment, TAG);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    ArrayList<FilterData> extraFilter = bundle.getParcelableArrayList(KEY_EXTRA_FILTER);
    A2Path parentA2Path = (A2Path) bundle.getParcelable(KEY_PARENT_A2_PATH);

    int initialHighlightIndex;
    // After recreation, the index saved in onSaveInstanceState takes precedence over the one
    // computed in showDialog.
    if (savedInstanceState != null) {
      initialHighlightIndex =
          savedInstanceState.getInt(KEY_EXTRA_INITIAL_HIGHLIGHT_INDEX);
    } else {
      initialHighlightIndex =
          bundle.getInt(KEY_EXTRA_INITIAL_HIGHLIGHT_INDEX);
    }

    windowHeight = AndroidUtil.getWindowHeight(getContext());
    rowHeight = getResources().getDimensionPixelSize(R.dimen.grammys_filter_row_height);
    // With a 1000 px window and 120 px rows: highlightRowY = 360, remainingHeight = 1000 - 480 =
    // 520, so 4 spacer rows follow the real rows and the leftover 40 px becomes bottom padding.
    highlightRowY = NUM_BLANK_ROWS * rowHeight;
    int remainingHeight = windowHeight - (NUM_BLANK_ROWS + 1) * rowHeight;
    int rowsAfterHighlightRow = remainingHeight / rowHeight;
    int paddingPostFilterRows = remainingHeight % rowHeight;

    if (extraFilter != null) {
      filterDataWithBlankRows = new ArrayList<>(extraFilter);
      // Leading spacers let the first real row reach the highlight slot; trailing spacers plus the
      // padding let the last real row do the same while the content fills the window.
      filterDataWithBlankRows.addAll(0, getBlankRows(NUM_BLANK_ROWS));
      filterDataWithBlankRows.addAll(getBlankRows(rowsAfterHighlightRow));
    }

    FrameLayout dialogView = (FrameLayout)
        getActivity().getLayoutInflater().inflate(R.layout.grammys_filter_dialog, null);

    View close = dialogView.findViewById(R.id.filter_close_button);
    close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GrammysFilterDialogFragment.this.dismiss();
      }
    });

    RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.filter_recycler_view);
    recyclerView.setPadding(0, 0, 0, paddingPostFilterRows);
    recyclerView.setAdapter(new GrammysFilterAdapter(this));
    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    // Bringing adapter position initialHighlightIndex to the top places real row
    // initialHighlightIndex, three spacers further on, in the highlight slot.
    recyclerView.scrollToPosition(initialHighlightIndex);
    LinearSnapHelper linearSnapHelper = new GrammysFilterLinearSnapHelper(this);
    linearSnapHelper.attachToRecyclerView(recyclerView);

    final int highlightIndex = initialHighlightIndex;
    recyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
      private boolean isFirstLoad = true;

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        for (int i = layoutManager.findFirstVisibleItemPosition(),
            last = layoutManager.findLastVisibleItemPosition(); i <= last; ++i) {
          View view = layoutManager.findViewByPosition(i);
          if (view != null) {
            // Fades rows by distance from the highlight slot. With the numbers above the divisor
            // is 1000 - 360 - 120 = 520: a row at y 360 gets alpha 1, a row at y 0 about 0.31, and
            // a row at y 880 or lower 0 after clamping.
            float alpha =
                1 - Math.abs(view.getY() - highlightRowY)
                    / (windowHeight - highlightRowY - rowHeight);
            view.findViewById(R.id.filter_text).setAlpha(Math.max(0, alpha));
          }
        }
        // The flag keeps focus from being moved again on later scrolls; adding the spacer count
        // converts the data row index to its adapter position.
        if (isFirstLoad) {
          // On first layout, move accessibility focus to the highlighted row.
          A11yUtil.focus(layoutManager.findViewByPosition(highlightIndex + NUM_BLANK_ROWS));
          isFirstLoad = false;
        }
      }
    });

    View highlight = dialogView.findViewById(R.id.highlight);
    int highlightHeight =
        getResources().getDimensionPixelSize(R.dimen.grammys_filter_highlight_height);
    // Centers the highlight band on the highlight slot: with 120 px rows and a 100 px band, 360 +
    // 60 - 50 = 370.
    highlightMarginTop = highlightRowY + rowHeight / 2 - highlightHeight / 2;
    ViewGroup.MarginLayoutParams highlightMarginLayoutParams =
        (ViewGroup.MarginLayoutParams) highlight.getLayoutParams();
    highlightMarginLayoutParams.setMargins(0, highlightMarginTop, 0, 0);

    // Tags the dialog view with a selector element appended to the caller's analytics path.
    NSInject.get(A2TaggingUtil.class).updateCardA2Tag(dialogView,
        A2Path.append(A2Elements.create(DotsConstants$ElementType.SELECTOR), parentA2Path), null);

    return new AlertDialog.Builder(getActivity(), R.style.GrammysFilterDialogTheme)
        .setView(dialogView)
        .create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putInt(KEY_EXTRA_INITIAL_HIGHLIGHT_INDEX,
        layoutManager.findFirstVisibleItemPosition());
  }

  @Override
  public void onStart() {
    super.onStart();
    // safety check
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Fills the screen, since rows, spacers and the highlight were all sized from the window
      // height.
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  /**
   * Returns num fresh blank rows; a num of zero or less yields an empty list.
   */
  private static List<FilterData> getBlankRows(int num) {
    List<FilterData> blankRows = new ArrayList<>();
    for (int i = 0; i < num; ++i) {
      blankRows.add(new FilterData());
    }
    return blankRows;
  }
}
