/*
 * Signs in an account, opens SearchActivity with an intent built with no query, and adds an
 * UnifiedSearchFragment into the activity's content view. It then checks that the fragment's
 * SearchToolbar view is in mode 3 and that the window asks for a visible soft keyboard.
 * findToolbar walks the fragment's view tree breadth first to reach the toolbar.
 */
package com.google.apps.dots.android.newsstand.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderImpl;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The older unified search page: nothing in the program opens it, so it is shown in the search
 * screen it asks for as its host.
 */
@RunWith(ProgramTestRunner.class)
public class UnifiedSearchFragmentTest {

  /**
   * Clearing the provider maps keeps the parts this sandbox bound from reaching later tests.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void withNoQueryItFocusesTheSearchBox() {
    // The account is both added to the device's AccountManager and set as current, since the
    // screens open only for a signed-in reader.
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    SearchActivity activity = Robolectric.buildActivity(
        SearchActivity.class, new SearchIntentBuilderImpl(opener).build()).setup().get();
    UnifiedSearchFragment fragment = new UnifiedSearchFragment();
    // commitNow attaches the fragment synchronously, so its view exists before the looper is
    // idled.
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
    // Idling runs the work the fragment posted to the main looper, so its setup is done before the
    // assertions.
    shadowOf(Looper.getMainLooper()).idle();

    // No query: the header's search toolbar is in its searching mode with the keyboard asked for.
    SearchToolbar toolbar = findToolbar(fragment);
    assertEquals(3, toolbar.getSearchView().getMode());
    // Masking with SOFT_INPUT_MASK_STATE keeps only the keyboard-state bits, dropping the adjust
    // bits set in the same field.
    assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE,
        activity.getWindow().getAttributes().softInputMode
            & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
  }

  /**
   * Returns the first SearchToolbar in breadth-first order starting at the fragment's root view,
   * or null when there is none. A null result makes the caller's mode check throw.
   */
  private static SearchToolbar findToolbar(UnifiedSearchFragment fragment) {
    java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
    views.add(fragment.getView());
    while (!views.isEmpty()) {
      android.view.View view = views.poll();
      if (view instanceof SearchToolbar) {
        return (SearchToolbar) view;
      }
      if (view instanceof android.view.ViewGroup) {
        // Every child of a ViewGroup is queued, so nested groups are searched level by level.
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
          views.add(((android.view.ViewGroup) view).getChildAt(i));
        }
      }
    }
    return null;
  }
}
