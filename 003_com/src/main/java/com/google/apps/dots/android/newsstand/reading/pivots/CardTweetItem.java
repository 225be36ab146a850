/*
 * Describes a single tweet as a bindable card row. fillInData copies the tweet's id, text, author
 * fields and profile image into a Data record, together with the card_tweet_item layout and the
 * equality keys the bind adapter uses. It also stores a retweet label only for counts above 10,
 * and a click listener only when the tweet has a URL.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.client.nano.DotsShared;

import java.util.Locale;

/**
 * Bind class for displaying a single Twitter tweet.
 */
public class CardTweetItem extends CardLinearLayout {

  /**
   * Assigned in the static block below rather than inline. It holds the tweet id, which is one of
   * the two equality keys.
   */
  public static final int DK_ID;
  public static final int DK_MESSAGE = R.id.CardTweetItem_message;
  public static final int DK_ICON_ID = R.id.CardTweetItem_iconAttachmentId;
  public static final int DK_IS_VERIFIED = R.id.CardTweetItem_isVerified;
  public static final int DK_AUTHOR = R.id.CardTweetItem_author;
  public static final int DK_USER_NAME = R.id.CardTweetItem_username;
  public static final int DK_RETWEETS = R.id.CardTweetItem_retweets;
  public static final int DK_ON_CLICK_LISTENER = R.id.CardTweetItem_onClickListener;

  static {
    DK_ID = R.id.CardTweetItem_tweetId;
  }

  protected CardTweetItem() {
    super(null);
  }

  /**
   * The adapter compares rows on these keys: the tweet id and the retweet label. A change in
   * retweet count alone therefore makes the row differ.
   */
  public static final int[] EQUALITY_FIELDS = new int[] {DK_ID, DK_RETWEETS};

  public static void fillInData(Data data, final DotsShared.TwitterTweet tweet) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_tweet_item);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_ID, tweet.getTwitterId());
    data.put(DK_MESSAGE, tweet.getText());
    data.put(DK_ICON_ID, tweet.user.getProfileImage());
    data.put(DK_IS_VERIFIED, tweet.user.getVerified());
    data.put(DK_AUTHOR, tweet.user.getScreenName());
    // Prefixes the handle with "@", so a user name "news" is shown as "@news".
    data.put(DK_USER_NAME, "@" + tweet.user.getUserName());

    long retweetCount = tweet.getNumRetweets();
    // Counts of 10 or less put no DK_RETWEETS entry at all. Counts from 11 to 999 are shown as
    // plain digits, for example 15 becomes "15". From 1000 up the count is shown in thousands with
    // one decimal, for example 2400 becomes "2.4k". Locale.ENGLISH keeps the decimal point a dot
    // in every locale.
    if (retweetCount > 10) {
      String retweets;
      if (retweetCount >= 1000) {
        retweets = String.format(Locale.ENGLISH, "%.1fk", retweetCount / 1000.0f);
      } else {
        retweets = Long.toString(retweetCount);
      }
      data.put(DK_RETWEETS, retweets);
    }

    // Without a URL no listener is stored, so the card has no click action. When there is one, the
    // listener opens the URL through the custom-tabs launcher, using the Activity that hosts the
    // clicked view.
    if (tweet.hasTwitterUrl()) {
      data.put(DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity currentActivity) {
          NSDepend.customTabsLauncher().launchUri(AndroidUtil.getActivityFromView(v),
              Uri.parse(tweet.getTwitterUrl()));
        }
      });
    }
  }
}
