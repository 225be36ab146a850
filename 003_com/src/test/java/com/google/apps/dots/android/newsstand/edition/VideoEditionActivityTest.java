/*
 * Tests the video lightbox by building its intent the way a video card does: lightboxClickListener
 * is made from a default post summary, its onClickSafely starts an activity from a bare opener,
 * and the intent that opener recorded is handed to Robolectric to build VideoEditionActivity. Each
 * test first makes a reader current with a client config, either by hand through the account
 * manager and preferences or through the NewsContent helpers. The tests cover opening for the
 * read-now edition and for a news edition, muting and restoring the music stream across start and
 * stop, and hiding only the tapped card's play button.
 */
package com.google.apps.dots.android.newsstand.edition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.card.CardArticleItemVideoHelper;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.NewsContent;
import host.ProgramTestRunner;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The video lightbox, opened with the intent a video card's lightbox listener starts. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class VideoEditionActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    // Clearing both maps drops the providers bound during this test, so the next test binds fresh
    // ones instead of reusing this reader's.
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theLightboxIntentOpensTheVideoEdition() {
    // The program's screens open for a signed-in reader (whose account is on the device).
    Account reader = new Account("reader@example.com", "com.google");
    // The account goes into the shadow account manager before it is made current, so the reader is
    // on the device as well as in preferences.
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // The edition asks the store for its summaries, which needs a client config.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // A bare Activity is enough as the opener; its shadow records the intent the listener starts
    // instead of launching it.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // A post's card in the feed opens the lightbox so.
    ((SafeOnClickListener) CardArticleItemVideoHelper.lightboxClickListener(null, DotsShared$PostSummary.DEFAULT_INSTANCE,
            null, null, "post", EditionUtil.READ_NOW_EDITION, null, null))
        .onClickSafely(null, opener);
    // getNextStartedActivity takes the recorded intent, so the lightbox is built from it by hand
    // here.
    Intent intent = shadowOf(opener).getNextStartedActivity();

    // setup drives the activity through its whole launch, so a non-null result means it opened
    // from that intent without throwing.
    VideoEditionActivity activity =
        Robolectric.buildActivity(VideoEditionActivity.class, intent).setup().get();

    assertNotNull(activity);
  }

  @Test
  public void aNewsEditionsCardOpensTheLightbox() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // A post's card in a news edition opens the lightbox on that edition's cards.
    ((SafeOnClickListener) CardArticleItemVideoHelper.lightboxClickListener(null, DotsShared$PostSummary.DEFAULT_INSTANCE,
            null, null, "post", new NewsEdition("app"), null, null))
        .onClickSafely(null, opener);
    // Same path as the first test, but the intent now carries a news edition rather than the
    // read-now edition.
    Intent intent = shadowOf(opener).getNextStartedActivity();

    VideoEditionActivity activity =
        Robolectric.buildActivity(VideoEditionActivity.class, intent).setup().get();

    assertNotNull(activity);
  }

  @Test
  public void theLightboxGivesTheMutedMusicVolumeBackWhenItStops() {
    // The reader is signed in and given a synced config through the shared helpers before any
    // screen opens.
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The lightbox's state asks for muting and is not a home tab.
    ((SafeOnClickListener) CardArticleItemVideoHelper.lightboxClickListener(null, DotsShared$PostSummary.DEFAULT_INSTANCE,
            null, null, "post", EditionUtil.READ_NOW_EDITION, null, null))
        .onClickSafely(null, opener);
    Intent intent = shadowOf(opener).getNextStartedActivity();
    // Only create runs here, so the volume can be set before start, which is where the lightbox
    // mutes it.
    ActivityController<VideoEditionActivity> lightbox =
        Robolectric.buildActivity(VideoEditionActivity.class, intent).create();
    AudioManager audio = (AudioManager) lightbox.get().getSystemService(Context.AUDIO_SERVICE);
    // A non-zero level of 7 lets the last check tell a restored volume apart from a reset one.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

    // Started, it mutes the music stream; stopped, it puts the reader's volume back.
    lightbox.start().postCreate(null).resume().visible();
    // Idling a second of looper time lets posted or delayed main-thread work run before the volume
    // is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // Pause comes before stop to keep the lifecycle order the platform uses.
    lightbox.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
  }

  @Test
  public void aPlayTapHidesTheTappedCardsPlayButton() {
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.syncedConfig(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ((SafeOnClickListener) CardArticleItemVideoHelper.lightboxClickListener(null, DotsShared$PostSummary.DEFAULT_INSTANCE,
            null, null, "post", EditionUtil.READ_NOW_EDITION, null, null))
        .onClickSafely(null, opener);
    VideoEditionActivity activity = Robolectric.buildActivity(
        VideoEditionActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
    // The fragment is looked up by its container id; its recyclerView field is then given a test
    // adapter.
    VideoEditionFragment fragment = (VideoEditionFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.video_lightbox);
    // Three video cards, each with its play button.
    fragment.recyclerView.setAdapter(new RecyclerView$Adapter<RecyclerView$ViewHolder>() {
      @Override public RecyclerView$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardArticleItemVideoView card = new CardArticleItemVideoView(parent.getContext());
        View playButton = new View(parent.getContext());
        playButton.setId(R.id.play_button);
        // The 100 by 100 size gives the button real bounds once the card is laid out.
        card.addView(playButton, 100, 100);
        return new RecyclerView$ViewHolder(card) {};
      }
      @Override public void onBindViewHolder(RecyclerView$ViewHolder holder, int position) {}
      // Three cards let the test check a card other than the tapped one keeps its button.
      @Override public int getItemCount() { return 3; }
    });
    // Laying out attaches the cards as children, so getChildAt returns them below.
    NewsContent.layOut(activity);

    // The play button of the card at position 1 is tapped.
    View tapped = fragment.recyclerView.getChildAt(1);
    // The event names position 1 and is sent from that card's view, which is where its handler
    // finds the button to hide.
    EventSender.sendEvent(new VideoPlayClickTreeEvent(1), tapped);

    assertEquals(View.GONE, tapped.findViewById(R.id.play_button).getVisibility());
    // Card 2's button stays visible, so the tap changed only the card it came from.
    assertEquals(View.VISIBLE,
        fragment.recyclerView.getChildAt(2).findViewById(R.id.play_button).getVisibility());
  }
}
