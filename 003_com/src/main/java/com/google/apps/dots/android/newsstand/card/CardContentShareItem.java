/*
 * A linear layout that declares the data keys a share card is bound from: a show-artifacts flag,
 * header text, shared content title, hero attachment id, metadata, story title and a story-360
 * flag. The class adds no binding logic of its own; SendKitParamsFunction reads the title, story
 * title, hero id and story-360 keys back to decide whether to put DK_SHOW_SHARE_ARTIFACTS.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

/** A layout for sendkit share items */
public class CardContentShareItem extends NSBindingLinearLayout {

  public static final Data$Key DK_SHOW_SHARE_ARTIFACTS = Data.key(R.id.CardContentShareItem_showShareArtifact);
  public static final Data$Key DK_HEADER_TEXT =
      Data.key(R.id.CardContentShareItem_article_header_text);
  public static final Data$Key DK_SHARED_CONTENT_TITLE =
      Data.key(R.id.CardContentShareItem_shared_content_title);
  public static final Data$Key DK_SHARED_CONTENT_HERO_ATTACHMENT_ID =
      Data.key(R.id.CardContentShareItem_shared_content_hero_attachment_id);
  public static final Data$Key DK_SHARED_CONTENT_METADATA =
      Data.key(R.id.CardContentShareItem_shared_content_metadata);
  public static final Data$Key DK_STORY_TITLE =
      Data.key(R.id.CardContentShareItem_story_title);
  public static final Data$Key DK_SHARED_CONTENT_IS_STORY360 =
      Data.key(R.id.CardContentShareItem_shared_content_is_story360);

  /**
   * Constructors chain to the three-argument form with null attrs and a zero style.
   */
  public CardContentShareItem(Context context) {
    this(context, null /* attrs */);
  }
  
  public CardContentShareItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0 /* defStyleAttr */);
  }

  public CardContentShareItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
