package com.google.apps.dots.android.newsstand.home.library.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;
import com.google.apps.dots.android.newsstand.navigation.FavoritesDetailIntentBuilderV2;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The favourite locations' list, opened with the intent the locations group's detail link makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class FavoritesDetailActivityV2Test {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theLocationsDetailLinkOpensTheLocationsList() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    // The locations group's detail link builds it so.
    FavoritesDetailIntentBuilderV2 builder = new FavoritesDetailIntentBuilderV2(opener);
    builder.favoritesGroup = FavoritesFilteredGroup.LOCATIONS;
    Intent intent = builder.build();

    FavoritesDetailActivityV2 activity =
        Robolectric.buildActivity(FavoritesDetailActivityV2.class, intent).setup().get();

    FavoritesDetailFragmentV2 fragment = (FavoritesDetailFragmentV2)
        FragmentUtil.getFragment(activity, R.id.manage_favorites_category_fragment);
    // The toolbar names the locations, the search field hints at them, and the lists are bound.
    assertEquals(activity.getString(R.string.manage_locations_title),
        ((TextView) fragment.getView().findViewById(R.id.toolbar_title)).getText().toString());
    assertEquals(activity.getString(R.string.manage_favorites_search_locations_hint),
        ((TextView) fragment.getView().findViewById(R.id.manage_favorites_search)).getHint().toString());
    RecyclerView lists = fragment.getView().findViewById(R.id.recycler_view);
    assertNotNull(lists.getAdapter());
  }
}
