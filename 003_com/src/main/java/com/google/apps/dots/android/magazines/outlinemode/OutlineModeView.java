/*
 * Assembles the outline mode UI inside its inflated layout. Once inflation ends, a
 * TextMetadataView is placed in its container. addThumbnailsView then builds a horizontal list
 * with header and footer spacers and a post adapter, and passes them, the metadata view and the
 * seek bar to a ScrollController. That controller owns the scroll state and reports the middle
 * index. addThumbnailsView relies on onFinishInflate having already set textMetadataView.
 * Detaching from the window removes the list and destroys the controller.
 */
package com.google.apps.dots.android.magazines.outlinemode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.widget.DotsSpace;
import com.google.apps.dots.android.dotslib.widget.HorizontalListView;
import com.google.protos.dots.DotsShared;

/**
 * Performs necessary scaffolding for the Magazines Outline Mode UI, and supports adding and removing
 * the thumbnails view for the current section.
 *
 */
public class OutlineModeView extends FrameLayout {
  private final DotsActivity dotsActivity;
  private HorizontalListView thumbnailsView;
  private ScrollController controller;
  private TextMetadataView textMetadataView;

  public OutlineModeView(Context context) {
    this(context, null);
  }

  public OutlineModeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OutlineModeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The context must be a DotsActivity, or the cast throws ClassCastException.
    dotsActivity = (DotsActivity) context;
  }

  @Override
  public void onFinishInflate() {
    // This runs after the child views are inflated, so the container lookup by id succeeds.
    textMetadataView = new TextMetadataView(getContext());
    setView(R.id.outline_mode_text_metadata, textMetadataView, null);
  }

  /**
   * Clears the container before adding the view. With null layout params, the container's defaults
   * are used.
   */
  private void setView(int id, View view, ViewGroup.LayoutParams layoutParams) {
    findViewGroupById(id).removeAllViews();
    if (layoutParams == null) {
      findViewGroupById(id).addView(view);
    } else {
      findViewGroupById(id).addView(view, layoutParams);
    }
  }

  private ViewGroup findViewGroupById(int id) {
    return (ViewGroup) findViewById(id);
  }

  /**
   * Adds the thumbnails view for the given section.
   */
  public void addThumbnailsView(String appId, DotsShared.Section section, int initialPosition) {
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    thumbnailsView = new HorizontalListView(getContext());
    // A zero divider height keeps the list's items flush with each other.
    thumbnailsView.getWrappedListView().setDividerHeight(0);
    setView(R.id.outline_mode_thumbnails, thumbnailsView, layoutParams);

    PostArrayAdapter adapter = new PostArrayAdapter(appId, section, dotsActivity);
    DotsSpace header = new DotsSpace(getContext());
    DotsSpace footer = new DotsSpace(getContext());
    // The header and footer are added before setAdapter, which ListView required on older platform
    // versions. The same spacers are handed to the controller.
    thumbnailsView.getWrappedListView().addHeaderView(header);
    thumbnailsView.getWrappedListView().addFooterView(footer);
    thumbnailsView.setAdapter(adapter);

    controller = new ScrollController(getContext(),
        textMetadataView, thumbnailsView, (SeekBar) findViewById(R.id
        .outline_mode_seekbar), header, footer, adapter, initialPosition);
    // init runs only after every collaborator has been wired in.
    controller.init();
  }

  /**
   * The null checks make repeated calls harmless. Clearing the fields makes getMiddleIndex return
   * -1 afterwards.
   */
  private void removeThumbnailsView() {
    if (thumbnailsView != null) {
      findViewGroupById(R.id.outline_mode_thumbnails).removeView(thumbnailsView);
      thumbnailsView = null;
    }
    if (controller != null) {
      controller.destroy();
      controller = null;
    }
  }

  public int getMiddleIndex() {
    // Returns -1 before addThumbnailsView has run or after the view is detached.
    return controller != null ? controller.getMiddleIndex() : -1;
  }

  @Override
  public void onDetachedFromWindow() {
    // Teardown happens before super, while the views are still attached.
    removeThumbnailsView();
    super.onDetachedFromWindow();
  }
}
