/*
 * Fills a bind Data record from a tweet proto so a card view can show it. fillInData picks the
 * regular or carousel layout and stores the tweet id and its HTML text parsed into a styled
 * CharSequence. It also stores author fields, a footer line and, when the tweet has a URL, a click
 * handler that opens it in a custom tab. Each field goes under a static Data key built from a
 * resource id, and the EQUALITY_FIELDS subset of those keys is stored with the record. The view
 * class itself adds only its constructors and a fixed theme value.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.apps.dots.proto.DotsTweets$TwitterUser;
import com.google.common.base.Platform;

public class CardTweetItem extends CardConstraintLayout implements NewscastCardTheme {
    public static final Data$Key<String> DK_AUTHOR_ICON_ATTACHMENT_ID;
    public static final Data$Key<Integer> DK_AUTHOR_ICON_DRAWABLE_RES_ID;
    public static final Data$Key<String> DK_AUTHOR_SCREEN_NAME;
    public static final Data$Key<String> DK_AUTHOR_USER_NAME;
    public static final Data$Key<String> DK_FOOTER_TEXT;
    public static final Data$Key<Long> DK_ID;
    public static final Data$Key<Boolean> DK_IS_VERIFIED;
    public static final Data$Key<CharSequence> DK_MESSAGE;
    public static final Data$Key<Integer> DK_MESSAGE_LINK_COLOR_RES_ID;
    public static final Data$Key<Integer> DK_MESSAGE_MIN_LINES;
    public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER;
    public static final int LAYOUT;
    public static final int LAYOUT_CAROUSEL;
    /**
     * Key ids of the id, message, both author name fields and footer; the verified flag, icon and
     * click listener are not in the list.
     */
    public static final int[] EQUALITY_FIELDS;

    static {
        LAYOUT = R.layout.card_tweet_item;
        LAYOUT_CAROUSEL = R.layout.card_tweet_item_carousel;
        DK_MESSAGE_MIN_LINES = Data.key(R.id.CardTweetItem_messageMinLines);
        DK_ID = Data.key(R.id.CardTweetItem_tweetId);
        DK_MESSAGE = Data.key(R.id.CardTweetItem_message);
        DK_MESSAGE_LINK_COLOR_RES_ID = Data.key(R.id.CardTweetItem_textColorLink);
        DK_FOOTER_TEXT = Data.key(R.id.CardTweetItem_footerText);
        DK_AUTHOR_SCREEN_NAME = Data.key(R.id.CardTweetItem_authorScreenName);
        DK_AUTHOR_USER_NAME = Data.key(R.id.CardTweetItem_authorUserName);
        DK_IS_VERIFIED = Data.key(R.id.CardTweetItem_isVerified);
        DK_AUTHOR_ICON_ATTACHMENT_ID = Data.key(R.id.CardTweetItem_authorIconAttachmentId);
        DK_AUTHOR_ICON_DRAWABLE_RES_ID = Data.key(R.id.CardTweetItem_authorIconDrawableResId);
        DK_ON_CLICK_LISTENER = Data.key(R.id.CardTweetItem_onClickListener);
        EQUALITY_FIELDS = new int[]{DK_ID.key, DK_MESSAGE.key, DK_AUTHOR_SCREEN_NAME.key, DK_AUTHOR_USER_NAME.key,
                DK_FOOTER_TEXT.key};
    }

    public CardTweetItem(Context context) {
        this(context, null);
    }

    public CardTweetItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTweetItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes into data in place; carouselLayout only changes the layout id. Author keys are
     * written only when a user is set, and most of them only when their value is non-empty, so
     * they may be absent from data.
     */
    public static void fillInData(Context context, final Data data, final DotsTweets$TwitterTweet tweet, boolean carouselLayout) {
        data.put(BindAdapter.DK_VIEW_RES_ID, carouselLayout ? LAYOUT_CAROUSEL : LAYOUT);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        data.put(DK_ID, tweet.twitterId_);
        data.put(DK_MESSAGE, Html.fromHtml(tweet.text_));
        data.put(DK_MESSAGE_LINK_COLOR_RES_ID, R.color.text_color_metadata);

        // Only when the tweet has a user set.
        if ((tweet.bitField0_ & 4) != 0) {
            // Every read of tweet.user_ falls back to the proto's DEFAULT_INSTANCE when the field
            // is null, so reading its string fields never goes through a null user.
            DotsTweets$TwitterUser user1 = tweet.user_;
            if (user1 == null) {
                user1 = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
            }
            // userName_ goes under DK_AUTHOR_SCREEN_NAME, and in the next branch screenName_,
            // prefixed with "@", goes under DK_AUTHOR_USER_NAME.
            if (!user1.userName_.isEmpty()) {
                Data$Key<String> key = DK_AUTHOR_SCREEN_NAME;
                DotsTweets$TwitterUser user_ = tweet.user_;
                if (user_ == null) {
                    user_ = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
                }
                data.put(key, user_.userName_);
            }
            DotsTweets$TwitterUser user12 = tweet.user_;
            if (user12 == null) {
                user12 = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
            }
            if (!user12.screenName_.isEmpty()) {
                Data$Key<String> key2 = DK_AUTHOR_USER_NAME;
                DotsTweets$TwitterUser user_2 = tweet.user_;
                if (user_2 == null) {
                    user_2 = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
                }
                String screenNameText = String.valueOf(user_2.screenName_);
                // screenName_ is known to be non-empty here, so the result is "@" followed by it,
                // for example "@news" for "news".
                String valueOf = screenNameText.length() == 0 ? new String("@") : "@".concat(screenNameText);
                data.put(key2, valueOf);
            }
            Data$Key<Boolean> key3 = DK_IS_VERIFIED;
            DotsTweets$TwitterUser user2 = tweet.user_;
            if (user2 == null) {
                user2 = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
            }
            // The verified flag is stored whenever a user is set, false included.
            data.put(key3, user2.verified_);

            DotsTweets$TwitterUser user13 = tweet.user_;
            if (user13 == null) {
                user13 = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
            }
            // Exactly one icon key is set: the profile image attachment id when present, otherwise
            // the default drawable resource.
            if (!user13.profileImage_.isEmpty()) {
                Data$Key<String> key4 = DK_AUTHOR_ICON_ATTACHMENT_ID;
                DotsTweets$TwitterUser user4 = tweet.user_;
                if (user4 == null) {
                    user4 = DotsTweets$TwitterUser.DEFAULT_INSTANCE;
                }
                data.put(key4, user4.profileImage_);
            } else {
                data.put(DK_AUTHOR_ICON_DRAWABLE_RES_ID, R.drawable.card_tweet_profile_image_default);
            }
        }

        // A count of zero or less gives an empty string. A positive count is passed twice to
        // getQuantityString, once to choose the plural form and once as the format argument, so 1
        // picks the singular and 3 the plural.
        long numRetweets = tweet.numRetweets_;
        int retweetCount = (int) numRetweets;
        String str = "";
        String quantityString = numRetweets > 0
                ? context.getResources().getQuantityString(R.plurals.retweets, retweetCount, retweetCount) : str;

        // str is reused for the likes text and stays empty when there are no likes.
        int numFavorites = tweet.numFavorites_;
        if (numFavorites > 0) {
            Resources resources2 = context.getResources();
            int favoriteCount = tweet.numFavorites_;
            str = resources2.getQuantityString(R.plurals.likes, favoriteCount, favoriteCount);
        }

        long created_ = tweet.created_;
        String string = context.getResources().getString(R.string.twitter);
        Logd logd = CardArticleItemHelper.LOGD;
        String stringResource = NSDepend.getStringResource(R.string.interpunct);
        String separatorText = String.valueOf(stringResource);
        // The separator is the interpunct string resource with one space on each side; the
        // builder's capacity is its length plus those two spaces.
        StringBuilder sb = new StringBuilder(separatorText.length() + 2);

        sb.append(' ');
        sb.append(stringResource);
        sb.append(' ');
        // Footer parts in order: the Twitter label, the relative age of created_ wrapped by
        // unicodeWrap, the retweet count and the like count, joined with that separator.
        String join = StringUtil.join(
                sb.toString(),
                string,
                CardArticleItem.unicodeWrap(StringUtil.relativePastTimeString$ar$ds(created_)),
                quantityString,
                str
        );
        data.put(DK_FOOTER_TEXT, join);

        // No click listener is stored for a null or empty URL. The handler captures tweet, parses
        // twitterUrl_ at click time and launches it from the activity that hosts the clicked view.
        if (!Platform.stringIsNullOrEmpty(tweet.twitterUrl_)) {
            data.put(DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
                @Override
                public final void onClickSafely(View view, Activity activity) {
                    NSDepend.customTabsLauncher().launchUri(WidgetUtil.getActivityFromView(view),
                            Uri.parse(tweet.twitterUrl_));
                }
            });
        }

        CardAnalyticsUtil.addA2OnlyAnalyticsEventProvider(data);
    }

    /**
     * A fixed theme value from NewscastCardTheme, the same for every tweet card.
     */
    @Override
    public int getTheme() {
        return 1;
    }
}
