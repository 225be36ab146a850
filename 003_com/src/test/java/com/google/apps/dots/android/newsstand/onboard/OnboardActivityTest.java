package com.google.apps.dots.android.newsstand.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.view.View;
import androidx.viewpager.widget.NSViewPager;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import host.ProgramTestRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The onboarding info pager (nothing in the program opens it: opened by its class). */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class OnboardActivityTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void theInfoPagesLeadToTheTopicsQuizAndNextEndsTheFlow() {
    Account reader = new Account("reader@example.com", "com.google");
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);

    OnboardActivity activity = Robolectric.buildActivity(OnboardActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    // Four info pages, then the topics quiz; the first page is bound to its row (page 0).
    NSViewPager pager = (NSViewPager) activity.findViewById(R.id.pager);
    assertEquals(5, pager.getAdapter().getCount());
    assertEquals(0, pager.getCurrentLogicalItem());
    OnboardInfoFragment first = (OnboardInfoFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.onboard_fragment)
            .getChildFragmentManager().getFragments().get(0);
    assertEquals(0, first.getData().get(OnboardFragmentList.DK_PAGE_ID));

    // Next moves on a page; on the topics quiz (its topics loading offline) it ends the flow.
    View next = ((android.view.ViewGroup) activity.findViewById(R.id.container_end)).getChildAt(0);
    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, pager.getCurrentLogicalItem());
    pager.setCurrentLogicalItem(4);
    shadowOf(Looper.getMainLooper()).idle();
    OnboardQuizCategoriesFragment quiz = null;
    for (Object fragment : activity.getSupportFragmentManager().findFragmentById(
        R.id.onboard_fragment).getChildFragmentManager().getFragments()) {
      if (fragment instanceof OnboardQuizCategoriesFragment) {
        quiz = (OnboardQuizCategoriesFragment) fragment;
      }
    }
    assertTrue(quiz != null && quiz.getCheckedItems().isEmpty());
    next.performClick();
    assertTrue(activity.isFinishing());
  }
}
