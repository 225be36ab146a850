/*
 * Runs the World Cup activity under the program's own application, with the injector's provider
 * maps cleared after each test. The first test registers an account, builds a tracker client link
 * for team "team" and turns it into a navigation intent. It launches the activity from that intent
 * with no server, then checks that the activity resumes on that team and that its single page
 * moves from loading to error. The second test serves a tracker from a temporary folder, forces
 * the error state and retries. It then counts the adapter's change notifications while the three
 * tracker pages come back.
 */
package com.google.apps.dots.android.modules.worldcup.impl;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import androidx.lifecycle.Lifecycle;
import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$WorldCupTrackerOptions;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import host.NewsContent;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import server.ContentServer;

/** The World Cup tracker, opened from a World Cup tracker client link. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class WorldCupActivityTest {

  /**
   * Root of the files the content server serves; the rule deletes it after each test.
   */
  @Rule public TemporaryFolder content = new TemporaryFolder();
  private ContentServer server;

  /**
   * Closes the server only when a test started one, and empties both provider maps so each test
   * resolves its injected objects anew.
   */
  @After
  public void unbind() {
    if (server != null) {
      server.close();
    }
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theLinkOpensTheTrackerOnItsTeamAndOfflineShowsTheErrorPage() throws Exception {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    // Mutable instances taken from the default protos let the options and link fields be assigned
    // directly.
    DotsShared$ClientLink$WorldCupTrackerOptions options =
        (DotsShared$ClientLink$WorldCupTrackerOptions)
            DotsShared$ClientLink$WorldCupTrackerOptions.DEFAULT_INSTANCE.newMutableInstance();
    options.appId_ = "team";
    DotsShared$ClientLink link =
        (DotsShared$ClientLink) DotsShared$ClientLink.DEFAULT_INSTANCE.newMutableInstance();
    link.type_ = DotsShared$ClientLink$Type.WORLD_CUP_TRACKER.value;
    link.linkOptionsCase_ = 12;
    link.linkOptions_ = options;
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The launch intent comes from the app's own link handling, so the test also covers how a
    // tracker link becomes the activity's intent.
    Intent intent = ClientLinkUtil.createNavigationIntentBuilder(opener, link).build();

    // setup drives the activity through create, start, resume and visible before it is returned.
    WorldCupActivity activity = Robolectric.buildActivity(WorldCupActivity.class, intent).setup().get();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    assertEquals("team", activity.selectedTeamId);
    // The tracker never arrives (no server answers here): its request fails on the network's
    // threads, and the one page, the loading page (view type 0), becomes the error page (1).
    RecyclerView$Adapter adapter = activity.recyclerView.getAdapter();
    assertEquals(1, adapter.getItemCount());
    // Polls for up to a minute, idling the main looper between short sleeps so results posted from
    // network threads are delivered, and stops once page 0 is no longer the loading type.
    long deadline = System.currentTimeMillis() + 60_000;
    while (adapter.getItemViewType(0) == 0 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, adapter.getItemCount());
    assertEquals(1, adapter.getItemViewType(0));
  }

  @Test
  public void aRetryThatBringsTheSameTrackerBackReplacesTheErrorPage() throws Exception {
    // NewsContent signs the account in and serves the folder, and the default client config is
    // stored for that account as in the first test.
    Account reader = NewsContent.signIn("reader@example.com");
    server = NewsContent.serve(content.getRoot());
    NSInject.get(Preferences.class).setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
    String path = NewsContent.PERSONAL + "world-cup-tracker";
    // A tracker that differs from the default only in its start timestamp, written under the
    // personal path as world-cup-tracker.
    DotsShared$WorldCupTracker tracker =
        with(DotsShared$WorldCupTracker.DEFAULT_INSTANCE, "startTimestampMs_", 1L);
    NewsContent.write(content.getRoot(), path, tracker);
    // Not made visible: the pages are not laid out, so the plain tracker is never drawn.
    WorldCupActivity activity =
        Robolectric.buildActivity(WorldCupActivity.class).create().start().resume().get();
    // Waits until the first load has delivered a tracker to the activity.
    NewsContent.idleUntil(() -> activity.worldCupTracker != null);

    // A refresh fails: the error page, as the failure leaves it.
    RecyclerView$Adapter adapter = activity.recyclerView.getAdapter();
    // Sets the error state directly and refreshes the adapter, so the retry below starts from the
    // error page.
    activity.state = GradientType.ERROR$9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIUTRFE9M68ORLE0NMIRBGDGNLERRIDHI46TBG85HN8QBMD5Q7I92JEHGN8P9R0;
    adapter.notifyDataSetChanged();

    // The retry brings the same tracker: the pages are told they changed.
    int[] changes = {0};
    // Registered only after the forced refresh, so it counts only the notifications the retry
    // causes.
    adapter.registerAdapterDataObserver(new RecyclerView$AdapterDataObserver() {
      @Override
      public void onChanged() {
        changes[0]++;
      }
    });
    activity.refreshData();
    // Three pages mean the tracker has been loaded again in place of the single error page.
    NewsContent.idleUntil(() -> adapter.getItemCount() == 3);
    // Exactly one onChanged call: even the same tracker coming back tells the adapter that its
    // data changed as a whole.
    assertEquals(1, changes[0]);
  }
}
