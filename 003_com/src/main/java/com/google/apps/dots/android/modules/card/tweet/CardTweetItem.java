/*
 * A constraint-layout card for a tweet that adds no behavior of its own to its base card. It only
 * chains its constructors and publishes static property keys for the tweet's parts, plus the ids
 * of the parts that react to clicks.
 */
package com.google.apps.dots.android.modules.card.tweet;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;

import unnamed.PropertyKey;

public class CardTweetItem extends CardConstraintLayout {

  /**
   * The shorter constructors pass null attributes and then a zero default style attribute, so
   * every path ends in the three-argument one.
   */
  public CardTweetItem(Context context) {
    this(context, null);
  }

  public CardTweetItem(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public CardTweetItem(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }

  public static final PropertyKey tweetQuoteKey = new PropertyKey(2131362075);

  public static final PropertyKey tweetHeaderKey = new PropertyKey(2131362064);

  public static final PropertyKey tweetMenuKey = new PropertyKey(2131362065);

  public static final PropertyKey tweetTimeKey = new PropertyKey(2131362066);

  public static final PropertyKey tweetAvatarKey = new PropertyKey(2131362063);

  public static final PropertyKey tweetActionsKey = new PropertyKey(2131362069);

  public static final PropertyKey tweetReplyKey = new PropertyKey(2131362070);

  public static final PropertyKey tweetAuthorKey = new PropertyKey(2131362068);

  public static final PropertyKey tweetBodyKey = new PropertyKey(2131362073);

  public static final PropertyKey tweetMediaKey = new PropertyKey(2131362072);

  public static final PropertyKey tweetLinkKey = new PropertyKey(2131362062);

  public static final PropertyKey tweetRetweetKey = new PropertyKey(2131362071);

  public static final PropertyKey tweetStatsKey = new PropertyKey(2131362074);

  public static final PropertyKey tweetFooterKey = new PropertyKey(2131362067);

  /**
   * Built from the keys declared above it, so it must stay after them, because static fields
   * initialize in textual order. Only body, time, avatar and author are listed; header, media,
   * footer and the rest are not clickable.
   */
  public static final int[] tweetClickableIds = new int[]{
      tweetBodyKey.id,
      tweetTimeKey.id,
      tweetAvatarKey.id,
      tweetAuthorKey.id,
  };
}
