package com.google.apps.dots.android.modules.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;

import host.NewsContent;
import host.ProgramTestRunner;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Object ids are base64 protos: a made id reads back, a string that is no proto is refused, and an
 * id prints with its type's name (ObjectId.toString, as its log lines show ids).
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ObjectIdTest {

  @Test
  public void madeIdParsesBack() {
    ObjectId made =
        new ObjectId(DotsObjectId$ObjectIdProto$Type.POST, "p1".getBytes(StandardCharsets.UTF_8));
    ObjectId parsed = new ObjectId(made.id);
    assertEquals(DotsObjectId$ObjectIdProto$Type.POST, parsed.getType());
    assertEquals(made.proto, ObjectId.tryParseObjectId(made.id));
  }

  @Test
  public void stringThatIsNoProtoIsRefused() {
    // "__8" decodes to the bytes 0xFF 0xFF, which start no valid proto field.
    assertNull(ObjectId.tryParseObjectId("__8"));
    assertThrows(IllegalArgumentException.class, () -> new ObjectId("__8"));
  }

  @Test
  public void toStringNamesTheType() {
    ObjectId appFamily =
        new ObjectId(DotsObjectId$ObjectIdProto$Type.APP_FAMILY, "f".getBytes(StandardCharsets.UTF_8));
    ObjectId application =
        new ObjectId(DotsObjectId$ObjectIdProto$Type.APPLICATION, "a".getBytes(StandardCharsets.UTF_8));
    ObjectId section =
        new ObjectId(DotsObjectId$ObjectIdProto$Type.SECTION, "s".getBytes(StandardCharsets.UTF_8));
    assertTrue(appFamily.toString(), appFamily.toString().startsWith("{type: APP_FAMILY, "));
    assertTrue(application.toString(), application.toString().startsWith("{type: APPLICATION, "));
    assertTrue(section.toString(), section.toString().startsWith("{type: SECTION, "));
  }

  @Test
  public void aPostIdReadsTheTranslationLanguageItsSectionHolds() {
    // The language goes on the topmost ancestor, here the post's section.
    String section = NewsContent.id(DotsObjectId$ObjectIdProto$Type.SECTION, "s", null);
    String post = NewsContent.id(DotsObjectId$ObjectIdProto$Type.POST, "p", section);
    String translated = ObjectId.addOrReplaceTargetTranslationLanguage(post, "fr");
    assertEquals("fr", ObjectId.getTranslationLanguage(translated));
  }
}
