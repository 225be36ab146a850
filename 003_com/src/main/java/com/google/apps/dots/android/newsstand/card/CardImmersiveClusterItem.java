/*
 * Fills the Data for a card that stands for a group of articles and opens the first one when
 * clicked. The class has only a protected constructor that passes a null context, so its public
 * surface is its data keys and fillInData. fillInData stores a title, an image attachment id, a
 * tag color, a story-count label and a click listener. On click, the listener turns the first
 * article's Data into an ArticleIdentifier and starts reading it within the given edition.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * Card containing information for a group of articles.
 *
 * Intentionally can't be inflated directly into a container.
 */
public class CardImmersiveClusterItem extends CardFrameLayout {

  public static final int DK_TITLE = R.id.CardImmersiveClusterItem_title;
  public static final int DK_SUBTITLE = R.id.CardImmersiveClusterItem_subtitle;
  public static final int DK_IMAGE_ATTACHMENT_ID = R.id.CardImmersiveClusterItem_attachmentId;
  public static final int DK_TAG_NAME = R.id.CardImmersiveClusterItem_tagName;
  public static final int DK_TAG_BACKGROUND_COLOR_RES = R.id.CardImmersiveClusterItem_tagBackgroundColorRes;
  public static final int DK_NUM_STORIES = R.id.CardImmersiveClusterItem_numStories;
  public static final int DK_SWIPE_ACTION_TITLE = R.id.CardImmersiveClusterItem_swipeActionTitle;
  public static final int DK_CARD_CLICK_LISTENER = R.id.CardImmersiveClusterItem_cardClickListener;

  protected CardImmersiveClusterItem() {
    super(null); // don't allow inflation
  }

  public static void fillInData(Data data, final Edition readingEdition, String title,
      String imageAttachmentId, final Data firstArticleData, int numArticles) {

    data.put(BindAdapter.DK_VIEW_RES_ID, 0xdeadbeef);
    data.put(DK_TITLE, title);
    data.put(DK_IMAGE_ATTACHMENT_ID, imageAttachmentId);
    data.put(DK_TAG_BACKGROUND_COLOR_RES, R.color.app_color_material);
    // Plain concatenation, so 3 articles gives the label "3 stories".
    data.put(DK_NUM_STORIES, numArticles + " stories");
    data.put(DK_CARD_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // The first article's Data is read when the click happens, not when fillInData runs, so
        // the identifier reflects its contents at that moment.
        ArticleIdentifier articleId;
        switch (firstArticleData.get(ReadingFragment.DK_VIEW_TYPE)) {
          case LINK_VIEW:
            // Link-view pages are identified by post URL, share URL, title and publisher; the last
            // argument is true only when the data contains an AMP URL key.
            articleId = PageIdentifier
                .forPostUrl(firstArticleData.getAsString(ReadingFragment.DK_LINK_VIEW_POST_URL),
                    firstArticleData.getAsString(ReadingFragment.DK_LINK_VIEW_SHARE_URL),
                    firstArticleData.getAsString(ReadingFragment.DK_POST_TITLE),
                    firstArticleData.getAsString(ReadingFragment.DK_LINK_VIEW_PUBLISHER),
                    firstArticleData.containsKey(ReadingFragment.DK_AMP_URL));
            break;
          case ARTICLE:
            // Regular articles need only their post id.
            articleId = PageIdentifier
                .forPostId(firstArticleData.getAsString(ReadingFragment.DK_POST_ID));
            break;
          default:
            // Any other view type fails here, on the click, rather than when the card is filled.
            throw new IllegalStateException("unknown page type");
        }
        // Opens the article inside readingEdition, which is captured from the fillInData call.
        new ArticleReadingIntentBuilder(activity, readingEdition, articleId).start();
      }
    });
  }
}
