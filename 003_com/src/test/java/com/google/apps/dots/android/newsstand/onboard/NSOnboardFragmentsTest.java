package com.google.apps.dots.android.newsstand.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import host.FragmentHostActivity;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The onboarding's fragment pages (the tutorial, the curations and magazine offers quizzes): nothing
 * in the program opens them (the built host's pages are views), so each is shown in a plain host.
 */
@RunWith(ProgramTestRunner.class)
public class NSOnboardFragmentsTest {

  @Before
  public void signIn() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
  }

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  private static View show(Fragment fragment) {
    FragmentHostActivity.nextFragment = fragment;
    Robolectric.buildActivity(FragmentHostActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return fragment.getView();
  }

  @Test
  public void theTutorialShowsItsFirstPage() {
    NSOnboardTutorialFragment tutorial = new NSOnboardTutorialFragment();
    View root = show(tutorial);
    assertEquals(2, tutorial.createPageList().getCount());
    assertEquals(0, tutorial.getState().pageIndex);
    assertEquals("Next", ((TextView) root.findViewById(R.id.primary_button)).getText().toString());
  }

  @Test
  public void theCurationsQuizWaitsForTheOffersBeforeItsNextButton() {
    OnboardQuizCurationsFragment quiz = new OnboardQuizCurationsFragment();
    View root = show(quiz);
    // Offline, the free offers never load: the button whose label and target depend on them
    // stays hidden; nothing is selected yet.
    assertEquals(View.INVISIBLE, root.findViewById(R.id.next_button).getVisibility());
    assertTrue(quiz.getSelectedItemIds().isEmpty());
  }

  @Test
  public void theMagazineOffersQuizEndsWithDone() {
    OnboardQuizMagazineOffersFragment quiz = new OnboardQuizMagazineOffersFragment();
    View root = show(quiz);
    assertEquals("Done", ((TextView) root.findViewById(R.id.next_button)).getText().toString());
    assertTrue(quiz.getSelectedMagazineOffers().isEmpty());
  }
}
