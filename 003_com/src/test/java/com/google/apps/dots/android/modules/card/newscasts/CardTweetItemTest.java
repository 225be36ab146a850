package com.google.apps.dots.android.modules.card.newscasts;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;

import host.NewsContent;
import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A tweet's card, filled in as the feed's card list fills it and laid out from the layout its data
 * names: it shows the tweet, and a tap on it opens the tweet's page through the program's custom
 * tabs launcher, in the browser when no browser offers custom tabs.
 */
@RunWith(ProgramTestRunner.class)
public class CardTweetItemTest {
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void tapOpensTheTweetInTheBrowser() {
    String url = "https://twitter.example/daily/status/1";
    // A screen of the program hosts the card (its views take their parts from the screen's).
    NewsContent.signIn("reader@example.com");
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Activity activity = Robolectric.buildActivity(ActivityHistoryActivity.class,
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build())
        .setup().get();
    // A browser is installed, one without custom tabs.
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "org.example.browser";
    browser.activityInfo.name = "org.example.browser.Browser";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    Data data = new Data();
    CardTweetItem.fillInData(activity, data,
        with(DotsTweets$TwitterTweet.DEFAULT_INSTANCE, "text_", "The bridge reopens", "twitterUrl_", url),
        null, 0);
    // The card as the list's adapter makes it: inflated from its data's layout, then bound.
    View card = LayoutInflater.from(activity)
        .inflate(data.get(BindAdapter.DK_VIEW_RES_ID), new FrameLayout(activity), false);
    ((DataView) card).onDataUpdated(data);
    activity.setContentView(card);
    NewsContent.layOut(activity);
    assertTrue(NewsContent.texts(card).contains("The bridge reopens"));
    assertTrue(card.getHeight() > 0);

    card.performClick();

    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(Uri.parse(url), opened.getData());
  }
}
