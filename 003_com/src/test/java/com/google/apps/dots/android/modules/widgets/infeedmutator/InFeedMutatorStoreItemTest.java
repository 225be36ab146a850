/*
 * Checks how the store item's onDetach treats the fragment it is given. An item built on fragment
 * data keeps its attached flag through another fragment's detach. It clears that flag, together
 * with the paused flag, when its own fragment detaches. An item built on null fragment data clears
 * the flag only when onDetach receives null.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import com.google.apps.dots.android.modules.async.AsyncScope;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A store item is detached only when its own containing fragment detaches. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class InFeedMutatorStoreItemTest {

  @Test
  public void onlyTheContainingFragmentDetachesTheItem() {
    Fragment containing = new Fragment();
    InFeedMutatorStoreItem item =
        new InFeedMutatorStoreItem(
            new InFeedMutatorFragmentData(containing, new AsyncScope() {}, () -> null, () -> null));

    item.onDetach(new Fragment());
    assertTrue(item.isFragmentAttached);

    item.onDetach(containing);
    assertFalse(item.isFragmentAttached);
    assertFalse(item.isFragmentPaused);
  }

  @Test
  public void itemWithoutFragmentDataDetachesOnlyForNull() {
    InFeedMutatorStoreItem item = new InFeedMutatorStoreItem(null);

    item.onDetach(new Fragment());
    assertTrue(item.isFragmentAttached);

    item.onDetach(null);
    assertFalse(item.isFragmentAttached);
  }
}
