/*
 * A YouTube thumbnail block that reads the same video data keys as ArticleVideoThumbnail but
 * inflates its own layout. An OnCardSeenHelper is told about attach and detach. Each bind swaps
 * the registered seen listener for the one held in the new row under a fixed name.
 */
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
public class ArticleYouTubeThumbnail extends Block {

  /**
   * Holds the OnCardSeenListener for this row; updateBoundData registers it.
   */
  public static final int DK_ON_CARD_SEEN_LISTENER = R.id.ArticleVideo_onCardSeenListener;
  /** The video's data keys, shared with ArticleVideoThumbnail. */
  public static final int DK_VIDEO_SOURCE = R.id.ArticleVideo_videoSource;
  public static final int DK_VIDEO_ASPECT_RATIO = R.id.ArticleVideo_videoAspectRatio;
  public static final int DK_THUMBNAIL_ATTACHMENT_ID = R.id.ArticleVideo_thumbnailAttachmentId;
  public static final int DK_CAPTION = R.id.ArticleVideo_caption;
  public static final int DK_ATTRIBUTION = R.id.ArticleVideo_attribution;
  public static final int DK_ON_CLICK_LISTENER = R.id.ArticleVideo_onClickListener;
  public static final int DK_CONTENT_DESCRIPTION = R.id.ArticleVideo_contentDescription;

  /**
   * Layout inflated for this block, separate from the plain video thumbnail's.
   */
  public static final int LAYOUT = R.layout.molecule__article_youtube_thumbnail;
  /** The video, its thumbnail, size and texts: a change in any of them rebinds the view. */
  public static final int[] EQUALITY_FIELDS = {
    DK_VIDEO_SOURCE, DK_THUMBNAIL_ATTACHMENT_ID, DK_VIDEO_ASPECT_RATIO, DK_CAPTION, DK_ATTRIBUTION
  };
  /** Only another video or another size animates the change. */
  public static final int[] CHANGE_ANIM_EQUALITY_FIELDS = { DK_VIDEO_SOURCE, DK_VIDEO_ASPECT_RATIO };

  // Touches the data list class so it is initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
  }

  /**
   * Created with the view and bound to it for the view's whole life.
   */
  private final OnCardSeenHelper onCardSeenHelper = new OnCardSeenHelper(this);

  public ArticleYouTubeThumbnail(Context context) {
    this(context, null, 0);
  }

  public ArticleYouTubeThumbnail(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArticleYouTubeThumbnail(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Attach and detach are both forwarded, so the helper follows the window lifecycle.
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
    // Unregistering before each bind drops the previous row's listener. With null data, no
    // listener stays registered.
    onCardSeenHelper.unregisterOnCardSeenListener("OnArticleComponentSeenListener");
    if (boundData != null) {
      // Registers under the same name it unregisters above, so at most one listener from this view
      // is held under that name.
      onCardSeenHelper.registerOnCardSeenListener("OnArticleComponentSeenListener", (OnCardSeenListener) boundData.get(DK_ON_CARD_SEEN_LISTENER));
    }
  }
}
