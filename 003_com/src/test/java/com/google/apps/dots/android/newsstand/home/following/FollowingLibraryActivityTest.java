/*
 * Runs one Robolectric test: it signs a reader in, builds the following library's intent from a
 * plain opener activity, and launches FollowingLibraryActivity with it. The test then checks that
 * the fragment's list has an adapter, that the floating button's content description is the
 * add-following title, and that the activity reports a back button.
 */
package com.google.apps.dots.android.newsstand.home.following;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.FollowingLibraryIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The following library, opened with the intent its client link makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class FollowingLibraryActivityTest {

  /**
   * The maps are static, so clearing them stops bindings from one test leaking into the next.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theLibraryLinkOpensTheGroups() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // This builder needs only the opener; unlike the favourites builders, it takes no group.
    Intent intent = new FollowingLibraryIntentBuilder(opener).build();

    FollowingLibraryActivity activity =
        Robolectric.buildActivity(FollowingLibraryActivity.class, intent).setup().get();

    // The library's groups are bound to its list, and its add button is shown.
    FollowingLibraryFragment fragment = (FollowingLibraryFragment)
        FragmentUtil.getFragment(activity, R.id.following_library_container);
    RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
    // A non-null adapter shows the list was bound; its rows are not checked.
    assertNotNull(list.getAdapter());
    // The button is matched by its content description, not by visible text; toString turns the
    // CharSequence into a String so that assertEquals compares it with the String resource.
    assertEquals(activity.getString(R.string.add_following_library_add_following_title),
        fragment.getView().findViewById(R.id.floating_button).getContentDescription().toString());
    assertTrue(activity.hasBackButton());
  }
}
