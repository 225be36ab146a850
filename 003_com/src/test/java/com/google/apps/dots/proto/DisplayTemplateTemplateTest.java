package com.google.apps.dots.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.GeneratedMessageLite;

import org.junit.Test;

/** A display template's markup (field 2) as the server sends it. */
public class DisplayTemplateTemplateTest {

  @Test
  public void parsedTemplateKeepsItsMarkup() throws Exception {
    byte[] wire = {0x12, 3, '<', 'p', '>', 0x28, 1};
    DotsShared$DisplayTemplate$Template template =
        GeneratedMessageLite.parseFrom(DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE, wire);

    assertEquals("<p>", template.getTemplate());
    assertEquals(true, template.zoomable_);
  }
}
