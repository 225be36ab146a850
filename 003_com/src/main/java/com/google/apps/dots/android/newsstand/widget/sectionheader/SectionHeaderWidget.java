/*
 * A frame layout that holds the header views and hands all work to a SectionHeaderController. The
 * controller is built in onFinishInflate, so the other methods must not be called before inflation
 * finishes. setEditionFuture waits on the edition summary future within the given scope, then
 * calls showView. Transition start and end calls pass straight through, and detaching from the
 * window stops periodic refresh and listeners.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSFrameLayout;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A custom view that renders section headers.
 */
public class SectionHeaderWidget extends NSFrameLayout {

  private SectionHeaderController sectionHeaderController;

  public SectionHeaderWidget(Context context) {
    this(context, null);
  }

  public SectionHeaderWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SectionHeaderWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    // Built from this view so it can find the header children by id, which exist only once
    // inflation is done.
    sectionHeaderController = new SectionHeaderController(this);
  }

  public void setEditionFuture(final AsyncScope editionScope,
      ListenableFuture<EditionSummary> editionSummaryFuture, final int sectionIndex,
      final boolean isReadNow, final FutureCallback<EditionSummary>
      headerFinishedLoadingCallback) {
    editionScope.token().addCallback(editionSummaryFuture, new NullingCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        // getContext() is passed on, and the controller casts it to Activity, so the widget must
        // live in an Activity.
        sectionHeaderController.showView(getContext(), editionSummary, sectionIndex, isReadNow,
            editionScope, headerFinishedLoadingCallback);
      }
    });
  }

  /**
   * Returns the view that the header transitions into and out of.
   */
  public View getTransitionView() {
    return sectionHeaderController.getTransitionView();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the 30-second refresh and drops the location and preference listeners once the widget
    // leaves the window.
    sectionHeaderController.stopRefresh();
  }

  public void onTransitionStart() {
    sectionHeaderController.onTransitionStart();
  }

  public void onTransitionOver(Context context, AsyncScope asyncScope) {
    sectionHeaderController.onTransitionOver(context, asyncScope);
  }
}
