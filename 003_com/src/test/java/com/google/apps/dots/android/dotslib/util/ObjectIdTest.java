/*
 * Builds an application, section and post chain of ObjectIdProto values, each holding its parent.
 * It checks lookups by type from both the proto and its encoded id strings, parsing the strings
 * back, and the null and malformed cases. A second test expects the ObjectId constructor to throw
 * IllegalArgumentException for an empty string.
 */
package com.google.apps.dots.android.dotslib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.protos.dots.DotsShared;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An object id is a URL-safe Base64 proto that holds its parent's id: the app, section or post an
 * id belongs to is found by walking up that chain, the id itself first; a malformed or null id
 * finds nothing.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class ObjectIdTest {

  @Test
  public void findsTheNearestIdOfATypeUpTheChain() {
    DotsShared.ObjectIdProto app = DotsShared.ObjectIdProto.newBuilder()
        .setType(DotsShared.ObjectIdProto.Type.APPLICATION).setTargetId("app").build();
    DotsShared.ObjectIdProto section = DotsShared.ObjectIdProto.newBuilder()
        .setType(DotsShared.ObjectIdProto.Type.SECTION).setTargetId("section").setParentId(app).build();
    DotsShared.ObjectIdProto post = DotsShared.ObjectIdProto.newBuilder()
        .setType(DotsShared.ObjectIdProto.Type.POST).setTargetId("post").setParentId(section).build();
    // Asking the post for POST returns the post's own id, since the search starts at the given id.
    // SECTION and APPLICATION are found one and two steps up.
    String postId = ObjectId.findIdOfType(post, DotsShared.ObjectIdProto.Type.POST);
    String sectionId = ObjectId.findIdOfType(post, DotsShared.ObjectIdProto.Type.SECTION);
    String appId = ObjectId.findIdOfType(post, DotsShared.ObjectIdProto.Type.APPLICATION);

    assertEquals("post", ObjectId.tryParseObjectId(postId).getTargetId());
    // The string overloads give the same results: SECTION looked up from postId, and APPLICATION
    // from sectionId, match the ids found from the proto.
    assertEquals(sectionId, ObjectId.findIdOfType(postId, DotsShared.ObjectIdProto.Type.SECTION));
    assertEquals(appId, ObjectId.findIdOfType(sectionId, DotsShared.ObjectIdProto.Type.APPLICATION));
    assertEquals("app", ObjectId.tryParseObjectId(appId).getTargetId());
    // findAncestorOfType returns the ancestor's proto, so its type can be read directly.
    assertEquals(DotsShared.ObjectIdProto.Type.SECTION,
        new ObjectId(postId).findAncestorOfType(DotsShared.ObjectIdProto.Type.SECTION).getType());
    // The search only goes upward, so a section id has no POST. No level in the chain is
    // APP_FAMILY, so both lookups give null.
    assertNull(ObjectId.findIdOfType(sectionId, DotsShared.ObjectIdProto.Type.POST));
    assertNull(ObjectId.findIdOfType(post, DotsShared.ObjectIdProto.Type.APP_FAMILY));
    // isNullOrFakeAppId is true both for null and for a string that does not parse, and
    // tryParseObjectId returns null on such a string instead of throwing.
    assertFalse(ObjectId.isNullOrFakeAppId(postId));
    assertTrue(ObjectId.isNullOrFakeAppId(null));
    assertTrue(ObjectId.isNullOrFakeAppId("not an id!"));
    assertNull(ObjectId.tryParseObjectId("not an id!"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void anEmptyIdIsRejected() {
    new ObjectId("");
  }
}
