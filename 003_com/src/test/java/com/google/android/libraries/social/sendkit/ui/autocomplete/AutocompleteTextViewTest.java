/*
 * Checks the recipient field's text. Each appended entry shows as its address followed by one
 * space, after the entries before it. Text typed after the chips becomes one more entry when
 * commitDefault runs.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chips field: each recipient's chip stands after the last one, a space apart. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class AutocompleteTextViewTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void chipsFollowEachOtherWithOneSpaceBetween() {
    AutocompleteTextView field = new AutocompleteTextView(context, null);

    field.appendAutocompleteEntry(
        AutocompleteEntryFactory.createAutocompleteEntry$ar$ds("ann@example.com", context, null), false);
    field.appendAutocompleteEntry(
        AutocompleteEntryFactory.createAutocompleteEntry$ar$ds("bob@example.com", context, null), false);
    // Each chip ends in one space, so two chips give the text with a trailing space; the typed
    // address below is appended straight after that space.
    assertEquals("ann@example.com bob@example.com ", field.getText().toString());

    // Typed text after the chips becomes the next chip.
    field.getText().append("cy@example.com");
    field.commitDefault();
    assertEquals("ann@example.com bob@example.com cy@example.com ", field.getText().toString());
    // A count of three confirms that commitDefault turned the typed text into a selected entry
    // rather than leaving it as plain text.
    assertEquals(3, field.getSelectedAutocompleteEntries().size());
  }
}
