/*
 * Lists the user's recent issues in a staggered grid, with one header row above them and one
 * footer row below. The constructor reads sizes from resources, builds the header and footer views
 * once, and then builds an adapter over a list derived from the activity's AppList. The filter
 * keeps on-device issues and unvisited ones, sorts them newest first, caps how many there are, and
 * wraps them in synthetic header and footer entries marked by "rowType". The adapter chooses a
 * view from that marker, and setOnDevice makes the filter run again.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.content.BaseContentValuesFilter;
import com.google.apps.dots.android.dotslib.content.ContentValuesList;
import com.google.apps.dots.android.dotslib.content.ContentViewAdapter;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.magazines.home.staggered.StaggeredCoverView;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Staggered cover view showing the recent issues, with a header and a footer row.
 */
public class RootNextView extends StaggeredCoverView {

  /**
   * Row kinds stored under TYPE_KEY on every entry that transform returns; getView branches on
   * them.
   */
  private static final String TYPE_KEY = "rowType";
  private static final int RECENT_COVER = 0;
  private static final int HEADER = 1;
  private static final int FOOTER = 2;

  /**
   * Keys on the header entry that record whether the filter saw any on-device issue or any
   * unvisited issue.
   */
  private static final String ON_DEVICE_KEY = "ondevice";
  private static final String NEW_ISSUE_KEY = "newissue";

  private final int maxRowCount;
  private final int sidePadding;
  private final int extraControlHeaderLeftPadding;
  private ContentValuesList cvList;
  private final RootGridAdapter adapter;
  /**
   * When true, the filter drops unvisited issues that are not on the device; on-device issues are
   * still shown.
   */
  private boolean onDeviceSelected;

  private final ViewGroup header;
  private final View footer;

  public RootNextView(Context context) {
    this(context, null);
  }

  public RootNextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RootNextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Resources res = getResources();
    // These two paddings are inherited fields and are set before anything else in the constructor.
    interiorPadding = res.getDimensionPixelSize(R.dimen.home_recents_interior_padding);
    edgePadding = res.getDimensionPixelSize(R.dimen.home_recents_edge_padding);
    maxRowCount = res.getInteger(R.integer.home_recents_max_rows);
    sidePadding = res.getDimensionPixelSize(R.dimen.home_horizontal_padding);
    extraControlHeaderLeftPadding = res.getDimensionPixelSize(
        R.dimen.home_extra_control_header_left_padding);

    // The header and footer are single instances that getView moves into a fresh wrapper on each
    // call.
    header = makeRecentsHeader();
    footer = new MarketRecommendationsView(getContext());

    // Must run after maxRowCount is read, because makeGridAdapter multiplies it into the entry
    // cap; makeRecentsHeader likewise needs both side paddings already set.
    adapter = makeGridAdapter();
    setAdapter(adapter);
  }

  public boolean getOnDevice() {
    return onDeviceSelected;
  }

  /**
   * Invalidates only on a real change; cvList is assigned in the constructor, so it is non-null
   * from then on.
   */
  public void setOnDevice(boolean onDeviceSelected) {
    if (this.onDeviceSelected != onDeviceSelected) {
      this.onDeviceSelected = onDeviceSelected;
      cvList.invalidateData();
    }
  }

  /**
   * A view can have only one parent, and addView throws if it already has one, so the view is
   * removed from any earlier wrapper first.
   */
  private void detachFromParent(View v) {
    ViewParent parent = v.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(v);
    }
  }

  /**
   * Holds two children tagged "recent" and "empty"; getView shows exactly one of them, chosen by
   * tag.
   */
  public ViewGroup makeRecentsHeader() {
    LinearLayout header = new LinearLayout(getContext());

    HeaderLayout onlyRecentsHeader = new HeaderLayout(getContext());
    onlyRecentsHeader.setText(getResources().getString(R.string.magazines_next_recent));

    onlyRecentsHeader.setPadding(sidePadding + extraControlHeaderLeftPadding, 0, sidePadding, 0);
    onlyRecentsHeader.setTag("recent");
    header.addView(onlyRecentsHeader, getWrappedLayoutParams());

    EmptyLibraryCard emptyCard = new EmptyLibraryCard(getContext());
    emptyCard.setTag("empty");
    header.addView(emptyCard, getFullLayoutParams());
    return header;
  }

  private LinearLayout.LayoutParams getFullLayoutParams() {
    return new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  private LinearLayout.LayoutParams getWrappedLayoutParams() {
    return new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Sorts the {@link ExtendedContentValues} by recency. If the user has visited the content
   * more recently than when it was most recently added to the local cache, we use the time since
   * the user's last visited time.
   */
  private void sortByRecency(List<ExtendedContentValues> entries) {
    // Orders by the later of last-visited and first-available time, newest first, then by
    // publication date, newest first, then by family name and app id ascending. Example: lhs
    // visited at 500 and available at 100 gives 500, and rhs never visited but available at 300
    // gives 300, so lhs sorts first.
    Collections.sort(entries, new Comparator<ExtendedContentValues>() {
      @Override
      public int compare(ExtendedContentValues lhs, ExtendedContentValues rhs) {
        return ComparisonChain.start()
            .compare(
                Math.max(AppList.lastUserVisitedTime(rhs), AppList.firstAvailableClientTime(rhs)),
                Math.max(AppList.lastUserVisitedTime(lhs), AppList.firstAvailableClientTime(lhs)))
            .compare(AppList.publicationDate(rhs), AppList.publicationDate(lhs))
            .compare(AppList.appFamilyName(lhs), AppList.appFamilyName(rhs))
            .compare(AppList.appId(lhs), AppList.appId(rhs))
            .result();
      }
    });
  }

  public RootGridAdapter makeGridAdapter() {
    // Caps cover entries only, for example 3 rows times 4 columns gives 12; the header and footer
    // are added after the cap.
    final int maxEntries = maxRowCount * columnCount;
    // getContext() must be a HomeActivity, or this cast throws ClassCastException.
    final AppList appList = ((HomeActivity) getContext()).getAppList();

    cvList = appList.deriveList(new BaseContentValuesFilter() {
      private boolean hasRefreshed;
      private boolean showOnlyOnDevice;

      // Copies the refresh flag and the on-device choice into fields that transform reads.
      @Override
      public void onPreFilter() {
        hasRefreshed = appList.hasRefreshedOnce();
        showOnlyOnDevice = onDeviceSelected;
      }

      // Only the DOWNLOAD and PINNED archive modes count as on the device.
      private boolean isOnDevice(ExtendedContentValues entry) {
        DatabaseConstants.ArchiveMode archiveMode = AppList.getArchiveMode(entry);
        return archiveMode == DatabaseConstants.ArchiveMode.DOWNLOAD
            || archiveMode == DatabaseConstants.ArchiveMode.PINNED;
      }

      @Override
      public List<ExtendedContentValues> transform(List<ExtendedContentValues> inputValues) {
        List<ExtendedContentValues> result;
        // Until the app list has refreshed once, the result is empty, with no header or footer
        // either.
        if (!hasRefreshed) {
          result = Collections.emptyList();
        } else {
          result = Lists.newArrayList();
          List<ExtendedContentValues> interactiveOnly = Lists.newArrayList();

          boolean hasOnDevice = false;
          boolean hasNewIssues = false;
          for (ExtendedContentValues entry : inputValues) {
            // Mutates every input entry so that getView treats it as a cover.
            entry.put(TYPE_KEY, RECENT_COVER);

            // On-device issues are kept even if visited. hasNewIssues is set even when such issues
            // are filtered out, so the header can show "recent" above zero covers.
            if (isOnDevice(entry)) {
              hasOnDevice = true;
              result.add(entry);
            } else {
              // Only show the entry if the user hasn't visited it.
              if (AppList.lastUserVisitedTime(entry) == 0) {
                hasNewIssues = true;
                if (!showOnlyOnDevice) {
                  result.add(entry);
                }
              }
            }
          }

          // Most recent entries first
          sortByRecency(result);

          // Removes from the end after sorting, so the oldest issues are the ones dropped.
          while (result.size() > maxEntries) {
            result.remove(result.size() - 1);
          }

          // The header goes at index 0 and the footer goes last, each with a fixed app id.
          ExtendedContentValues headerEntry = new ExtendedContentValues();
          headerEntry.put(TYPE_KEY, HEADER);
          headerEntry.put(Columns.APP_ID_COLUMN.name, "header");
          headerEntry.put(ON_DEVICE_KEY, hasOnDevice);
          headerEntry.put(NEW_ISSUE_KEY, hasNewIssues);
          result.add(0, headerEntry);

          ExtendedContentValues footerEntry = new ExtendedContentValues();
          footerEntry.put(TYPE_KEY, FOOTER);
          footerEntry.put(Columns.APP_ID_COLUMN.name, "footer");
          result.add(footerEntry);
        }

        return result;
      }
    });
    return new RootGridAdapter(cvList);
  }

  private View getRecentsCoverView(ExtendedContentValues entry) {
    return TitleNextWidgetBuilder.fromExtendedContentValues(
        (HomeActivity) getContext(), this, entry, TitleNextWidget.CardType.RECENTS);
  }

  private class RootGridAdapter extends ContentViewAdapter {
    public RootGridAdapter(ContentValuesList valuesList) {
      super(valuesList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ExtendedContentValues entry = getItem(position);
      // Unboxing is safe here because every entry produced by transform carries TYPE_KEY.
      int type = entry.getAsInteger(TYPE_KEY);

      View result = null;

      if (type == RECENT_COVER) {
        result = getRecentsCoverView(entry);
        // Covers pass false to StaggeredCoverView.LayoutParams, while the header and footer
        // wrappers pass true.
        result.setLayoutParams(new StaggeredCoverView.LayoutParams(false));
      } else if (type == HEADER) {
        // convertView is ignored, and a new wrapper is built each time around the shared header.
        detachFromParent(header);
        LinearLayout ll = new LinearLayout(RootNextView.this.getContext());
        ll.addView(header, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        boolean hasOnDevice = entry.getAsBoolean(ON_DEVICE_KEY);
        boolean hasNewIssues = entry.getAsBoolean(NEW_ISSUE_KEY);

        String visible;
        // Example: every issue visited and none downloaded means both flags are false, so the
        // empty-library card shows and the "recent" title is hidden.
        if (hasNewIssues || hasOnDevice) {
          visible = "recent";
        } else {
          visible = "empty";
        }

        for (int i = 0; i < header.getChildCount(); i++) {
          View child = header.getChildAt(i);
          child.setVisibility(visible.equals(child.getTag()) ? VISIBLE : GONE);
        }

        ll.setGravity(Gravity.LEFT);
        result = ll;
        result.setLayoutParams(new StaggeredCoverView.LayoutParams(true));
      } else if (type == FOOTER) {
        // Same re-parenting as the header, with the footer stretched to the wrapper's full width.
        detachFromParent(footer);
        LinearLayout ll = new LinearLayout(RootNextView.this.getContext());
        LinearLayout.LayoutParams fullWidthWrapHeightLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.addView(footer, fullWidthWrapHeightLayoutParams);
        ll.setGravity(Gravity.LEFT);
        result = ll;
        result.setLayoutParams(new StaggeredCoverView.LayoutParams(true));
      }
      return result;
    }
  }
}
