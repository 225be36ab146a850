/*
 * Checks SelectionModel's group tracking and SelectionKey's phone normalisation. The listener is
 * called once per key that changes, so selectGroup on three keys adds 3 and each of the three
 * deselects adds 1, 6 in all. The asserted group state is 1 when all members are selected, 2 when
 * some are, and 0 once the group is emptied.
 */
package com.google.android.libraries.social.sendkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The share picker's selection: groups, their partial state and phone keys. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class SelectionModelTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void groupSelection_tracksPartialState_andDropsEmptiedGroup() {
    SelectionKey ann = SelectionKey.of("ann@example.com", "Ann", 1, context);
    SelectionKey bob = SelectionKey.of("bob@example.com", "Bob", 1, context);
    SelectionKey cy = SelectionKey.of("cy@example.com", "Cy", 1, context);
    SelectionModel model = new SelectionModel();
    List<SelectionKey> changed = new ArrayList<>();
    model.addListener(changed::add);

    // A HashSet has no defined order, so the test counts changes and does not check their order.
    model.selectGroup("team", new HashSet<>(Arrays.asList(ann, bob, cy)));
    assertEquals(1, model.getGroupSelectionState("team"));
    assertEquals(3, changed.size());

    model.deselect$ar$ds$7d509498_0(bob);
    // After bob is dropped the group is partial (2), and bob alone is no longer selected.
    assertEquals(2, model.getGroupSelectionState("team"));
    assertFalse(model.isSelected(bob));

    model.deselect$ar$ds$7d509498_0(ann);
    model.deselect$ar$ds$7d509498_0(cy);
    assertEquals(0, model.getGroupSelectionState("team"));
    assertTrue(model.isEmpty());
    assertEquals(6, changed.size());
  }

  @Test
  public void phoneKeys_areComparedInE164Form() {
    // This sets the JVM-wide default locale, which stays set for later tests. The typed number
    // "(650) 555-1234" has no country code, and the test expects it to be read as a US number.
    Locale.setDefault(Locale.US);
    SelectionKey typed = SelectionKey.of("(650) 555-1234", "Ann", 2, context);
    SelectionKey stored = SelectionKey.of("+1 650-555-1234", "Ann", 2, context);

    // Both keys normalise to "+16505551234", so the typed and the stored keys compare equal.
    assertEquals("+16505551234", typed.field);
    assertEquals(typed, stored);
  }
}
