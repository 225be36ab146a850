/*
 * Adapts an edition tree to an expandable list: groups are sections and children are post
 * summaries. Both are read from the tree adapter on every call and are not held here. Between open
 * and close, any change in the tree redraws the whole list. Taps become navigation through the
 * navigator, using the section id and post id that the tree gives for a position.
 */
package com.google.apps.dots.android.dotslib.activity.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.edition.EditionTreeAdapter;
import com.google.apps.dots.android.dotslib.edition.TreeAdapter;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsShared.Item.Value.AltFormat.PostFormat;

/**
 * The goto menu's list: the sections of the edition, each with the titles of its posts. Choosing
 * a section or a post shows it. The list follows the edition while open.
 */
public class GotoAdapter extends BaseExpandableListAdapter {
  private final EditionTreeAdapter treeAdapter;
  private final String appId;
  /** The format being read; the goto menu lists the sections of this format. */
  private final PostFormat currentPostFormat;
  /**
   * Each kind of tree change, whether the count, one group changed or one group invalidated,
   * triggers a full notifyDataSetChanged, since the ids here are only positions.
   */
  private final TreeAdapter.TreeDataSetObserver observer = new TreeAdapter.TreeDataSetObserver() {
    @Override
    public void onGroupCountChange() {
      notifyDataSetChanged();
    }

    @Override
    public void onGroupChanged(int groupIndex) {
      notifyDataSetChanged();
    }

    @Override
    public void onGroupInvalidated(int groupIndex) {
      notifyDataSetChanged();
    }
  };

  public GotoAdapter(EditionTreeAdapter treeAdapter, String appId, PostFormat currentPostFormat) {
    this.treeAdapter = treeAdapter;
    this.appId = appId;
    this.currentPostFormat = currentPostFormat;
  }

  /** Starts following the edition. */
  public void open() {
    treeAdapter.registerDataSetObserver(observer);
  }

  /**
   * Pairs with open; until it is called, tree changes keep reaching this adapter.
   */
  public void close() {
    treeAdapter.unregisterDataSetObserver(observer);
  }

  public void showGroupItem(DotsActivity activity, int groupPosition) {
    DotsDepend.navigator().showSection(activity, appId, treeAdapter.getGroupId(groupPosition));
  }

  public void showChildItem(DotsActivity activity, int groupPosition, int childPosition) {
    String postId = treeAdapter.getChildId(groupPosition, childPosition);
    // A position without a post id opens nothing.
    if (postId != null) {
      DotsDepend.navigator().showPost(activity, postId, appId,
          treeAdapter.getGroupId(groupPosition));
    }
  }

  @Override
  public int getGroupCount() {
    return treeAdapter.getGroupCount();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return treeAdapter.getChildCount(groupPosition);
  }

  @Override
  public Object getGroup(int groupPosition) {
    return treeAdapter.getSection(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return treeAdapter.getChildEntryPostSummary(groupPosition, childPosition);
  }

  /**
   * Ids are the positions themselves, which shift when the tree changes, hence hasStableIds
   * returns false.
   */
  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    TextView view = textView(convertView, parent);
    view.setText(treeAdapter.getGroupDisplayName(groupPosition));
    // Set on every bind, since a recycled view may have been a child row with caps off, and the
    // other way round.
    view.setAllCaps(true);
    return view;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    TextView view = textView(convertView, parent);
    DotsShared.PostSummary summary =
        treeAdapter.getChildEntryPostSummary(groupPosition, childPosition);
    // A null summary shows as an empty row.
    view.setText(summary == null ? "" : summary.getTitle());
    view.setAllCaps(false);
    return view;
  }

  private static TextView textView(View convertView, ViewGroup parent) {
    // Reuses any recycled TextView as it is; only new views get padding.
    if (convertView instanceof TextView) {
      return (TextView) convertView;
    }
    TextView view = new TextView(parent.getContext());
    // 12 dp in pixels: at density 2.0 this is 24 px on the sides and 12 px above and below.
    int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding / 2, padding, padding / 2);
    return view;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
