/*
 * Builds a briefing card whose hero area rotates through a list of images and whose headline text
 * can be revealed by an expand control. The static fillInData puts the layout id, the text, the
 * image id list, a shared color filter and a click listener into the card's Data. After inflation,
 * onFinishInflate finds the child views, pins the image rotator's zoom and wires the expand
 * toggle. Each later bind goes through updateBoundData, which starts the rotator from the stored
 * id list or stops it when the key is absent. The click listener reads the first headline's
 * article Data only when the card is tapped.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.NSItemAddAnimator;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ReadingFragment;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that contains the main image as an ImageRotatorView and several rows of "headlines", each with a link to an
 * article. Tapping on the card opens the content from the first headline link.
 */
public class CardBriefingImmersiveItem extends CardFrameLayout {

  /**
   * Keys into the card's Data, each reusing a resource id so they stay distinct from other
   * resource-id keys.
   */
  public final static int DK_TITLE = R.id.CardBriefingImmersiveItem_title;
  public final static int DK_SUBTITLE = R.id.CardBriefingImmersiveItem_subtitle;
  public final static int DK_IMAGE_ATTACHMENT_ID_HERO = R.id.CardBriefingImmersiveItem_heroImageAttachmentId;
  public final static int DK_IMAGE_ATTACHMENT_ID_SECONDARY = R.id.CardBriefingImmersiveItem_secondaryImageAttachmentId;
  public final static int DK_IMAGE_ATTACHMENT_ID_TERTIARY = R.id.CardBriefingImmersiveItem_tertiaryImageAttachmentId;
  public final static int DK_IMAGES_COLOR_FILTER = R.id.CardBriefingImmersiveItem_imagesColorFilter;
  public final static int DK_IMAGE_ROTATOR_IMAGES = R.id.CardBriefingImmersiveItem_rotatorImages;
  public final static int DK_HEADLINES_TEXT = R.id.CardBriefingImmersiveItem_headlinesText;
  public final static int DK_CARD_CLICK_LISTENER = R.id.CardBriefingImmersiveItem_cardClickListener;

  /**
   * Built once for the class and shared by every card; SRC_ATOP tints only the pixels the image
   * itself covers, using dark grey with alpha applied.
   */
  private final static ColorFilter IMAGES_COLOR_FILTER = new PorterDuffColorFilter(
      ColorHelper.applyAlpha(NSDepend.getColorResource(R.color.daynight_grey_900), 45),
      PorterDuff.Mode.SRC_ATOP);

  private ImageRotatorView imageRotatorView;
  private View expandContainer;
  private View expandIcon;
  private View titleContainer;
  private TextView headlinesText;
  /**
   * Starts false, the collapsed state, and flips on every tap of the expand container.
   */
  private boolean isExpanded;

  /**
   * readingEdition and firstArticle are captured by the listener and read only at click time, so
   * the page identifier reflects firstArticle's contents when tapped, not when filled in.
   */
  public static void fillInData(Data data, final Edition readingEdition,
      CharSequence title, CharSequence subTitle,
      List<String> allImages, final Data firstArticle, CharSequence headlines) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.briefing_immersive_card);
    data.put(NSItemAddAnimator.DK_ADD_ANIMATION_TYPE, 1);

    data.put(DK_TITLE, title);
    data.put(DK_SUBTITLE, subTitle);

    data.put(DK_IMAGE_ROTATOR_IMAGES, allImages);
    data.put(DK_IMAGES_COLOR_FILTER, IMAGES_COLOR_FILTER);

    data.put(DK_HEADLINES_TEXT, headlines);

    data.put(DK_CARD_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity clickedActivity) {
        ArticleIdentifier pageIdentifier;
        // The target depends on the first headline's view type: ARTICLE opens by post id,
        // LINK_VIEW by post URL, share URL, title and publisher, with the last flag true whenever
        // an AMP URL key is present at all; any other type throws instead of opening something.
        switch (firstArticle.get(ReadingFragment.DK_VIEW_TYPE)) {
          case ARTICLE:
            pageIdentifier = PageIdentifier.forPostId(firstArticle.getAsString(ReadingFragment.DK_POST_ID));
            break;
          case LINK_VIEW:
            pageIdentifier = PageIdentifier.forPostUrl(firstArticle.getAsString(ReadingFragment.DK_LINK_VIEW_POST_URL),
                firstArticle.getAsString(ReadingFragment.DK_LINK_VIEW_SHARE_URL),
                firstArticle.getAsString(ReadingFragment.DK_POST_TITLE),
                firstArticle.getAsString(ReadingFragment.DK_LINK_VIEW_PUBLISHER),
                firstArticle.containsKey(ReadingFragment.DK_AMP_URL));
            break;
          default:
            throw new IllegalStateException("unknown page type");
        }
        new ArticleReadingIntentBuilder(clickedActivity, readingEdition, pageIdentifier).start();
      }
    });
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    imageRotatorView = (ImageRotatorView) findViewById(R.id.header_image_rotator);
    // Equal min and max scale of 1 with no offset fixes the Ken Burns scale, so images rotate
    // without zooming.
    imageRotatorView.getKenBurns().setMinScaleFactor(1);
    imageRotatorView.getKenBurns().setMaxScaleFactor(1);
    imageRotatorView.getKenBurns().setScaleFactorOffset(0);
    expandContainer = findViewById(R.id.briefing_image_expand_collapse_container);
    expandIcon = findViewById(R.id.briefing_image_expand_collapse_icon);
    titleContainer = findViewById(R.id.briefing_image_title_container);
    headlinesText = (TextView) findViewById(R.id.briefing_image_headlines_text);
    // Needed so link spans in the headline text respond to taps rather than being plain styled
    // text.
    headlinesText.setMovementMethod(new LinkMovementMethod());
    setupExpandCollapse();
  }

  private void setupExpandCollapse() {
    // Expanding fades the title out over 100 ms at once, then shows the headlines and fades them
    // in over 300 ms after a 100 ms delay, so the two never fully overlap; collapsing runs the
    // mirror image and rotates the icon back from -180 to 0.
    expandContainer.setOnClickListener(v -> {
      isExpanded = !isExpanded;
      titleContainer.animate().alpha(isExpanded ? 0 : 1)
          .setStartDelay(isExpanded ? 0 : 100).setDuration(isExpanded ? 100 : 300);
      headlinesText.animate().alpha(isExpanded ? 1 : 0)
          .setStartDelay(isExpanded ? 100 : 0).setDuration(isExpanded ? 300 : 100)
          .withStartAction(() -> headlinesText.setVisibility(VISIBLE))
          .withEndAction(() -> headlinesText.setVisibility(isExpanded ? VISIBLE : GONE));
      expandIcon.animate().rotation(isExpanded ? -180 : 0);
    });
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // With null data the rotator is left as it is.
    if (data != null) {
      if (data.containsKey(DK_IMAGE_ROTATOR_IMAGES)) {
        // The rotator is set up only while it reports no id list, so later binds that still carry
        // the key do not restart it.
        if (!imageRotatorView.hasImageIdList()) {
          setupImageRotator((List<String>) data.get(DK_IMAGE_ROTATOR_IMAGES));
        }
      } else {
        imageRotatorView.stopRefresh();
      }
    }
  }

  /**
   * Wraps each id in its own Data under DK_IMAGE_ID, which is also the list's key field; the list
   * must be set before startRefresh, and an empty id list yields an empty DataList.
   */
  private void setupImageRotator(List<String> imageIds) {
    List<Data> imageData = new ArrayList<>();
    for (String imageId : imageIds) {
      Data data = new Data();
      data.put(ImageRotatorView.DK_IMAGE_ID, imageId);
      imageData.add(data);
    }

    DataList imageList = new DataList(ImageRotatorView.DK_IMAGE_ID, imageData);
    imageRotatorView.setImageIdList(imageList);
    imageRotatorView.startRefresh();
  }

  protected CardBriefingImmersiveItem() {
    super(null);
  }

  public CardBriefingImmersiveItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
