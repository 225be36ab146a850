/*
 * Shows an image block, inherited from ArticleImageView, with a list of header rows drawn in a
 * RecyclerView and stacked from the bottom. onFinishInflate builds the data list, the adapter and
 * the recycler view. Attach and detach plug the adapter in and take it out again. onDataUpdated
 * copies the header rows from the bound data, strips two colour keys from each copy, and pushes a
 * diff into the list. Inflation has to finish before onDataUpdated runs, because the list it
 * updates is only created in onFinishInflate.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;
import com.google.apps.dots.android.molecule.internal.widget.BlockDecoration;
import com.google.apps.dots.android.molecule.internal.widget.ItemRangeDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * A subclass of {@link ArticleImageView} that displays a header view as well as
 * the image.
 */
public class ArticleFullscreenHeaderView extends ArticleImageView {

  /**
   * Holds the List<Data> of header rows the recycler view shows.
   */
  public static final Data$Key DK_HEADER_DATAS = Data
      .key(R.id.ArticleFullscreenHeaderView_headerDatas);

  /**
   * The same primary key builds the list and every snapshot, so the diff matches old and new rows
   * by it.
   */
  private static final int HEADER_LIST_PRIMARY_KEY = R.id.ArticleContent_defaultPrimaryKey;

  public static final int LAYOUT = R.layout.molecule__article_fullscreen_header_view;

  /** The image, its size and the header rows shown over it. */
  public static final int[] EQUALITY_FIELDS = {
    DK_ATTACHMENT_ID.key, DK_IMAGE_ASPECT_RATIO.key, DK_HEADER_DATAS.key
  };

  // Touches the data list class and the keys so they are initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
    int attachmentIdKey = DK_ATTACHMENT_ID.key;
    int imageAspectRatioKey = DK_IMAGE_ASPECT_RATIO.key;
    int headerDatasKey = DK_HEADER_DATAS.key;
  }

  /**
   * These three fields are null until onFinishInflate creates them.
   */
  private BindRecyclerView recyclerView;
  private RecyclerViewAdapter adapter;
  private DataList headerItemsDataList;

  public ArticleFullscreenHeaderView(Context context) {
    this(context, null, 0);
  }

  public ArticleFullscreenHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArticleFullscreenHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Sets the adapter again because onDetachedFromWindow clears it.
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Clearing the adapter while detached lets the recycler view let go of it and its rows until
    // the next attach.
    recyclerView.setAdapter(null);
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Starts empty; onDataUpdated fills it.
    headerItemsDataList = new DataList(HEADER_LIST_PRIMARY_KEY);

    adapter = new RecyclerViewAdapter();
    adapter.setSupportsLoadingView();
    adapter.setSupportsErrorView();
    adapter.setSupportsEmptyView();
    adapter.setDataList$ar$ds(headerItemsDataList);

    recyclerView = (BindRecyclerView) findViewById(R.id.recycler_view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    // Stacking from the end keeps the header rows at the bottom of the view.
    layoutManager.setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);
    // A zero change duration makes row updates swap at once instead of animating.
    recyclerView.getItemAnimator().setChangeDuration(0L);
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new ItemRangeDecoration(new BlockDecoration(getResources())));
    recyclerView.setNestedScrollingEnabled(false);
  }

  @Override
  public final void onDataUpdated(Data data) {
    super.onDataUpdated(data);
    if (data != null) {
      // If the bound data has no header rows, the list keeps whatever rows it showed before.
      List<Data> headerDatas = (List<Data>) data.get(DK_HEADER_DATAS);
      if (headerDatas != null) {
        List<Data> headerDatasCopy = new ArrayList<Data>(headerDatas.size());
        for (Data headerData : headerDatas) {
          Data headerDataCopy = headerData.copy();
          // The two colour keys are removed from a copy, not from the bound row, so the header
          // rows render without them.
          headerDataCopy.remove(Block.DK_BACKGROUND);
          headerDataCopy.remove(Block.DK_ALPHA_FIX_COLOR);
          headerDatasCopy.add(headerDataCopy);
        }
        Snapshot nextSnapshot = new Snapshot(HEADER_LIST_PRIMARY_KEY, headerDatasCopy);
        // Diffs the current snapshot against the new one so that only rows that changed are
        // rebound.
        DataChange dataChange = DataChange.computeDataChange(headerItemsDataList,
            headerItemsDataList.getSnapshot(), nextSnapshot, null);
        headerItemsDataList.update(nextSnapshot, dataChange);
      }
    } else {
      // Null data, meaning an unbind, invalidates the list instead of clearing it row by row.
      headerItemsDataList.invalidateData$ar$ds();
    }
  }
}
