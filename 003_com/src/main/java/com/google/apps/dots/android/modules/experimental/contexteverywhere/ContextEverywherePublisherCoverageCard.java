/*
 * Shows a horizontal row of publisher icons inside a bound card. onFinishInflate sets up a
 * horizontal recycler view with the activity's view pool and a FlowDataAdapter over a DataList
 * keyed by EditionIcon.DK_ATTACHMENT_ID. Each onDataUpdated takes the icon list from DK_PUB_ICONS,
 * removes entries with repeated attachment ids, and swaps it into that DataList as a new Snapshot.
 * onAttachedToWindow puts the adapter back if it was taken off the recycler view.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSDefaultItemAnimator;

import java.util.List;

import com.google.android.libraries.bind.data.Data$Key;
/** Publisher coverage card showing a row of publisher icons. */
public class ContextEverywherePublisherCoverageCard extends BindingLinearLayout {

  /**
   * The key id is generated when the class loads. It is unique within the running process but is
   * not a fixed resource id.
   */
  public static final Data$Key<List<Data>> DK_PUB_ICONS = Data.key(View.generateViewId());

  /**
   * The primary key is the attachment id, which is also what duplicates are removed by in
   * onDataUpdated.
   */
  private DataList iconsDataList;

  private FlowDataAdapter adapter;
  private BindRecyclerView recyclerView;

  public ContextEverywherePublisherCoverageCard(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  public ContextEverywherePublisherCoverageCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ContextEverywherePublisherCoverageCard(Context context) {
    super(context);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    Preconditions.checkArgument(false);
    findViewById(R.id.publisher_coverage_card);

    recyclerView = (BindRecyclerView) findViewById(R.id.recycler_view);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
        HORIZONTAL, false));
    recyclerView.setRecycledViewPool(NSActivity.getNSActivityFromView(this).viewPool());

    recyclerView.setFocusableInTouchMode(false);

    adapter = new FlowDataAdapter();
    // With no loading or empty views, an empty icon list simply shows nothing.
    adapter.supportsLoadingView = false;
    adapter.supportsEmptyView = false;
    iconsDataList = new DataList(EditionIcon.DK_ATTACHMENT_ID);
    // The list starts refreshing itself before it is given to the adapter.
    iconsDataList.startAutoRefresh();

    adapter.setDataList(iconsDataList);

    recyclerView.setAdapter(adapter);
    NSDefaultItemAnimator itemAnimator = new NSDefaultItemAnimator();
    recyclerView.setItemAnimator(itemAnimator);
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);

    // Null data or a missing DK_PUB_ICONS leaves the current icons unchanged.
    List<Data> icons =  data == null ? null : data.get(DK_PUB_ICONS);

    if (icons != null) {
      // Repeated attachment ids are removed first because the snapshot is keyed on that id.
      DataListUtil.removeDuplicates(EditionIcon.DK_ATTACHMENT_ID, icons);
      // AFFECTS_PRIMARY_KEY marks this as a change to which keys are present, not only to the
      // items' contents.
      iconsDataList.update(new Snapshot(EditionIcon.DK_ATTACHMENT_ID.key, icons),
          DataChange.AFFECTS_PRIMARY_KEY);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    // As in the chips card, the adapter built in onFinishInflate is put back before the base
    // attach if the recycler view has none.
    if ((RecyclerViewAdapter) recyclerView.getAdapter() == null && adapter != null) {
      recyclerView.swapAdapter(adapter, false);
    }

    super.onAttachedToWindow();
  }
}
