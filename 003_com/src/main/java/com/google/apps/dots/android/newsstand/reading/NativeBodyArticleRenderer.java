/*
 * Renders a magazine article through a NativeBodyDotsWidget and forwards the renderer lifecycle to
 * it. The widget starts invisible, loads when renderArticle calls loadArticle, and is shown when
 * onLoadComplete runs. The page position is saved as a fraction and restored as a PageLocation.
 * Changes in pager position scroll the widget toward an edge. Hooks this renderer does not use
 * return fixed values or do nothing.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.reading.ReadStateRecorder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.bound.PositionRelativeToPagerChangeListener;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutDelegate;
import com.google.apps.dots.android.newsstand.widget.ArticleTail;
import com.google.apps.dots.android.newsstand.widget.magazines.NativeBodyDotsWidget;

/**
 * An ArticleRenderer that uses NativeBodyDotsWidget to render the passed in article.
 */
public final class NativeBodyArticleRenderer extends ArticleRenderer
    implements PositionRelativeToPagerChangeListener {
  /**
   * Public so that the components provider can scroll the widget to a starting page location right
   * after construction.
   */
  public final NativeBodyDotsWidget nbdWidget;

  public NativeBodyArticleRenderer(NSActivity activity, RenderSource renderSource,
      RenderDelegate renderDelegate, boolean preferLightTheme, AsyncToken token) {
    super();
    nbdWidget = new NativeBodyDotsWidget(activity,
        Preconditions.checkNotNull(renderSource), renderDelegate, preferLightTheme, token);
    nbdWidget.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    // Hide the widget until loading has completed.
    nbdWidget.setVisibility(View.INVISIBLE);
  }

  @Override
  public void destroy() {
    nbdWidget.destroy();
  }

  @Override
  public int getContentMaxScrollPercentage() {
    return 0;
  }

  @Override
  public int getCurrentArticlePage() {
    return nbdWidget.getCurrentPage();
  }

  @Override
  public ArticleParentLayoutDelegate getArticleParentLayoutDelegate(
      Context context, ArticleTail floatingTail) {
    // Returns no parent layout delegate, in line with supportsArticleTail returning false.
    return null;
  }

  @Override
  public View getRenderingView() {
    return nbdWidget;
  }

  @Override
  public void onLoadComplete() {
    // Loading has completed - show the content (see above).
    nbdWidget.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPositionRelativeToPagerChange(int offsetFromCurrentPage) {
    // The offset is negated before scrolling. A page one position after the current one (offset 1)
    // calls scrollToEdge(-1), and a page one position before it (offset -1) calls scrollToEdge(1).
    nbdWidget.scrollToEdge(-offsetFromCurrentPage);
  }

  @Override
  public void onRestoreState(Bundle bundle) {
    // A null bundle means there is no saved state, so the widget is left where it is.
    if (bundle != null) {
      // Uses the same key that onSaveState writes. The stored fraction is converted back into a
      // PageLocation.
      float pageFraction = bundle.getFloat("ArticleFragment_pageFraction");
      nbdWidget.scrollToPageLocation(PageLocation.fromFraction(pageFraction));
    }
  }

  @Override
  public void onSaveState(Bundle bundle) {
    // The bundle must be non-null here, unlike in onRestoreState.
    bundle.putFloat("ArticleFragment_pageFraction", nbdWidget.getPageFraction());
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void setAccessibilityHint(boolean show) {
  }

  @Override
  public void setUserVisibleHint(boolean isVisible) {
    nbdWidget.setUserVisibleHint(isVisible);
  }

  @Override
  public void renderArticle() {
    // Trigger render.
    nbdWidget.loadArticle();
  }

  @Override
  public ReadStateRecorder getMarkAsReadHelper() {
    return nbdWidget.getMarkAsReadHelper();
  }

  @Override
  public boolean isLoadComplete() {
    return nbdWidget.isLoadComplete();
  }

  @Override
  public boolean supportsArticleTail() {
    return false;
  }
}
