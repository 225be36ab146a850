/*
 * Shows a full-screen picker of filter items as a dialog whose list snaps items onto a fixed
 * highlighted row. onCreateDialog reads the items, the parent A2 path and the starting index from
 * the arguments. It pads the list with blank rows above and below so the first and last real items
 * can reach the highlight, then wires the RecyclerView to FilterDialogAdapter and
 * FilterDialogLinearSnapHelper, which read rowHeight, highlightRowY and layoutManager from the
 * public fields. The host activity must implement OnFilterItemSelectedListener. The first visible
 * position is saved with the state and used as the scroll target when the dialog is created again.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import java.util.ArrayList;
import java.util.List;

/**
 * DialogFragment wrapper for showing filter dialogs.
 */
public final class FilterDialogFragment extends NSDialogFragment {

  public static final int FilterDialogFragment$ar$NoOp = 0;

  /**
   * Bundle keys; INITIAL_HIGHLIGHT is read both from the arguments and from the saved state.
   */
  private static final String FILTER = "FilterDialogFragment_extraFilter";
  private static final String PARENT_A2_PATH = "FilterDialogFragment_parentA2Path";
  private static final String INITIAL_HIGHLIGHT = "FilterDialogFragment_extraInitialHighlightIndex";

  /**
   * Items with the leading and trailing blank rows; FilterItemClickListener subtracts 3 from a
   * position here to get the real item index.
   */
  public List<FilterItem> filterItemsWithBlankRows;
  public int rowHeight;
  public int highlightRowY;
  public int windowHeight;
  public OnFilterItemSelectedListener listener;
  public A2Path parentA2Path;
  public LinearLayoutManager layoutManager;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the activity does not implement OnFilterItemSelectedListener.
    listener = (OnFilterItemSelectedListener) activity;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    ArrayList<FilterItem> filterItems = arguments.getParcelableArrayList(FILTER);
    parentA2Path = arguments.getParcelable(PARENT_A2_PATH);
    int initialHighlightIndex;
    if (savedInstanceState != null) {
      // After the dialog is created again, the saved first visible position wins over the
      // argument; a missing key yields 0.
      initialHighlightIndex = savedInstanceState.getInt(INITIAL_HIGHLIGHT);
    } else {
      initialHighlightIndex = arguments.getInt(INITIAL_HIGHLIGHT);
    }
    windowHeight = AndroidUtil.getWindowHeight(getContext());
    rowHeight = getResources().getDimensionPixelSize(R.dimen.filter_row_height);
    int numberOfRows = 7;
    // The highlight is the fourth of seven rows, with 7 / 2 = 3 rows above it, so with a 100 px
    // row highlightRowY is 300.
    highlightRowY = (numberOfRows / 2) * rowHeight;
    // Height left below the highlighted row, filled with whole blank rows plus padding for the
    // rest: a window of 1000 with 100 px rows leaves 600, giving six rows and no padding; a window
    // of 1050 gives six rows and 50 px padding.
    int emptyRowHeight = windowHeight - (highlightRowY + rowHeight);
    // May need adjusting if non-multiple of rowHeight.
    int numberOfEmptyRows = emptyRowHeight / rowHeight;

    int bottomPadding = emptyRowHeight % rowHeight;
    // With no items in the arguments, filterItemsWithBlankRows stays null.
    if (filterItems != null) {
      filterItemsWithBlankRows = new ArrayList<FilterItem>(filterItems);
      // Three blank rows in front let the first real item sit on the highlight at scroll position
      // 0.
      filterItemsWithBlankRows.addAll(0, getBlankRows(numberOfRows/2));
      filterItemsWithBlankRows.addAll(getBlankRows(numberOfEmptyRows));
    }

    FrameLayout rootView = (FrameLayout)
        getActivity().getLayoutInflater().inflate(R.layout.filter_dialog, null);
    rootView.findViewById(R.id.filter_close_button)
        .setOnClickListener(view -> dismiss());

    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.filter_recycler_view);
    recyclerView.setPadding(0, 0, 0, bottomPadding);
    recyclerView.setAdapter(new FilterDialogAdapter(this));
    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.scrollToPosition(initialHighlightIndex);
    new FilterDialogLinearSnapHelper(this).attachToRecyclerView(recyclerView);
    recyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
      private boolean isFirstLoad = true;

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // One past the last visible position, so the next row is faded too; positions without a
        // laid-out view are skipped.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 1;

        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
          View viewToHide = layoutManager.findViewByPosition(i);
          if (viewToHide == null) {
            continue;
          }
          // Distance of the view from the highlighted row.
          float viewY = Math.abs(viewToHide.getY() - highlightRowY);
          // Alpha falls linearly to zero over the space below the highlighted row: with window
          // 1000, row 100 and highlightRowY 300, maxValue is 600, so a row 300 px away gets alpha
          // 0.5 and rows 600 px or more away get 0.
          float maxValue = windowHeight - highlightRowY - rowHeight;
          // Percentage increases as the distance increases.
          float percent = viewY / maxValue;
          viewToHide.findViewById(R.id.filter_text).setAlpha(Math.max(0, (1f - percent)));
        }
        if (isFirstLoad) {
          // Runs once and moves accessibility focus to the item three positions past the starting
          // index, the one on the highlighted row.
          A11yUtil.focus(layoutManager.findViewByPosition(initialHighlightIndex + (numberOfRows / 2)));
          isFirstLoad = false;
        }
      }
    });

    // Setup the highlight view position relative to the RecyclerView.
    View highlightView = rootView.findViewById(R.id.highlight);
    // Centers the highlight bar on the highlighted row: with row 100, highlightRowY 300 and bar
    // height 60, the top margin is 300 + 50 - 30 = 320.
    int highlightHeight =getResources().getDimensionPixelSize(R.dimen.filter_highlight_height);
    // This accounts for the blank rows.
    highlightMarginTop = highlightRowY + (int) (rowHeight / 2.0) - (int) (highlightHeight / 2.0);
    ViewGroup.MarginLayoutParams highlightLayoutParams =
        (ViewGroup.MarginLayoutParams) highlightView.getLayoutParams();
    highlightLayoutParams.setMargins(0, highlightMarginTop, 0, 0);

    // With no parent path, no A2 tag is set, and FilterItemClickListener logs no click either.
    if (parentA2Path != null) {
      // Set A2 tags.
      A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
      a2TaggingUtil
          .updateCardA2Tag(
              rootView,
              A2Path.append(A2Elements.create(DotsConstants$ElementType.SELECTOR),
                  parentA2Path));
    }

    return new AlertDialog.Builder(getActivity(), R.style.FilterDialogTheme)
      .setView(rootView)
      .create();
  }

  private static List<FilterItem> getBlankRows(int count) {
    List<FilterItem> blankRows = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      blankRows.add(FilterItem.builder().build());
    }
    return blankRows;
  }

  private int highlightMarginTop;

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Find the first visible item position and store this to use as the initial highlight index.
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
    // Stores a position in the padded list, which onCreateDialog passes straight to
    // scrollToPosition.
    outState.putInt(INITIAL_HIGHLIGHT, firstVisibleItemPosition);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      // Makes the dialog fill the screen, which the row math based on windowHeight assumes.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
  }
}
