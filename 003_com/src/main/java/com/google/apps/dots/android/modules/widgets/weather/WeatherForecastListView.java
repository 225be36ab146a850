/*
 * A list view that shows forecasts in a row of columns, as many as fit the width. onFinishInflate
 * finds an inner list by id, connects it to this view's sectioned adapter and reads a maximum
 * column width from resources. onBoundDataChanged passes the bound forecasts and selected index to
 * the adapter through a DataTransform and refreshes the inner list only while this view is
 * visible. setVisibility refreshes the list when the view becomes visible. Inflation must come
 * before binding, attaching or showing, because each of these uses innerListView.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.List;

import unnamed.BoundListView;
import unnamed.DataBoundView;
import unnamed.PropertyKey;
import unnamed.PropertyBag;
import unnamed.DataTransform;
import unnamed.DefaultSectionedAdapter;
import unnamed.SectionedAdapter;
import unnamed.SimpleViewProvider;

/**
 * A weather forecast that changes its appearance based on available width.
 */
public class WeatherForecastListView extends BoundListView implements DataBoundView {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<java.util.List<com.google.android.libraries.bind.data.Data>> DK_WEATHER_LIST = Data.key(R.id.WeatherForecastListView_weatherList);
  public static final Data$Key<Integer> DK_PRIMARY_KEY = Data.key(R.id.WeatherForecastListView_primaryKey);
  /**
   * Created and set up once in the constructor; the same instance is given to the inner list at
   * inflation and again on attach.
   */
  private final SectionedAdapter adapter;
  private WeatherForecastListView innerListView;
  public static final PropertyKey forecastsKey = new PropertyKey(R.id.property_forecasts);
  public static final PropertyKey selectedIndexKey = new PropertyKey(R.id.property_selected_index);

  /**
   * Maximum column width in pixels, read in onFinishInflate; onMeasure divides by it, so it must
   * be set before the first measure.
   */
  private int columnWidth;

  public WeatherForecastListView(Context context) {
    this(context, null);
  }

  public WeatherForecastListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WeatherForecastListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The adapter is fully set up here, before onFinishInflate hands it to the inner list.
    adapter = new DefaultSectionedAdapter();
    adapter.initialize();
    adapter.prepare();
    adapter.configure();
  }

  @Override
  public final void onBoundDataChanged(PropertyBag propertyBag) {
    // A missing bag or a bag without forecasts clears the inner list, so no stale days are shown.
    if (propertyBag == null || !propertyBag.containsKey(forecastsKey)) {
      // No data, so clear the list.
      innerListView.clear();
      return;
    }

    List forecasts = (List) propertyBag.get(forecastsKey);
    int selectedIndex = propertyBag.getInteger(selectedIndexKey);
    adapter.setTransform(new DataTransform(selectedIndex, forecasts));

    // A hidden view skips the refresh; setVisibility(VISIBLE) refreshes the list later when it is
    // shown.
    if (getVisibility() == VISIBLE) {
      innerListView.refresh();
    }
  }

  @Override
  public final void onAttachedToWindow() {
    // Assigning the adapter again before super runs keeps the inner list on this adapter when the
    // view is attached.
    innerListView.listAdapter = adapter;
    super.onAttachedToWindow();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    innerListView = (WeatherForecastListView) findViewById(R.id.list_view_forecasts);
    innerListView.viewProvider = new SimpleViewProvider();
    innerListView.listAdapter = adapter;

    // Maximum column width dimension resource.
    innerListView.columnWidth = getContext().getResources().getDimensionPixelSize(2131167459);
    columnWidth = innerListView.columnWidth;
    innerListView.setGravity(Gravity.LEFT);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children hidden in an earlier pass are measured again by super, so they can reappear if the
    // width has grown.
    for (int i = 0; i < getChildCount(); ++i) {
      //make all the views visibile before we start to measure.
      getChildAt(i).setVisibility(VISIBLE);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (getChildCount() <= 0) {
      return;
    }

    int availableWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
    // Example: 700px available and a 200px maximum give 3 columns by integer division, capped by
    // the child count.
    int numColumns = Math.min(getChildCount(), (int) availableWidth / columnWidth);
    if (numColumns == 0) {
      // Don't layout tiles if they would be too small.
      return;
    }

    // The width is split evenly: 700 / 3 gives each column 233px and leaves 1px unused.
    int columnWidth = availableWidth / numColumns;
    int numViewsToLayout = Math.min(numColumns, getChildCount());
    int columnWidthAsSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
    for (int i = 0; i < numViewsToLayout; ++i) {
      // Measure each child with exactly the desired sizes.
      View child = getChildAt(i);
      // Each child keeps the height super measured, and only its width is forced.
      int childHeightSpec = View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(),
          View.MeasureSpec.EXACTLY);
      child.measure(columnWidthAsSpec, childHeightSpec);
    }

    int numChildren = getChildCount();
    // Hide extra children.
    for (int i = numViewsToLayout; i < numChildren; ++i) {
      // Children beyond the column count are set GONE, and the next measure makes them visible
      // again before measuring.
      getChildAt(i).setVisibility(GONE);
    }
  }

  @Override
  public final void setVisibility(int visibility) {
    // The current visibility is checked before super changes it, so only a change to VISIBLE
    // triggers a refresh.
    if (visibility == VISIBLE) {
      // Refresh the weather forecast list if newly visible.
      if (getVisibility() != VISIBLE) {
        innerListView.refresh();
      }
      visibility = VISIBLE;
    }
    super.setVisibility(visibility);
  }
}
