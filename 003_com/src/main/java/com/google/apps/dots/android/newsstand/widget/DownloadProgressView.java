/*
 * A download-status arc that follows one collection edition's entry in the pinned list and shows
 * whether it is requested, how far its sync has got, and whether the sync failed. Binding starts
 * in updateBoundData, which passes the edition to setEdition; that method filters the pinned list
 * for the current account down to that edition and hands the row to the DataViewHelper. When the
 * row's data changes, onDataUpdated calls updateOnStateChanged, which reads the pinned-list keys
 * and sets the requested flag, fraction, online state and, optionally, visibility. The view
 * lifecycle callbacks are forwarded to the helper so it can manage the row while the view is
 * attached.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.data.DataViewHelper;
import com.google.android.libraries.bind.data.FilteredDataRow;
import com.google.android.play.widget.DownloadStatusView;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.sync.PinnedList;
import com.google.common.base.Objects;

public class DownloadProgressView extends DownloadStatusView implements DataView, Bound {

  private static final Logd LOGD = Logd.get("DownloadProgressView");

  /**
   * Owns the bound data row; getData, getDataRow and updateOnStateChanged all read through it.
   */
  private DataViewHelper helper;
  /**
   * Last sync-failed flag seen, kept so setFailed only touches the online state when the flag
   * actually changes.
   */
  private boolean failed;
  /**
   * When true, the view goes INVISIBLE (keeping its layout space) while the edition has no pinned
   * entry, and VISIBLE once it does.
   */
  private boolean hideWhenRemoved;
  /**
   * Last collection edition bound; setEdition compares against it to avoid rebuilding an identical
   * row.
   */
  public Edition edition;

  public DownloadProgressView(Context context) {
    this(context, null);
  }

  public DownloadProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mHighlightColorOnline = context.getResources().getColor(R.color.download_arc_color);
    helper = new DataViewHelper(this);
    // defStyleAttr is passed both as the default style attribute and as the default style
    // resource; the array must be recycled once the attribute is read.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressView,
        defStyleAttr, defStyleAttr);
    // Index 0 is the hideWhenRemoved attribute.
    hideWhenRemoved = array.getBoolean(0, false);
    array.recycle();
  }

  public void clearDataOnDetach(boolean clear) {
    helper.clearDataOnDetach$ar$ds(clear);
  }

  /**
   * Percent and error text are only appended while a download is requested, and the percent is
   * truncated, so a fraction of 0.456 gives (int) 45.6 = 45.
   */
  public CharSequence getContentDescriptionWithDownloadProgess(CharSequence originalDescription) {
    StringBuilder s = new StringBuilder(originalDescription);
    if (mDownloadRequested) {
      float fraction = getDownloadFraction();
      s.append(", ")
          .append(
              getContext()
                  .getString(
                      R.string.play_percent_downloaded,
                      (int) (100 * fraction)));
      if (failed) {
        s.append(", ").append(getContext().getString(R.string.download_error));
      }
    }
    return s.toString();
  }

  @Override
  public Data getData() {
    // The first item of the row is this view's data; with no row bound the result is null.
    return helper.dataRow != null ? helper.dataRow.getData(0) : null;
  }

  @Override
  public DataList getDataRow() {
    return helper.dataRow;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    helper.onAttachedToWindow();
  }

  @Override
  public void onDataUpdated(Data data) {
    // The argument is ignored; the state is always re-read from the helper's current data.
    updateOnStateChanged();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    helper.onDetachedFromWindow();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    helper.onFinishTemporaryDetach();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    helper.onMeasure$ar$ds();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    helper.onStartTemporaryDetach();
  }

  /**
   * Like onDataUpdated, this does not store the given data; it only refreshes from the bound row.
   */
  public void setData(Data data) {
    onDataUpdated(data);
  }

  public void setDataRow(DataList row) {
    helper.setDataRow(row);
  }

  public void setEdition(Edition edition) {
    // Anything that is not a CollectionEdition, null included, unbinds the row, while the edition
    // field keeps its old value.
    if (!(edition instanceof CollectionEdition)) {
      setDataRow(null);
      return;
    }

    // Skips the rebuild only when the row still exists, so after an unbind the same edition is
    // bound again.
    if (Objects.equal(edition, this.edition) && helper.dataRow != null) {
      return;
    }
    this.edition = edition;
    FilteredDataRow pinnedList = NSDepend.dataSources(NSDepend.prefs().getAccount())
        .pinnedList().filterRow$ar$class_merging$ar$ds(edition, null);
    pinnedList.setEmptyWhenNone$ar$ds();
    setDataRow(pinnedList);
  }

  private void setFailed(boolean failed) {
    if (this.failed != failed) {
      this.failed = failed;
      // The arc is drawn in its online style exactly when the sync has not failed.
      setOnline(!failed);
    }
  }

  public void setHideWhenRemoved(boolean hideWhenRemoved) {
    if (this.hideWhenRemoved != hideWhenRemoved) {
      this.hideWhenRemoved = hideWhenRemoved;
      // Re-evaluated at once so the new hiding rule applies without waiting for a data change.
      updateOnStateChanged();
    }
  }

  @Override
  public void updateBoundData(Data data) {
    // Null data leads to setEdition(null), which unbinds the row.
    setEdition(data == null ? null : data.<Edition> get(ApplicationList.DK_EDITION));
  }

  private void updateOnStateChanged() {
    Data data = helper.getData();
    // No data, or data without the edition key, means the edition is not pinned, so the arc shows
    // no request and an empty fraction.
    if (data == null || !data.containsKey(PinnedList.DK_EDITION)) {
      if (hideWhenRemoved) {
        this.setVisibility(View.INVISIBLE);
      }
      setDownloadRequested(false);
      setDownloadFraction(0);
    } else {
      setDownloadRequested(true);
      if (hideWhenRemoved) {
        this.setVisibility(View.VISIBLE);
      }
      setFailed(data.getAsBoolean(PinnedList.DK_SYNC_FAILED, false));

      // Update the UI depending on our sync state
      Long lastSyncStarted = data.getAsLong(PinnedList.DK_LAST_SYNC_STARTED);
      // Missing timestamps count as 0, so an edition never synced falls through to a fraction of
      // 0.
      if (lastSyncStarted == null) lastSyncStarted = 0l;
      Long lastSynced = data.getAsLong(PinnedList.DK_LAST_SYNCED);
      if (lastSynced == null) lastSynced = 0l;
      Float syncProgress = data.getAsFloat(PinnedList.DK_SYNC_PROGRESS);
      LOGD.d("updateOnStateChanged with download fraction %f", syncProgress);

      // A reported progress value wins; otherwise the sync counts as complete only if it finished
      // after it last started, e.g. started 100 and synced 200 gives 1, while started 200 and
      // synced 100 (a sync under way with no progress yet) gives 0.
      if (syncProgress != null) {
        setDownloadFraction(syncProgress);
        LOGD.d("Download icon update");
      } else if (lastSynced > 0 && lastSynced > lastSyncStarted) {
        setDownloadFraction(1);
      } else {
        setDownloadFraction(0);
      }
    }
  }
}
