package com.google.apps.dots.android.newsstand.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.VideoAdIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A full-screen video ad, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class VideoAdActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentWaitsForTheAdAndBackCancels() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    DotsShared$AdConfig adConfig = (DotsShared$AdConfig) DotsShared$AdConfig.newBuilder()
        .setType(2)
        .setGoogleAdunit("/1234/news/video")
        .setPublisherAdunit("/5678/publisher/video")
        .setPublisherShare(0.25f)
        .build();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // Without an ad config there is nothing to play: the builder refuses to build.
    assertThrows(NullPointerException.class, () -> new VideoAdIntentBuilder(opener).build());
    Intent intent = new VideoAdIntentBuilder(opener)
        .setAdConfig(adConfig)
        .setReadingEdition(EditionUtil.VIDEO_HIGHLIGHTS_EDITION)
        .build();

    // The ad config travels as the extras the screen rebuilds it from.
    assertEquals(2, intent.getIntExtra("adType", 0));
    assertEquals("/5678/publisher/video", intent.getStringExtra("publisherAdUnit"));
    assertEquals(0.25f, intent.getFloatExtra("publisherAdShare", 0f), 0f);

    VideoAdActivity activity = Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get();

    // No ad is at hand here (no ad server answers): the player is laid out and the screen waits for the load.
    assertTrue(activity.findViewById(R.id.ima_video_view) instanceof ImaVideoView);
    assertTrue(activity.findViewById(R.id.card_video) instanceof CardVideoAd);
    assertFalse(activity.isFinishing());
    // Back leaves the ad unwatched: the screen closes with a cancelled result.
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }
}
