/*
 * Checks what a StoreRequest is built from. linkTypeOf maps a manifest link number to a
 * ProtoEnum$LinkType, and FifeTransform is rendered to an options string and parsed back. The
 * second test puts a transform on a request and compares requests with and without it.
 */
package com.google.apps.dots.android.modules.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.FifeTransform$QualityBucket;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.proto.DotsShared$LinkType;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** What a store request is made of: the link type a manifest names, its transform, its identity. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreRequestRulesTest {

  /** The way a card-list visitor reads a manifest link's type number. */
  private static ProtoEnum$LinkType linkTypeOf(int number) {
    int edu = DotsShared$LinkType.forNumber$ar$edu$989a3ee2_0(number);
    // A result of 0 from forNumber is sent to fromProto as 1. The test expects types for 1, 3, 8
    // and 10, and null for both 0 and 500.
    return ProtoEnum$LinkType.fromProto$ar$edu$10522f9e_0(edu == 0 ? 1 : edu);
  }

  @Test
  public void manifestLinkNumbersMapToLinkTypes() {
    assertEquals(ProtoEnum$LinkType.COLLECTION_ROOT, linkTypeOf(1));
    assertEquals(ProtoEnum$LinkType.APPLICATION_SUMMARY, linkTypeOf(3));
    assertEquals(ProtoEnum$LinkType.ATTACHMENT, linkTypeOf(8));
    assertEquals(ProtoEnum$LinkType.LAYOUT_LINK, linkTypeOf(10));
    // The unknown link (0) and numbers this build doesn't know have no type.
    assertNull(linkTypeOf(0));
    assertNull(linkTypeOf(500));
  }

  @Test
  public void transformStringRoundTripsAndKeysTheRequest() {
    FifeTransform$Builder builder = FifeTransform.builder();
    // Width 320, height 180, smart crop, a crop value and a MEDIUM quality bucket are all set. The
    // expected options string below is compared whole.
    builder.setWidth$ar$ds$1237cfb6_0(320);
    builder.setHeight$ar$ds$dba2d015_0(180);
    builder.setSmartCrop$ar$ds(true);
    builder.setCrop64Right$ar$ds(0x8000);
    builder.setQualityBucket$ar$ds(FifeTransform$QualityBucket.MEDIUM);
    FifeTransform transform = builder.build();

    String options = transform.toString();
    assertEquals("nu-pa-rw-p-df-w320-h180-fcrop64=1,000000008000FFFF-v1-k", options);
    // Parsing the rendered string must give an equal transform, so toString and parse have to stay
    // inverse for this mix of options.
    assertEquals(transform, FifeTransform.parse(options));
    assertTrue(transform.isCroppingTransform());
    // A string containing a token that parse does not accept gives null, not a partial transform.
    assertNull(FifeTransform.parse("nu-pa-rw-wide"));

    StoreRequest$Builder request = StoreRequest.builder();
    request.setId$ar$ds$a16d38d9_0("attachment-1");
    request.setLinkType$ar$ds(ProtoEnum$LinkType.ATTACHMENT);
    StoreRequest original = request.build();
    // toBuilder carries over the id and the link type, so the transform is the only difference
    // between the two requests.
    StoreRequest transformed = original.toBuilder().setTransform(transform).build();
    assertNotEquals(original, transformed);
    // A transform parsed from the same string yields an equal request, so request equality follows
    // transform values, not instances.
    assertEquals(transformed, original.toBuilder().setTransform(FifeTransform.parse(options)).build());
  }
}
