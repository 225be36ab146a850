/*
 * Runs one Robolectric test: it signs a reader in, builds the topics group's detail intent from a
 * plain opener activity, launches FavoritesDetailActivity with that intent, and checks the
 * screen's title and the list's adapter. The account is added to the shadowed AccountManager and
 * made current before either activity is built.
 */
package com.google.apps.dots.android.newsstand.home.following;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.google.apps.dots.android.newsstand.navigation.FavoritesDetailIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A favourites group's list, opened with the intent its group's detail link makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class FavoritesDetailActivityTest {

  /**
   * NSInject keeps its bindings in static maps, so clearing both after each test keeps this run's
   * providers from reaching later tests.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theTopicsDetailLinkOpensTheTopicsList() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The intent builder takes an Activity as its context, and a bare Activity set up through
    // Robolectric supplies one.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new FavoritesDetailIntentBuilder(opener, FavoritesFilteredGroup.TOPICS).build();

    // setup() drives the activity through create, start and resume, so its fragment and views
    // exist when the asserts run.
    FavoritesDetailActivity activity =
        Robolectric.buildActivity(FavoritesDetailActivity.class, intent).setup().get();

    // The group's title heads the screen and its list is bound (empty offline).
    assertEquals(
        activity.getString(R.string.favorites_cluster_title_topics), activity.getTitle().toString());
    // The cast holds only if that container hosts a FavoritesDetailFragment; any other fragment
    // throws ClassCastException and fails the test.
    FavoritesDetailFragment fragment = (FavoritesDetailFragment)
        FragmentUtil.getFragment(activity, R.id.favorites_detail_fragment);
    RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
    // Only the binding is checked, not the rows.
    assertNotNull(list.getAdapter());
  }
}
