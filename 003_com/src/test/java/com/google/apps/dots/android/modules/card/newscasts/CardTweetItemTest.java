package com.google.apps.dots.android.modules.card.newscasts;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A tweet's card, filled in as the feed's card list fills it: a tap opens the tweet's page through
 * the program's custom tabs launcher, in the browser when no browser offers custom tabs.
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
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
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
    View card = new View(activity);
    activity.setContentView(card);

    ((View.OnClickListener) data.get(Data.key(R.id.CardTweetItem_onClickListener))).onClick(card);

    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals(Uri.parse(url), opened.getData());
  }
}
