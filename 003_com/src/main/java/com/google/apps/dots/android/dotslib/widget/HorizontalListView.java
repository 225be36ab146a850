/*
 * A sideways-scrolling list built by laying out a ListView with width and height swapped and
 * turning it -90 degrees, while a wrapping adapter puts each row in a RotateLayout. Edge glows are
 * drawn over the turned list in dispatchDraw. Each drawn frame also calls the owner's
 * ScrollAdjuster, and another frame is asked for while the adjuster or a glow still moves.
 */
package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import com.google.apps.dots.android.dotslib.widget.magazines.RotateLayout;

/**
 * A list that scrolls sideways: a ListView turned a quarter turn counter-clockwise, whose rows
 * are turned back so they show upright. The owner may take over touches and drive the scroll
 * itself, once per frame, through its ScrollAdjuster.
 */
public class HorizontalListView extends ViewGroup {

  /** Moves the list a step per frame; returns true when the scroll has stopped. */
  public interface ScrollAdjuster {
    /**
     * Called from dispatchDraw once per drawn frame; returning false asks for another frame.
     */
    boolean adjustScroll();
  }

  /** Takes the touches meant for the list. */
  public interface TouchEventInterceptor {
    boolean onTouchEvent(MotionEvent event);
  }

  private final ListView listView;
  private final EdgeEffect leftEdge;
  private final EdgeEffect rightEdge;
  private ScrollAdjuster scrollAdjuster;
  /**
   * When set, every touch gesture is taken from the list and handed to it.
   */
  private TouchEventInterceptor touchEventInterceptor;

  public HorizontalListView(Context context) {
    super(context);
    listView = new ListView(context);
    listView.setVerticalScrollBarEnabled(false);
    addView(listView);
    leftEdge = new EdgeEffect(context);
    rightEdge = new EdgeEffect(context);
    setWillNotDraw(false);
  }

  /** The turned list itself: its rows run left to right, its "top" is the left edge. */
  public ListView getWrappedListView() {
    return listView;
  }

  public void setAdapter(ListAdapter adapter) {
    listView.setAdapter(adapter == null ? null : new RotatingAdapter(adapter));
  }

  public void setScrollAdjuster(ScrollAdjuster scrollAdjuster) {
    this.scrollAdjuster = scrollAdjuster;
  }

  public void setTouchEventInterceptor(TouchEventInterceptor touchEventInterceptor) {
    this.touchEventInterceptor = touchEventInterceptor;
  }

  public void absorbLeftEdge(int velocity) {
    // The velocity is clamped to at least 1, so a zero or negative velocity still shows the
    // weakest glow.
    leftEdge.onAbsorb(Math.max(1, velocity));
    invalidate();
  }

  public void absorbRightEdge(int velocity) {
    rightEdge.onAbsorb(Math.max(1, velocity));
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    // Width and height swap, because the list is turned: for an 800x200 view, the list is measured
    // 200 wide and 800 tall.
    listView.measure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = r - l;
    int height = b - t;
    // Centres the list on the view before turning. For 800x200: left = 300 and top = -300, so the
    // list spans (300,-300) to (500,500) and its centre, (400,100), is the view's centre.
    int left = (width - height) / 2;
    int top = (height - width) / 2;
    listView.layout(left, top, left + height, top + width);
    listView.setPivotX(height / 2f);
    listView.setPivotY(width / 2f);
    // The turn is about the list's own centre, so it then covers the view exactly, with its top at
    // the left edge.
    listView.setRotation(-90);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return touchEventInterceptor != null;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return touchEventInterceptor != null && touchEventInterceptor.onTouchEvent(event);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    boolean more = false;
    if (!leftEdge.isFinished()) {
      int save = canvas.save();
      // EdgeEffect draws along the top of its canvas; this turn and shift move that top to the
      // view's left side, sized to the view's height.
      canvas.rotate(270);
      canvas.translate(-getHeight(), 0);
      leftEdge.setSize(getHeight(), getWidth());
      // draw returns true while the glow still animates, which keeps frames coming.
      more |= leftEdge.draw(canvas);
      canvas.restoreToCount(save);
    }
    if (!rightEdge.isFinished()) {
      int save = canvas.save();
      canvas.rotate(90);
      // The mirror of the left glow: turned the other way and shifted so it runs down the right
      // side.
      canvas.translate(0, -getWidth());
      rightEdge.setSize(getHeight(), getWidth());
      more |= rightEdge.draw(canvas);
      canvas.restoreToCount(save);
    }
    if (scrollAdjuster != null && !scrollAdjuster.adjustScroll()) {
      more = true;
    }
    if (more) {
      postInvalidateOnAnimation();
    }
  }

  /** Shows each row of the given adapter turned back upright. */
  private static class RotatingAdapter implements WrapperListAdapter {
    private final ListAdapter adapter;

    RotatingAdapter(ListAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
      return adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Rows this adapter returned are RotateLayouts, so the real row, their first child, is what
      // the wrapped adapter gets to reuse.
      View recycled = convertView instanceof RotateLayout
          ? ((RotateLayout) convertView).getChildAt(0) : null;
      View row = adapter.getView(position, recycled, parent);
      // When the wrapped adapter reused that row, the existing wrapper is returned unchanged.
      if (convertView instanceof RotateLayout && row == recycled) {
        return convertView;
      }
      // A view can have only one parent, so a row still held elsewhere is detached before it is
      // wrapped again.
      if (row.getParent() instanceof ViewGroup) {
        ((ViewGroup) row.getParent()).removeView(row);
      }
      return new RotateLayout(parent.getContext(), row);
    }

    @Override
    public boolean areAllItemsEnabled() {
      return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
      return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
      // Observers go straight to the wrapped adapter, so its data changes reach the ListView.
      adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
      adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
      return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
      return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
      return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
      return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
      // View types pass through unchanged; every convertView of a type is a RotateLayout, since
      // getView returns only those.
      return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
      return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
      return adapter.isEmpty();
    }
  }
}
