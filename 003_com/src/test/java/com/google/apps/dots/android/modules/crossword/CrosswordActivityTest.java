package com.google.apps.dots.android.modules.crossword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The crossword screen, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class CrosswordActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  private static void signIn() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(reader);
    // A synced reader has a client config; the store needs one to key its requests.
    preferences.setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
  }

  @Test
  public void aPuzzleInTheIntentIsLaidOutAsItsGrid() {
    signIn();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new CrosswordIntentBuilder(
                opener, new CrosswordFragmentState(CrosswordSampleData.getCrosswordPuzzle()))
            .build();

    ActivityController<CrosswordActivity> controller =
        Robolectric.buildActivity(CrosswordActivity.class, intent).setup();
    CrosswordActivity activity = controller.get();

    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
    CrosswordFragment fragment =
        (CrosswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.crossword_fragment);
    assertNotNull(fragment);
    // The sample puzzle is 8 by 8: eight rows of eight cells.
    android.widget.LinearLayout rows = activity.findViewById(R.id.crossword_rows);
    assertEquals(8, rows.getChildCount());
    assertEquals(8, ((android.view.ViewGroup) rows.getChildAt(0)).getChildCount());
  }

  @Test
  public void withoutAPuzzleTheScreenAsksTheStoreAndShowsItsError() throws Exception {
    signIn();
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new CrosswordIntentBuilder(opener, new CrosswordFragmentState(null)).build();

    CrosswordActivity activity = Robolectric.buildActivity(CrosswordActivity.class, intent).setup().get();
    // The store's request fails on the network's threads (no server answers here).
    long deadline = System.currentTimeMillis() + 60_000;
    while (activity.findViewById(R.id.error_view).getVisibility() != View.VISIBLE
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
      shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // Offline, today's puzzle never comes: the loading view gives way to the error view.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
  }
}
