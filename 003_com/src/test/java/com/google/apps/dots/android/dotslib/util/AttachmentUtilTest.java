/*
 * Builds an app, section and post chain of ObjectIdProto values and turns the post into an
 * attachment id by adding a suffix. It checks that AttachmentUtil parses that id back, and then
 * checks its rules for application attachments and for the original and zoom transforms. The
 * protos are built in memory and become id strings through ObjectId.findIdOfType.
 */
package com.google.apps.dots.android.dotslib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.protos.dots.DotsShared.ObjectIdProto;
import com.google.protos.dots.DotsShared.Section.SyncImageTransform;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * An attachment id is an object id with '-' or ':' suffixes: the longest prefix that parses names
 * it. Attachments without a post (the app's own) and those hinted or synced as originals keep their
 * original size; zoomable sections or hints take the zoom size.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class AttachmentUtilTest {

  @Test
  public void readsTheObjectIdOfAnAttachmentAndItsPreferredSize() {
    ObjectIdProto app = ObjectIdProto.newBuilder()
        .setType(ObjectIdProto.Type.APPLICATION).setTargetId("app").build();
    ObjectIdProto section = ObjectIdProto.newBuilder()
        .setType(ObjectIdProto.Type.SECTION).setTargetId("section").setParentId(app).build();
    ObjectIdProto post = ObjectIdProto.newBuilder()
        .setType(ObjectIdProto.Type.POST).setTargetId("post").setParentId(section).build();
    // Adds the "-image:1.0" suffix. getObjectIdProto must strip it to give back the post proto,
    // and the section id must still be found up the post's parent chain.
    String postAttachment = ObjectId.findIdOfType(post, ObjectIdProto.Type.POST) + "-image:1.0";

    assertTrue(AttachmentUtil.isValidAttachmentId(postAttachment));
    assertEquals(post, AttachmentUtil.getObjectIdProto(postAttachment));
    assertEquals(ObjectId.findIdOfType(post, ObjectIdProto.Type.SECTION),
        AttachmentUtil.getAttachmentObjectId(postAttachment, ObjectIdProto.Type.SECTION));
    assertFalse(AttachmentUtil.isValidAttachmentId("not an id"));
    // A string that is only a suffix, with no object id before it, is invalid, and null gives
    // false rather than an exception.
    assertFalse(AttachmentUtil.isValidAttachmentId("image:1.0"));
    assertFalse(AttachmentUtil.isValidAttachmentId(null));

    // The section counts as an application attachment because no post is in its chain; the post
    // does not.
    assertTrue(AttachmentUtil.isApplicationAttachment(section));
    assertFalse(AttachmentUtil.isApplicationAttachment(post));
    // The section prefers the original even with a null transform. For the post, the result
    // follows the transform given, false for UNSPECIFIED and true for ORIGINAL, or the proto's
    // original hint when the transform is null.
    assertTrue(AttachmentUtil.preferOriginalTransform(section, null));
    assertFalse(AttachmentUtil.preferOriginalTransform(post, SyncImageTransform.UNSPECIFIED));
    assertTrue(AttachmentUtil.preferOriginalTransform(post, SyncImageTransform.ORIGINAL));
    assertTrue(AttachmentUtil.preferOriginalTransform(
        post.toBuilder().setPreferOriginalTransformationHint(true).build(), null));
    // Zoom follows the same pattern: COVER is false, ZOOMABLE is true, and the zoom hint on the
    // proto gives true with a null transform.
    assertFalse(AttachmentUtil.preferZoomTransform(post, SyncImageTransform.COVER));
    assertTrue(AttachmentUtil.preferZoomTransform(post, SyncImageTransform.ZOOMABLE));
    assertTrue(AttachmentUtil.preferZoomTransform(
        post.toBuilder().setPreferZoomTransformationHint(true).build(), null));
  }
}
