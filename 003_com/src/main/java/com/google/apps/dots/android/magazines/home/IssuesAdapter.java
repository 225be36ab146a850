package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.content.ContentValuesList;
import com.google.apps.dots.android.dotslib.content.ContentViewAdapter;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Base adapter for lists of issues grouped in rows.
 */
public class IssuesAdapter extends ContentViewAdapter {

  private static final Logd LOGD = Logd.get(IssuesAdapter.class);

  /**
   * The key name to use as the primary key of the content values list.
   */
  public static final String PRIMARY_KEY = "key";
  public static final int PRIMARY_KEY_TYPE = 1;
  public static final String ISSUES_ADAPTER_ITEM_KEY = "issuesAdapterItem";

  // The number of issues in a row in the issues list.
  protected int issuesPerRow;
  protected Context context;

  protected final AppList appList;

  public IssuesAdapter(Context context, ContentValuesList list, AppList appList) {
    super(list);
    this.context = context;
    this.issuesPerRow = context.getResources().getInteger(R.integer.home_issues_per_row);
    this.appList = appList;
  }

  /**
   * The position serves as the id, so ids do not follow an item when the list changes.
   */
  @Override
  public long getItemId(int i) {
    return i;
  }

  public IssuesAdapterItem getIssuesAdapterItem(int i) {
    return (IssuesAdapterItem) getItem(i).get(ISSUES_ADAPTER_ITEM_KEY);
  }

  @Override
  public int getItemViewType(int i) {
    // The view type is the enum ordinal, so reordering Type changes these values.
    return getIssuesAdapterItem(i).type.ordinal();
  }

  /**
   * Get a view for the group header as specified by the given item.
   */
  protected View getHeaderView(View convertView, ViewGroup parent, IssuesAdapterItem adapterItem) {
    String headerText = adapterItem.headerText;
    HeaderLayout issuesHeader;
    if (convertView instanceof HeaderLayout) {
      issuesHeader = (HeaderLayout) convertView; // recycled view
    } else {
      issuesHeader = new HeaderLayout(context);
    }
    issuesHeader.setText(headerText);
    return issuesHeader;
  }

  /**
   * Creates a view with an image and explanatory copy for an empty library.
   */
  protected View getEmptyView(IssuesAdapterItem adapterItem) {
    // Inflated anew on every call; the convert view is not reused. With no parent, layout
    // parameters on the layout's root are not applied.
    ViewGroup emptyView =
        (ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_empty_my_library, null,
            false);
    ImageView emptyMyLibraryImage = (ImageView) emptyView.findViewById(R.id.empty_my_library_image);
    emptyMyLibraryImage.setAdjustViewBounds(true);
    int iconSize = context.getResources().getDimensionPixelSize(
        R.dimen.home_empty_my_library_icon_size);
    emptyMyLibraryImage.setMaxHeight(iconSize);
    emptyMyLibraryImage.setMaxWidth(iconSize);

    // Otherwise the layout's own text is kept.
    if (appList.getRestrictToOnDevice()) {
      TextView emptyTextView = (TextView) emptyView.findViewById(R.id.empty_my_library);
      emptyTextView.setText(R.string.magazines_empty_on_device);
    }

    return emptyView;
  }

  /**
   * Returns a populated row view holding up to issuesPerRow issues of the given item, with extra
   * bottom padding if the item asks for it.
   */
  protected View getIssuesRowView(View recycled, IssuesAdapterItem issuesAdapterItem) {
    IssuesRowView row = null;
    if (recycled instanceof IssuesRowView) {
      row = (IssuesRowView) recycled;
    } else {
      row = new IssuesRowView(context);
    }
    row.initialize(issuesAdapterItem.appEntries, issuesPerRow);
    if (issuesAdapterItem.addAdditionalPadding) {
      // Padding is set on both branches because a recycled row keeps whatever padding it was last
      // given.
      row.setPadding(0, 0, 0,
          context.getResources().getDimensionPixelSize(R.dimen.issue_row_bottom_row_padding));
    } else {
      row.setPadding(0, 0, 0, 0);
    }
    return row;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    IssuesAdapterItem item = getIssuesAdapterItem(position);
    if (item.type == IssuesAdapterItem.Type.HEADER_ROW) {
      return getHeaderView(convertView, parent, item);
    } else if (item.type == IssuesAdapterItem.Type.EMPTY_LIBRARY) {
      return getEmptyView(item);
    } else {
      return getIssuesRowView(convertView, item);
    }
  }

  /**
   * Given a list of wrapped {@link IssuesAdapterItem}s, marks the last issues row of each group
   * for additional padding and clears the flag on the other issues rows.
   */
  public static void addPaddingToLastIssuesRowInGroup(List<ExtendedContentValues> items) {
    // Walks backwards so that the first issues row met after a header, or at the end, is the last
    // of its group. For [header, row, row, header, row], the rows at 4 and 2 get padding and the
    // row at 1 is cleared. Index 0 is never visited; it is expected to be a header.
    boolean addPadding = true;
    for (int i = items.size() - 1; i > 0; --i) {
      IssuesAdapterItem item = (IssuesAdapterItem) items.get(i).get(ISSUES_ADAPTER_ITEM_KEY);
      if (item.type == IssuesAdapterItem.Type.HEADER_ROW) {
        addPadding = true;
        continue;
      }
      item.addAdditionalPadding = addPadding;
      addPadding = false;
    }
  }

  public static List<ExtendedContentValues> getEmptyItemList() {
    IssuesAdapterItem emptyAdapterItem = new IssuesAdapterItem();
    emptyAdapterItem.type = IssuesAdapterItem.Type.EMPTY_LIBRARY;
    ExtendedContentValues emptyItem = emptyAdapterItem.wrap();
    // -1 keeps the marker apart from the row keys, which are list positions starting at 0.
    emptyItem.put(PRIMARY_KEY, -1); // Make sure the empty item has a valid primary key.
    return Lists.newArrayList(emptyItem);
  }

  /**
   * Represents a single row of data to display within a ListView of the Issues.
   * Contains either a row of issue entries, a group header, or the empty-library marker.
   */
  public static class IssuesAdapterItem {
    public List<ExtendedContentValues> appEntries;
    public boolean addAdditionalPadding;
    public String headerText; // For group headers only

    // For title group headers: the appFamilyId represented by the group and a flag indicating
    // whether the appFamily contains more issues than the ones shown.
    public String appFamilyId;
    public boolean hasAdditionalData;
    public Type type;

    /**
     * Represents what kind of list row this item represents.
     */
    public static enum Type {
      EMPTY_LIBRARY, ISSUES_ROW, HEADER_ROW
    }

    /**
     * Only this constructor allocates appEntries. Header items leave it null, so addEntry and
     * addEntries work only on issues rows.
     */
    public IssuesAdapterItem() {
      this.type = Type.ISSUES_ROW;
      appEntries = Lists.newArrayList();
    }

    public IssuesAdapterItem(String headerText) {
      this.type = Type.HEADER_ROW;
      this.headerText = headerText;
    }

    public IssuesAdapterItem addEntry(ExtendedContentValues issue) {
      appEntries.add(issue);
      return this;
    }

    public IssuesAdapterItem addEntries(List<ExtendedContentValues> issue) {
      appEntries.addAll(issue);
      return this;
    }

    /**
     * Wraps this object into a new {@link ExtendedContentValues}
     */
    public ExtendedContentValues wrap() {
      // The wrapper holds this item itself. Later changes to its fields, such as the padding or
      // additional-data flags, show through the wrapped value.
      ExtendedContentValues ecv = new ExtendedContentValues();
      ecv.put(IssuesAdapter.ISSUES_ADAPTER_ITEM_KEY, this);
      return ecv;
    }
  }
}
