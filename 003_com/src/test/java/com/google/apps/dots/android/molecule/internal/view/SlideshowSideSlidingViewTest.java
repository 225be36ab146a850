/*
 * Checks that SlideshowSideSlidingView hides its slideshow child once inflated, and shows it only
 * while the view lies within its scrolling parent's bounds. The view is laid out inside a
 * 1000-pixel-tall ScrollView and moved with offsets. After each move the tree's scroll callbacks
 * are fired by hand, since no real scroll happens.
 */
package com.google.apps.dots.android.molecule.internal.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.google.android.apps.magazines.R;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** The side-sliding slideshow stays hidden until it scrolls into view, and hides once out of it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SlideshowSideSlidingViewTest {

  /** What the view root does after a scroll (the observer's dispatch is hidden from apps). */
  private static void dispatchScroll(View view) throws Exception {
    // The method is not public, so reflection with setAccessible reaches it; it runs the
    // scroll-changed listeners registered on the view's tree.
    Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
    dispatch.setAccessible(true);
    dispatch.invoke(view.getViewTreeObserver());
  }

  @Test
  public void slideshowShowsWhileScrolledIntoView() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    SlideshowSideSlidingView view = new SlideshowSideSlidingView(activity);
    SlideshowRecyclerView slideshow = new SlideshowRecyclerView(activity);
    slideshow.setId(R.id.molecule__slideshow_view);
    view.addView(slideshow);
    view.onFinishInflate();
    assertEquals(View.INVISIBLE, slideshow.getVisibility());

    ScrollView scrollingParent = new ScrollView(activity);
    scrollingParent.addView(view);
    activity.setContentView(scrollingParent);
    scrollingParent.layout(0, 0, 1000, 1000);
    // Below the parent's bottom edge: still hidden.
    view.layout(0, 1500, 1000, 1700);
    dispatchScroll(view);
    assertEquals(View.INVISIBLE, slideshow.getVisibility());

    // Moving up 1000 puts the view at 500–700, inside the parent's 0–1000, so the slideshow shows;
    // the later +2000 moves it to 2500–2700, below the parent again.
    view.offsetTopAndBottom(-1000);
    dispatchScroll(view);
    assertEquals(View.VISIBLE, slideshow.getVisibility());

    view.offsetTopAndBottom(2000);
    dispatchScroll(view);
    assertEquals(View.INVISIBLE, slideshow.getVisibility());
  }
}
