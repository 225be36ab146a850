/*
 * Abstract FrameLayout that covers an article and leaves the concrete dialog to subclasses.
 * Construction inflates the subclass's child views and tags the view with an analytics context
 * built from the subclass's path. baseInit must then be called to bind the article, edition,
 * listener and shading overlay before the subclass's init runs. While attached, isOffline tracks
 * connectivity through a registered listener that detaching removes. User-driven dismissal is
 * routed back through the listener.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.articleblocking.BlockingMode;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;

/** A view that "shrouds" an article, for example behind a paywall. */
public abstract class ArticleBlockingDialog extends FrameLayout {
  public Article article;
  /**
   * Set only by baseInit, so requestUserDrivenDismissal must not be called before baseInit.
   */
  protected ArticleBlockingDialog$DialogEventListener dialogEventListener;
  protected Edition readingEdition;
  protected View shadingOverlay;
  protected Runnable connectivityListener;
  /**
   * Reflects connectivity only while attached; it is refreshed on attach and on each connectivity
   * change until detach.
   */
  protected boolean isOffline;

  public ArticleBlockingDialog(Context context) {
    this(context, null, 0);
  }

  public ArticleBlockingDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArticleBlockingDialog(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // These subclass hooks run inside the superclass constructor, before any subclass field
    // initializers have run.
    inflateChildViews(context);
    updateAnalyticsTag();
  }

  public abstract int getMeteredArticlesRemaining();

  public abstract void onArticleVisibilityChanged(boolean articleIsCompletelyVisible);

  protected abstract void inflateChildViews(Context context);

  /** Call to initialize the data. Updates the view. */
  public final void baseInit(Article article, Edition readingEdition,
      EditionSummary originalEditionSummary,
      ArticleBlockingDialog$DialogEventListener dialogEventListener, View shadingOverlay,
      boolean isPaywalled) {
    // The article, listener and overlay must be non-null, while readingEdition and
    // originalEditionSummary are stored or passed on unchecked.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(article);
    this.article = article;
    this.readingEdition = readingEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(dialogEventListener);
    this.dialogEventListener = dialogEventListener;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(shadingOverlay);
    this.shadingOverlay = shadingOverlay;
    // The overlay is made visible before init runs, so a subclass's init starts from a shown
    // overlay and may change it.
    shadingOverlay.setVisibility(VISIBLE);
    init(article, originalEditionSummary, isPaywalled);
  }

  /** Subclasses can do additional initialization. */
  protected abstract void init(Article article, EditionSummary originalEditionSummary,
      boolean isPaywalled);

  /** Returns whether the provided event should get passed on to the underlying view. */
  public boolean handleArticleTouchEvent(MotionEvent event) {
    // The default passes every touch event through to the article.
    return true;
  }

  /**
   * Subclasses should override this if they would like visibility changes when updating appearance
   * to be handled in a subclass-specific manner.
   */
  public void onVisibilityUpdate(boolean hideSupportingViews) {
  }

  public abstract BlockingMode getBlockingMode();

  public abstract void sendArticleBlockingDialogShownAnalyticsEvent();

  private void updateAnalyticsTag() {
    // Builds the tag from the subclass's a2ElementPath during construction, so that method must
    // work before subclass fields are set.
    A2Path listElementPath = a2ElementPath();
    setTag(R.id.tagA2Context, NSDepend.a2ContextFactory().fromPath(listElementPath));
  }

  protected abstract A2Path a2ElementPath();

  @Override
  protected void onAttachedToWindow() {
    // Sets the current state before registering the listener, so isOffline is correct even if
    // connectivity never changes while attached.
    isOffline = !NSDepend.connectivityManager().isConnected;
    NSConnectivityManager connectivityManager = NSDepend.connectivityManager();
    Runnable connectivityListener = new Runnable() {
        @Override
        public void run() {
          isOffline = !NSDepend.connectivityManager().isConnected;
        }
      };
    connectivityManager.addConnectivityListener$ar$ds(connectivityListener);
    // Kept so onDetachedFromWindow can remove this exact listener instance.
    this.connectivityListener = connectivityListener;
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The null check covers a detach without a matching attach, and the reset keeps a repeated
    // detach from removing the listener twice.
    if (connectivityListener != null) {
      NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
  }

  public final void requestUserDrivenDismissal() {
    dialogEventListener.requestUserDrivenDismissal(this);
  }
}
