package com.google.apps.dots.android.newsstand.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.view.View;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import host.FragmentHostActivity;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The store's explore tab (nothing in the program opens it: shown in a plain host). */
@RunWith(ProgramTestRunner.class)
public class ExploreFragmentTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theSearchBarOpensTheSearchViewAndBackClosesIt() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    ExploreFragment fragment = new ExploreFragment();
    FragmentHostActivity.nextFragment = fragment;
    Robolectric.buildActivity(FragmentHostActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();

    // First state: the bar, the search view hidden behind it, the suggestions of an empty query.
    assertEquals(View.GONE, fragment.searchView.getVisibility());
    fragment.searchBar.performClick();
    assertEquals(View.VISIBLE, fragment.searchView.getVisibility());
    fragment.searchView.editText.setText("tide");
    assertEquals("tide", fragment.searchBar.textView.getText().toString());

    // Back closes the search and clears the query; a second back has nothing to close.
    assertTrue(fragment.handleOnBackPressed());
    assertEquals(View.GONE, fragment.searchView.getVisibility());
    assertEquals("", fragment.searchBar.textView.getText().toString());
    assertFalse(fragment.handleOnBackPressed());
  }
}
