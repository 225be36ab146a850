package com.google.apps.dots.android.newsstand.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.android.newsstand.social.ActivityHistoryFragment;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The notifications history, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class ActivityHistoryActivityTest {

  /** The application bound the program's parts in this sandbox; later tests bind their own. */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theBuildersIntentOpensTheNotificationsTab() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent =
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build();

    ActivityHistoryActivity activity =
        Robolectric.buildActivity(ActivityHistoryActivity.class, intent).setup().get();

    ActivityHistoryFragment fragment = (ActivityHistoryFragment)
        FragmentUtil.getFragment(activity, R.id.activity_history_fragment);
    // One tab, the notifications tab, and its tab strip shows.
    assertEquals(1, fragment.tabAdapter.getCount());
    assertEquals("Notifications", fragment.tabAdapter.getPageTitle(0).toString());
    assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tabs).getVisibility());
    // Its page is the empty-list message (no past notifications offline).
    activity.getSupportFragmentManager().executePendingTransactions();
    assertTrue(fragment.getView().findViewById(R.id.action_message) != null);
  }
}
