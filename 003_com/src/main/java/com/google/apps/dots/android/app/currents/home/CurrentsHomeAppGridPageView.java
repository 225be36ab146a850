/*
 * Builds a full-page grid of the user's apps for the home pager, with one icon cell for each entry
 * in the page's userApps list. The columns are the cell size plus twice the outer margin wide; the
 * grid fits as many as the width allows and stretches them to fill. Each cell shows the app title
 * and an icon of app_grid_icon_size, and tapping a cell opens that app's table of contents through
 * the Navigator. The grid is registered for the activity's context menu.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.app.widget.DotsTextView;
import com.google.apps.dots.android.dotslib.widget.IconId;
import com.google.protos.dots.DotsShared;

/**
 * A {@link CurrentsHomePageViewBase} which displays a grid of the user's channels.
 */
public class CurrentsHomeAppGridPageView extends CurrentsHomePageViewBase {

  private final CurrentsHomeStoryPagerAdapter.AppGridPage page;
  private final Navigator navigator;

  public CurrentsHomeAppGridPageView(Context context,
      final CurrentsHomeStoryPagerAdapter.AppGridPage page) {
    super(context);
    this.page = page;
    navigator = DotsDepend.getInstance(Navigator.class);

    final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // The context must be a DotsActivity; any other context makes this cast throw.
    final DotsActivity activity = (DotsActivity) getContext();

    setBackgroundColor(getResources().getColor(R.color.currents_home_background));

    final int appGridCellSize = activity.getResources().getDimensionPixelSize(
        R.dimen.app_grid_cell_size);
    final int appGridIconSize = activity.getResources().getDimensionPixelSize(
        R.dimen.app_grid_icon_size);
    final int appGridOuterMargin = getResources().getDimensionPixelSize(
        R.dimen.app_grid_outer_margin);

    GridView gridView = new GridView(activity);
    // Set the layout as a FrameLayout that fills the page (vertically and horizontally).
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    gridView.setLayoutParams(layoutParams);
    gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    gridView.setNumColumns(GridView.AUTO_FIT);
    gridView.setGravity(Gravity.CENTER);
    // For example, a 100px cell with an 8px margin gives 116px columns. AUTO_FIT picks how many
    // fit, and STRETCH_COLUMN_WIDTH spreads the leftover width among them.
    gridView.setColumnWidth(appGridCellSize + appGridOuterMargin * 2);
    // The adapter is built from an array copy of userApps, but getView and the click handler read
    // page.userApps by position, so both rely on the same order. Resource id 0 is never inflated
    // because getView is overridden.
    gridView.setAdapter(new ArrayAdapter<CategoryAndApp>(activity, 0,
        page.userApps.toArray(new CategoryAndApp[0])) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
          view = layoutInflater.inflate(R.layout.app_grid_icon, parent, false);
        }

        CategoryAndApp categoryAndApp = page.userApps.get(position);
        DotsShared.ApplicationSummary appSummary = categoryAndApp.appSummary;
        // The tag is rewritten on every bind, so a recycled cell never keeps the previous app's
        // summary.
        view.setTag(appSummary);
        DotsTextView titleView = (DotsTextView) view.findViewById(R.id.title);
        CacheableAttachmentView iconView = (CacheableAttachmentView) view.findViewById(R.id.icon);
        titleView.setText(appSummary.getTitle());
        String attachmentId = appSummary.getIconAttachmentId();
        // The icon is chosen from the app id, category and icon attachment id, then applied at the
        // grid icon size.
        IconId iconId = IconId.getAppIconId(appSummary.getAppId(), categoryAndApp.category,
            attachmentId);
        iconId.apply(iconView, appGridIconSize);

        return view;
      }
    });
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The third argument to showToc is passed as true for every grid tap.
        navigator.showToc(getContext(), page.userApps.get(position).getAppId(), true);
      }
    });
    activity.registerForContextMenu(gridView);
    addView(gridView);
  }

  @Override
  public CurrentsHomeStoryPagerAdapter.Page getPage() {
    // Returns the page given at construction.
    return page;
  }
}
