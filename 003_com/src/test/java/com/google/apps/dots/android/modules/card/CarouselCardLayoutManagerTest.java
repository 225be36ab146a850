/*
 * Checks that setHeightAndMarginsBasedOnCardLocation sets margins and measureFullHeight from the
 * row's carousel keys, restoring from margins saved first. With bottom 8, start 4 and end 6
 * stored, a carousel row zeros all three and sets measureFullHeight. A singleton carousel row
 * restores bottom 8 and end 6, keeps start at 0, and clears measureFullHeight. A row with neither
 * key and a true last argument restores start 4. One params object is reused, so each call starts
 * from the margins the previous call left.
 */
package com.google.apps.dots.android.modules.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.Data;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A card's margins and height follow where the bound row says it sits: carousel, singleton or list. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CarouselCardLayoutManagerTest {

  @Test
  public void marginsFollowTheCardLocation() {
    Context context = RuntimeEnvironment.getApplication();
    CarouselCardLayoutManager manager = new CarouselCardLayoutManager();
    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
    params.bottomMargin = 8;
    params.setMarginStart(4);
    params.setMarginEnd(6);
    // Must come before any location call, because the later restores (8, 6, then 4) come from
    // these saved values, not from the params' current margins.
    manager.storeOriginalMargins(params);

    Data inCarousel = new Data();
    inCarousel.put(CarouselCardLayoutManager.DK_IN_CAROUSEL, true);
    manager.setHeightAndMarginsBasedOnCardLocation(context, inCarousel, params, false);
    assertTrue(manager.measureFullHeight);
    assertEquals(0, params.bottomMargin);
    assertEquals(0, params.getMarginStart());
    assertEquals(0, params.getMarginEnd());

    Data singleton = new Data();
    singleton.put(CarouselCardLayoutManager.DK_IN_CAROUSEL, true);
    singleton.put(CarouselCardLayoutManager.DK_IN_CAROUSEL_SINGLETON, true);
    manager.setHeightAndMarginsBasedOnCardLocation(context, singleton, params, false);
    assertFalse(manager.measureFullHeight);
    assertEquals(8, params.bottomMargin);
    assertEquals(0, params.getMarginStart());
    assertEquals(6, params.getMarginEnd());

    manager.setHeightAndMarginsBasedOnCardLocation(context, new Data(), params, true);
    assertTrue(manager.measureFullHeight);
    assertEquals(4, params.getMarginStart());
  }
}
