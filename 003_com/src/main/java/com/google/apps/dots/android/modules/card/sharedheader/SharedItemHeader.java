/*
 * Binds share data into a card header, building its views on demand. On each bind it inflates the
 * header contents once the sender's share count is above zero. It passes the shares list to a flow
 * adapter shown in a recycler view whose vertical scrolling is switched off. It attaches an
 * expand/collapse helper only when more shares exist, and makes the overflow menu clickable only
 * when actions are bound. The adapter, recycler reference, helper and header contents are created
 * during binding and dropped on detach, so the next bind rebuilds them. The layout manager
 * survives detach and is reused.
 */
package com.google.apps.dots.android.modules.card.sharedheader;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingFrameLayout;
import com.google.apps.dots.android.modules.widgets.card.ExpandableItemHelper;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

import java.util.List;

public class SharedItemHeader extends NSBindingFrameLayout {

  public static final Data$Key DK_SHARE_ID = Data.key(R.id.SharedItemHeader_shareId);
  public static final Data$Key DK_SHARE_TITLE = Data.key(R.id.SharedItemHeader_title);
  public static final Data$Key DK_SHARE_MESSAGE = Data.key(R.id.SharedItemHeader_message);
  public static final Data$Key DK_SHARE_TIMESTAMP = Data.key(R.id.SharedItemHeader_timestamp);
  public static final Data$Key DK_SHARE_AVATAR_URL_1 = Data.key(R.id.SharedItemHeader_avatarPictureUrl_1);
  public static final Data$Key DK_SHARE_AVATAR_URL_2 = Data.key(R.id.SharedItemHeader_avatarPictureUrl_2);
  public static final Data$Key DK_SHARE_AVATAR_URL_3 = Data.key(R.id.SharedItemHeader_avatarPictureUrl_3);
  public static final Data$Key DK_SHARE_AVATAR_URL_4 = Data.key(R.id.SharedItemHeader_avatarPictureUrl_4);
  public static final Data$Key DK_SHARE_ON_COMPACT_CARD = Data.key(R.id.SharedItemHeader_onCompactCard);
  public static final Data$Key DK_SHARE_AVATAR_OVERLAY_OTHER_RECIPIENTS_COUNT =
      Data.key(R.id.SharedItemHeader_otherRecipientsCountOnAvatars);
  public static final Data$Key DK_SHARE_HAS_MORE_SHARES =
      Data.key(R.id.SharedItemHeader_hasMoreShares);
  public static final Data$Key DK_SHARE_ACTIONS =
      Data.key(R.id.SharedItemHeader_actions);
  public static final Data$Key DK_SHARE_SENDER_OBFUSCATED_ID =
      Data.key(R.id.SharedItemHeader_senderObfuscatedId);
  public static final Data$Key DK_SHARE_SENDER_SHARE_COUNT =
      Data.key(R.id.SharedItemHeader_shareCount);
  public static final Data$Key DK_SHARE_IS_OUTGOING =
      Data.key(R.id.SharedItemHeader_isOutgoingShare);
  public static final Data$Key DK_SHARES_LIST =
      Data.key(R.id.SharedItemHeader_sharesList);
  /**
   * Raw int ids of the share id and sender share count keys, in that order.
   */
  public static final int[] EQUALITY_FIELDS =
      new int[]{DK_SHARE_ID.key, DK_SHARE_SENDER_SHARE_COUNT.key};

  private View headerContents;
  private FlowDataAdapter adapter;
  private NSRecyclerView recyclerView;
  private DelegatingLinearLayoutManager layoutManager;
  private ExpandableItemHelper expandableItemHelper;

  public SharedItemHeader(Context context) {
    this(context, null);
  }

  public SharedItemHeader(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SharedItemHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Serves as the layout manager's vertical-scrolling supplier; it returns false on every call, so
   * the shares list never scrolls vertically.
   */
  public static Boolean verticalScrollingDisabled() {
    return false;
  }

  /**
   * Swaps in the new list and forces a full refresh rather than computing item changes. The
   * adapter must already exist, so this is only reached after the adapter is created in
   * updateBoundData.
   */
  private final void updateAdapter(DataList dataList) {
    adapter.setDataList$ar$ds(dataList);
    adapter.notifyDataSetChanged();
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Removing the adapter first keeps the recycler from holding the adapter after detach; the
    // recycler is then looked up again on the next bind.
    if (recyclerView != null) {
      recyclerView.setAdapter(null);
      recyclerView = null;
    }
    expandableItemHelper = null;
    // Once the stub has been inflated it is no longer in the hierarchy, so a later bind reaches
    // the contents through the fallback lookup by content id.
    headerContents = null;
    adapter = null;
    super.onDetachedFromWindow();
  }

  @Override
  public final void updateBoundData(Data data) {
    if (data != null) {
      // Inflation waits for a positive sender share count. With a count of 0 or no count key,
      // headerContents stays null, and the expand handling and recycler setup below are skipped.
      if (headerContents == null
          && data.containsKey(DK_SHARE_SENDER_SHARE_COUNT)
          && data.getAsInteger(DK_SHARE_SENDER_SHARE_COUNT) > 0) {
        // Lazy-inflate the header contents if they exist.
        ViewStub viewStub = (ViewStub) findViewById(R.id.shared_item_header_view_stub);
        headerContents = (viewStub != null) ? viewStub.inflate()
            : findViewById(R.id.shared_item_header_content);
      }

      // A missing shares list leaves any existing adapter contents unchanged. On the first such
      // bind, no adapter is created.
      List<Data> sharesList = (List<Data>) data.get(DK_SHARES_LIST);
      if (sharesList != null) {
        DataList dataList = new DataList(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, sharesList);
        if (adapter == null) {
          adapter = new FlowDataAdapter();
          adapter.setSupportsLoadingView();
          adapter.setSupportsEmptyView();
          adapter.setSupportsErrorView();
          updateAdapter(dataList);
          // On a first bind the recycler may not be looked up yet; in that case it gets this
          // adapter when it is set up further down.
          if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
          }
        } else {
          updateAdapter(dataList);
        }
      }

      if (headerContents != null) {
        final View expandButton =
            headerContents.findViewById(R.id.expandable_content_view_expand_icon);
        View collapseContainer =
            headerContents.findViewById(R.id.expandable_content_view_content);
        // Any value other than Boolean.TRUE, including a missing key, counts as no more shares.
        if (!Boolean.TRUE.equals(data.get(DK_SHARE_HAS_MORE_SHARES))) {
          // Without further shares there is nothing to expand, so hide the expandable
          // content and its expand icon.
          collapseContainer.setVisibility(GONE);
          expandButton.setVisibility(GONE);
        } else {
          expandButton.setVisibility(VISIBLE);
          // The helper is attached once and reused by later binds until detach clears it.
          if (expandableItemHelper == null) {
            expandableItemHelper = new ExpandableItemHelper(headerContents, expandButton,
                collapseContainer);
            expandableItemHelper.attach();
          }
          // The content shows again only if it was left expanded.
          expandableItemHelper.setIsExpanded(expandableItemHelper.isExpanded);
        }
      }
    }

    // This runs at most once per attachment, after the contents exist. If no shares list has been
    // bound yet, the adapter is null here; the adapter is attached later when it is first created.
    if (recyclerView == null && headerContents != null) {
      recyclerView = (NSRecyclerView) headerContents.findViewById(R.id.share_header_multishare);
      // Shares the activity-wide recycled view pool with other lists in the same activity.
      recyclerView.setRecycledViewPool(NSActivity.getNSActivityFromView(headerContents).viewPool());
      recyclerView.setAdapter(adapter);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      // Kept across detaches, so a re-attached header reuses the same layout manager.
      if (layoutManager == null) {
        layoutManager = new DelegatingLinearLayoutManager(getContext());
        layoutManager.verticalScrollingEnabledSupplier =
            SharedItemHeader::verticalScrollingDisabled;
      }
      recyclerView.setLayoutManager(layoutManager);
    }
    CardActionMenuView overflow = (CardActionMenuView) findViewById(R.id.shared_content_overflow);
    if (overflow != null) {
      // Null data, or data without actions, leaves the overflow unclickable.
      overflow.setClickable(data != null && data.containsKey(DK_SHARE_ACTIONS));
    }
    super.updateBoundData(data);
  }
}
