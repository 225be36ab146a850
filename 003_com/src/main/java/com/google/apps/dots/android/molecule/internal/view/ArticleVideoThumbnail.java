package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenHelper;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;

/**
 * A component which displays a video thumbnail.
 */
public class ArticleVideoThumbnail extends Block {

  /**
   * An id resource used as the Data key; ArticleYouTubeThumbnail uses the same id.
   */
  public static final int DK_ON_CARD_SEEN_LISTENER = R.id.ArticleVideo_onCardSeenListener;

  // Touches the data list class so it is initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
  }

  private final OnCardSeenHelper onCardSeenHelper = new OnCardSeenHelper(this);

  public ArticleVideoThumbnail(Context context) {
    this(context, null, 0);
  }

  public ArticleVideoThumbnail(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArticleVideoThumbnail(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The helper follows this view's window attachment, so both callbacks must be forwarded.
    onCardSeenHelper.onAttachedToWindow();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onCardSeenHelper.onDetachedFromWindow();
  }

  @Override
  public final void updateBoundData(Data boundData) {
    super.updateBoundData(boundData);
    // The previous listener is always removed first, so a rebind or unbind never leaves a stale
    // one. A new listener is registered only when bound; it is null if the key is absent.
    onCardSeenHelper.unregisterOnCardSeenListener("OnArticleComponentSeenListener");
    if (boundData != null) {
      onCardSeenHelper.registerOnCardSeenListener("OnArticleComponentSeenListener", (OnCardSeenListener) boundData.get(DK_ON_CARD_SEEN_LISTENER));
    }
  }
}
