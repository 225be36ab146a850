/*
 * Fills a bind Data row for a single magazine page card. It picks a scrubber image set that suits
 * the screen orientation and stores the first image through putScrubberImageInfo. That method caps
 * the displayed height-to-width ratio at 2 with a bottom crop. The public putScrubberImageInfo and
 * makeOnClickListener can be called on their own. The listener logs an ArticleClickEvent and opens
 * the reader in full mode at a given page, using the card's image view as the transition element.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingRelativeLayout;
import com.google.apps.dots.android.newsstand.analytics.event.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.article.PageLocation;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.navigation.MagazineReadingIntentBuilder;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.shared.Orientation;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardMagazinePageItem extends BindingRelativeLayout {

  public static final int DK_VERSION = R.id.CardMagazinePageItem_version;
  public static final int DK_IMAGE_ID = R.id.CardMagazinePageItem_imageId;
  public static final int DK_TRANSFORM = R.id.CardMagazinePageItem_transform;
  public static final int DK_IMAGE_HEIGHT_TO_WIDTH_RATIO = R.id.CardMagazinePageItem_imageAspectRatio;
  public static final int DK_ON_CLICK_LISTENER = R.id.CardMagazinePageItem_onClickListener;
  public static final int DK_IS_INITIAL_POST = R.id.CardMagazinePageItem_isInitialPost;

  /**
   * Only the update timestamp takes part in equality, so rows with the same timestamp compare
   * equal even if their images differ.
   */
  public static final int[] EQUALITY_FIELDS = new int[] { DK_VERSION };

  @SuppressWarnings("unused")
  public static final int[] LAYOUTS = new int[] { R.layout.card_magazine_page_item };

  public CardMagazinePageItem(Context context) {
    this(context, null);
  }

  public CardMagazinePageItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMagazinePageItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public static void fillInData(final Context context, final DotsShared$PostSummary postSummary,
      final Edition edition, Data data) {
    data.put(DK_VERSION, postSummary.getUpdated());
    DotsShared$Item$Value$Image[] scrubberImages = null;
    // Each orientation prefers its matching image set and falls back to the other. For example, in
    // landscape with no landscape images, the portrait scrubber images are used.
    if (AndroidUtil.getOrientation(context) == Orientation.PORTRAIT) {
      if (postSummary.scrubberImages.length > 0) {
        scrubberImages = postSummary.scrubberImages;
      } else {
        scrubberImages = postSummary.landscapeScrubberImages;
      }
    } else {
      if (postSummary.landscapeScrubberImages.length > 0) {
        scrubberImages = postSummary.landscapeScrubberImages;
      } else {
        scrubberImages = postSummary.scrubberImages;
      }
    }
    // If both sets are empty, no image keys are written and only the version and listener are set.
    if (scrubberImages != null && scrubberImages.length > 0) {
      DotsShared$Item$Value$Image image = scrubberImages[0];
      putScrubberImageInfo(data, image);
    }
    // The card always opens at page 0.
    data.put(DK_ON_CLICK_LISTENER, makeOnClickListener(edition, postSummary, 0));
  }

  /**
   * Worked example: height 3000 and width 1000 give a ratio of 3. The visible fraction is 2/3, so
   * the crop value is round(0.6667 × 65535) = 43690, and the stored ratio becomes 2. A 1500×1000
   * image keeps ratio 1.5 with no transform.
   */
  public static void putScrubberImageInfo(Data data, DotsShared$Item$Value$Image scrubberImage) {
    int height = scrubberImage.getHeight();
    int width = scrubberImage.getWidth();
    float ratio = (float) height / width;
    data.put(DK_IMAGE_ID, scrubberImage.getAttachmentId());
    if (ratio > 2.0f) {
      // Crop tall images down to a 2:1 height-to-width ratio
      float visibleFraction = 2.0f / ratio;
      Transform transform = new Transform.Builder()
          .fcrop64Bottom(Math.round(visibleFraction * 65535)).build();
      data.put(DK_TRANSFORM, transform);
      ratio = 2.0f;
    } else {
      // Clearing the key keeps a crop written earlier into the same Data row from applying to an
      // image that needs none.
      data.remove(DK_TRANSFORM);
    }
    data.put(DK_IMAGE_HEIGHT_TO_WIDTH_RATIO, ratio);
  }

  public static SafeOnClickListener makeOnClickListener(final Edition edition,
      final DotsShared$PostSummary postSummary, final int pageNumber) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // The same edition is passed as both reading and original edition.
        new ArticleClickEvent(edition, edition, postSummary).track(true);
        // get the actual image view for the activity transition element
        CacheableAttachmentView imageView =
            ((CacheableAttachmentView) view.findViewById(R.id.image));
        // Lite mode is false, unlike the article card, and the page location comes from the
        // caller's pageNumber.
        new MagazineReadingIntentBuilder(activity, edition)
            .setPostId(postSummary.postId_)
            .setPageLocation(PageLocation.fromNumber(pageNumber))
            .setInLiteMode(false)
            .setTransitionElement(imageView)
            .startForResult(200);
      }
    };
  }
}
