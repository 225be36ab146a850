package com.google.apps.dots.android.newsstand.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.play.onboard.InterstitialOverlay;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.navigation.OnboardIntentBuilder;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older onboarding, opened with the intent its intent builder makes. */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class NSOnboardHostActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theDeferredSequenceShowsTheCurationsQuizWhoseSubmissionAndFlowBackCancels() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    Intent intent = new OnboardIntentBuilder(opener).deferredOnboardingSequence().build();
    assertEquals(1, intent.getIntExtra("OnboardIntentBuilder_sequenceType", -1));

    NSOnboardHostActivity activity =
        Robolectric.buildActivity(NSOnboardHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // The deferred sequence has no tutorial and no sign-in page; the offers can't be had offline,
    // so the magazine offers quiz is left out and the curations quiz is the one page, ended by done.
    NSOnboardHostFragment host = activity.hostFragment();
    assertEquals(1, host.getSequenceType());
    assertEquals(0, host.getTutorialPageCount());
    assertFalse(host.shouldShowMagazinesQuiz());
    ViewPager pager = (ViewPager) host.getView().findViewById(R.id.pager);
    assertEquals(1, pager.getAdapter().getCount());
    assertTrue(pager.getChildAt(0) instanceof OnboardQuizCurationsPage);
    TextView end = (TextView) host.getView().findViewById(R.id.onboard_footer_end_button);
    assertEquals(activity.getString(R.string.onboard_button_done), end.getText().toString());

    // Done saves the quiz's answers and submits them under the interstitial overlay; back during
    // the submission cancels it and leaves the user in the flow.
    end.performClick();
    assertTrue(host.getOnboardBundle().containsKey(NSOnboardHostFragment.STATE_CURATION_SUBS));
    ViewGroup root = (ViewGroup) host.getView();
    assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof InterstitialOverlay);
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(root.getChildAt(root.getChildCount() - 1) instanceof InterstitialOverlay);
    assertFalse(activity.isFinishing());

    // Back on the first page cancels the flow.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

    // The full sequence starts with the tutorial; its skip leaves the tutorial's two pages.
    NSOnboardHostActivity full = Robolectric.buildActivity(NSOnboardHostActivity.class,
        new OnboardIntentBuilder(opener).fullSequence().build()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    NSOnboardHostFragment fullHost = full.hostFragment();
    assertEquals(2, fullHost.getTutorialPageCount());
    assertEquals(0, fullHost.getCurrentPageIndex());
    ViewPager fullPager = (ViewPager) fullHost.getView().findViewById(R.id.pager);
    assertTrue(fullPager.getChildAt(0) instanceof NSOnboardTutorialPage);
    assertEquals(full.getString(R.string.onboard_tutorial_page_0_title),
        ((NSOnboardTutorialPage) fullPager.getChildAt(0)).getTitleText().toString());
    TextView skip = (TextView) fullHost.getView().findViewById(R.id.onboard_footer_start_button);
    assertEquals(full.getString(R.string.onboard_button_skip), skip.getText().toString());
    skip.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, fullHost.getCurrentPageIndex());
  }
}
