/*
 * Drives the delegate's two shared-element enter callbacks on a fragment that supplies its views
 * through HeroExpandoConfigurator. The cards container must be INVISIBLE after the start callback
 * and VISIBLE after the end one. The callbacks are called directly, in the start-then-end order a
 * transition gives, with null as the second argument.
 */
package com.google.android.play.transition.delegate;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.play.headerlist.PlayHeaderListLayout;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hero expando: the cards wait hidden while the hero moves in, then show; the cards wait. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class HeroExpandoTransitionDelegateTest {
  /** A page with a hero, its cards and a header list. */
  public static final class HeroPage extends Fragment implements HeroExpandoConfigurator {
    /**
     * The views are made from the application context when the fragment is constructed, so the
     * delegate can reach them without the fragment ever being attached to an activity.
     */
    final View hero = new View(RuntimeEnvironment.getApplication());
    final FrameLayout cards = new FrameLayout(RuntimeEnvironment.getApplication());
    final PlayHeaderListLayout header = new PlayHeaderListLayout(RuntimeEnvironment.getApplication());

    @Override public View sharedElementView() { return hero; }
    @Override public ViewGroup cardsParentViewGroup() { return cards; }
    @Override public PlayHeaderListLayout headerListLayout() { return header; }
  }

  @Test
  public void theCardsShowOnceTheHeroIsIn() {
    HeroExpandoTransitionDelegate<HeroPage> delegate = new HeroExpandoTransitionDelegate<>();
    HeroPage page = new HeroPage();
    // The cards container holds one child before the transition starts.
    page.cards.addView(new View(RuntimeEnvironment.getApplication()));

    delegate.onSharedElementEnterTransitionStart(page, null);
    assertEquals(View.INVISIBLE, page.cards.getVisibility());

    delegate.onSharedElementEnterTransitionEnd(page, null);
    assertEquals(View.VISIBLE, page.cards.getVisibility());
  }
}
