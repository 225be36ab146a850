package com.google.apps.dots.android.modules.worldcup.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$Adapter;
import androidx.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$WorldCupTrackerOptions;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The World Cup tracker, opened from a World Cup tracker client link. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class WorldCupActivityTest {

  @After
  public void unbind() {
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
    Intent intent = ClientLinkUtil.createNavigationIntentBuilder(opener, link).build();

    WorldCupActivity activity = Robolectric.buildActivity(WorldCupActivity.class, intent).setup().get();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    assertEquals("team", activity.selectedTeamId);
    // The tracker never arrives (no server answers here): its request fails on the network's
    // threads, and the one page, the loading page (view type 0), becomes the error page (1).
    RecyclerView$Adapter adapter = activity.recyclerView.getAdapter();
    assertEquals(1, adapter.getItemCount());
    long deadline = System.currentTimeMillis() + 60_000;
    while (adapter.getItemViewType(0) == 0 && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, adapter.getItemCount());
    assertEquals(1, adapter.getItemViewType(0));
  }
}
