/*
 * Hosts a two-page tutorial fragment in a FragmentActivity and walks through it. It checks the
 * page indicator and the first button label, then lets three seconds of main-looper time pass for
 * the drops animation. It then clicks the primary button and checks that both pager and indicator
 * moved to the second page. The main looper is idled after each step so that work posted to it has
 * run before the asserts read the views.
 */
package com.google.android.play.onboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.play.R;
import com.google.android.play.widget.PageIndicator;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The tutorial pager shows its pages, plays its drops once, and its next button turns the page. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class OnboardTutorialFragmentTest {
  /**
   * A public static class with a no-argument constructor, the form the fragment framework needs
   * for a fragment it may re-create.
   */
  public static class TwoPageTutorial extends OnboardTutorialFragment<OnboardTutorialFragment.State> {
    public TwoPageTutorial() {
      super(new State(false, 0));
    }

    @Override
    protected View createBackgroundView() {
      return new View(getActivity());
    }

    @Override
    protected DataList createPageList() {
      Data first = new TutorialPageDataBuilder(0).setTitleText("One").setPrimaryButtonText("Next").build();
      Data second = new TutorialPageDataBuilder(1).setTitleText("Two").setPrimaryButtonText("Done").build();
      // Both pages go into one DataList keyed by DK_PAGE_ID, and the indicator is expected to get
      // one child per page, 2 here.
      return new DataList(DK_PAGE_ID, Arrays.asList(first, second));
    }
  }

  @Test
  public void showsPagesAndTurnsToTheNextOne() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    TwoPageTutorial tutorial = new TwoPageTutorial();
    // commitNow attaches the fragment synchronously, so getView is non-null once the looper has
    // been idled.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tutorial).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    View root = tutorial.getView();
    assertEquals(2, ((PageIndicator) root.findViewById(R.id.page_indicator)).getChildCount());
    TextView next = root.findViewById(R.id.primary_button);
    assertEquals("Next", next.getText().toString());

    // Three seconds is the time allowed for the drops to play out; after it the drops view must be
    // GONE and the state must record showedAnimation.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(View.GONE, root.findViewById(R.id.drops).getVisibility());
    assertEquals(true, tutorial.getState().showedAnimation);

    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The button variable still points at the same view, so "Done" shows that the click rebinds
    // the button to page 1 rather than replacing it.
    assertEquals(1, tutorial.mPager.getCurrentLogicalItem());
    assertEquals(1, ((PageIndicator) root.findViewById(R.id.page_indicator)).getSelectedPage());
    assertEquals("Done", next.getText().toString());
  }
}
