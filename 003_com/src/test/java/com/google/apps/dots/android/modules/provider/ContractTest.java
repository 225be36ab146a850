/*
 * Checks the uri matcher built from an authority. Attachment uris, attachment uris with a size
 * segment, synced files and store uris each get their own fixed code. A uri under a foreign
 * authority, or one whose first path segment is unknown, gets -1.
 */
package com.google.apps.dots.android.modules.provider;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The content uri contract: each served uri gets the code the web view client reads it by. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ContractTest {

  @Test
  public void servedUrisGetTheirCodesAndOthersNone() {
    Contract contract = new Contract(new NSContentUris("app.authority"));
    assertEquals(1, contract.match(Uri.parse("content://app.authority/attachment/a1")));
    assertEquals(2, contract.match(Uri.parse("content://app.authority/attachment/a1/w100-h50")));
    assertEquals(3, contract.match(Uri.parse("content://app.authority/synced/layout.zip")));
    // The store uri comes from the store uri helper for the same authority rather than being typed
    // out, so the expected code follows whatever path layout that helper produces.
    assertEquals(7, contract.match(new DatabaseConstants$NSStoreUris(new NSContentUris("app.authority"))
        .contentUri(com.google.apps.dots.android.modules.model.ProtoEnum$LinkType.COLLECTION_ROOT, "x")));
    assertEquals(-1, contract.match(Uri.parse("content://other.authority/attachment/a1")));
    assertEquals(-1, contract.match(Uri.parse("content://app.authority/unknown/a1")));
  }
}
