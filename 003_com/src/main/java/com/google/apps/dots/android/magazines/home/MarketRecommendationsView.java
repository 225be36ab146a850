/*
 * Builds a panel of store recommendation lists fetched at construction time. fetchData sends an
 * asynchronous market document request. On the UI thread, its success callback passes the first
 * returned document to setupMarket, which adds a header and a RecommendationsRowView for each
 * LIST_CONTAINER child of the root, keeping only SUBSCRIPTION nodes inside each list. The header
 * and row of each list flagged onlyShowWhenLibraryIsEmpty go into optionalViews.
 * adjustOptionalViews hides those whenever the AppList has entries, and a DataSetObserver
 * registered only while the view is attached re-runs it on each AppList change.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.http.SyncResponseData;
import com.google.apps.dots.android.dotslib.http.SyncResponseHandlerExecutor;
import com.google.apps.dots.android.dotslib.store.UiThreadErrorHandledCallback;
import com.google.apps.dots.android.dotslib.sync.SyncNodes;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.magazines.MagsDepend;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync;

import java.util.List;

/**
 * Fetches Market recommendation data and displays it in a panel. Lists flagged as optional are
 * only shown while the library is empty.
 *
 */
public class MarketRecommendationsView extends LinearLayout {

  private static final Logd LOGD = Logd.get(MarketRecommendationsView.class);
  private final AppList appList;
  private final LayoutInflater layoutInflater;

  private final AsyncHelper asyncHelper = new AsyncHelper();
  /**
   * Read from the same resource as the issue grid's row width, so recommendation cards line up
   * with library cards.
   */
  private final int numColumns;
  private final List<View> optionalViews = Lists.newArrayList();

  public MarketRecommendationsView(Context context) {
    this(context, null);
  }

  public MarketRecommendationsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    numColumns = getResources().getInteger(R.integer.home_issues_per_row);
    int edgePadding = getResources().getDimensionPixelSize(R.dimen.home_horizontal_padding);
    setPadding(edgePadding, 0, edgePadding,
        getResources().getDimensionPixelSize(R.dimen.market_recommendations_bottom_margin));
    layoutInflater = LayoutInflater.from(context);
    this.appList = ((HomeActivity) context).getAppList();
    // The request starts in the constructor, so it runs whether or not the view is ever attached.
    fetchData();
  }

  /**
   * Kept as a field so the same instance is registered on attach and unregistered on detach.
   */
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      adjustOptionalViews();
    }
  };


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    appList.registerDataSetObserver(observer);
    // Re-applies visibility on attach because AppList changes made while the view was detached
    // were not observed.
    adjustOptionalViews();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    appList.unregisterDataSetObserver(observer);
  }

  protected void fetchData() {
    SyncResponseHandlerExecutor executor = new SyncResponseHandlerExecutor(
        SyncNodes
            .makeRequestHeader());

    executor.addMarketDocumentRequest(SyncNodes.makeMarketDocumentRequest(),
        new UiThreadErrorHandledCallback<SyncResponseData>(getContext()) {

          @Override
          public void onSuccessUi(SyncResponseData syncResponseData) {
            DotsSync.SyncResponseHeader.MarketDocumentResponse response =
                syncResponseData.getMarketDocumentResponse();
            // Only the first document is used. A null response or an empty document list just logs
            // a warning and adds no views.
            if (response != null && response.getDocumentList().size() >= 1) {
              setupMarket(response.getDocument(0));
            } else {
              LOGD.w("Market data response contains no data");
            }
          }

          @Override
          public void onExceptionUi(Throwable exception) {
            // Failures are only logged and the panel is left as it was.
            LOGD.w(exception, "Market data request got an exception");
          }
        });
    executor.execute(asyncHelper);
  }

  private void setupMarket(DotsShared.MarketDocument document) {
    // A root without children adds nothing and leaves optionalViews unchanged.
    if (document.getRoot().getChildList().size() == 0) {
      LOGD.w("setupMarket got a root document with no children");
      return;
    }

    for (final DotsShared.MarketDocument.MarketNode listNode : document.getRoot().getChildList()) {
      if (listNode.getType() != DotsShared.MarketDocument.MarketNode.Type.LIST_CONTAINER) {
        LOGD.w("child of document is not a list " + listNode.getType());
        continue;
      }

      HeaderLayout header = new HeaderLayout(getContext());
      header.setText(listNode.getTitle());
      // The shop button appears only for lists that carry a store path. Inside the click, an empty
      // path still sends a tracking event without it and opens the store with an empty path.
      if (listNode.hasStorePath()) {
        header.setButtonText(getContext().getString(R.string.magazines_navigation_shop)
            .toUpperCase());
        header.setButtonCallback(new OnClickListener() {
          @Override
          public void onClick(View arg0) {
            if (!Strings.isNullOrEmpty(listNode.getStorePath())) {
              DotsActivity.track(null,
                  DotsAnalytics.uiEvent("toStore", String.format("%s %s", "recommendations",
                      listNode.getStorePath())));
            } else {
              DotsActivity.track(null,
                  DotsAnalytics.uiEvent("toStore", "recommendations"));
            }
            MagsDepend.magazinesNavigator()
                .showMagazinesMarket(getContext(), Strings.nullToEmpty(listNode.getStorePath()));
          }
        });
      }

      addView(header);

      List<DotsShared.MarketDocument.MarketNode> nodes = Lists.newArrayList();
      // Non-subscription children are skipped, so a list with none still gets a header and a row
      // made only of filler space.
      for (DotsShared.MarketDocument.MarketNode child : listNode.getChildList()) {
        if (child.getType() != DotsShared.MarketDocument.MarketNode.Type.SUBSCRIPTION) {
          LOGD.w("child in list is not a subscription " + child.getType());
          continue;
        }
        nodes.add(child);
      }

      RecommendationsRowView row = new RecommendationsRowView(getContext());
      row.initialize(nodes, numColumns);
      addView(row);

      // Both the header and the row are tracked, so hiding a list removes its title too.
      if (listNode.getOnlyShowWhenLibraryIsEmpty()) {
        optionalViews.add(header);
        optionalViews.add(row);
      }
    }
    // Applied once the views exist, because the observer may already have fired while
    // optionalViews was still empty.
    adjustOptionalViews();
  }

  public void adjustOptionalViews() {
    // Example: with three library entries the count is 3, so optional lists become GONE; at zero
    // they become VISIBLE and take layout space again.
    int visibility = appList.getCount() > 0 ? View.GONE : View.VISIBLE;
    for (View view : optionalViews) {
      view.setVisibility(visibility);
    }
  }
}
