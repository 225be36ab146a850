/*
 * Round-trips store requests through content uris: a link type and an id made into a uri parse
 * back to the same pair. Parsing gives null for a foreign authority, an unknown link type name, or
 * the uri the one-argument builder makes from null.
 */
package com.google.apps.dots.android.modules.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.request.StoreRequest;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Store content uris: a uri made for a link type and id parses back to that request. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NSStoreUrisTest {

  private final DatabaseConstants$NSStoreUris uris =
      new DatabaseConstants$NSStoreUris(new NSContentUris("app.authority"));

  @Test
  public void aStoreUriParsesBackToItsRequest() {
    // The id holds a slash and a space, characters with meaning in a uri path, so the round trip
    // covers escaping them on the way out and restoring them on the way in.
    Uri uri = uris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, "a/b c");
    StoreRequest request = uris.parse(uri);
    assertEquals(ProtoEnum$LinkType.COLLECTION_ROOT, request.linkType());
    assertEquals("a/b c", request.id());
  }

  @Test
  public void otherAuthoritiesAndMalformedUrisParseToNull() {
    assertNull(uris.parse(Uri.parse("content://other.authority/nsstore/COLLECTION_ROOT/x")));
    assertNull(uris.parse(Uri.parse("content://app.authority/nsstore/NO_SUCH_TYPE/x")));
    // Whatever the one-argument builder returns for null, parsing it has to give null rather than
    // a request or an exception.
    assertNull(uris.parse(uris.contentUri(null)));
  }
}
