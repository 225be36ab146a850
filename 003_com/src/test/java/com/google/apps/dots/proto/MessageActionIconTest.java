package com.google.apps.dots.proto;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The client-defined icon a server message action names (field 4 of its icon oneof). */
public class MessageActionIconTest {

  @Test
  public void iconEnumReadsTheClientDefinedIconAndNotTheIconUrl() {
    DotsShared$MessageAction withEnum = with(DotsShared$MessageAction.DEFAULT_INSTANCE, 4, 2);
    DotsShared$MessageAction withUrl =
        with(DotsShared$MessageAction.DEFAULT_INSTANCE, 3, "https://example.com/icon.png");

    assertEquals(3, withEnum.getIconEnum());
    assertEquals(0, withUrl.getIconEnum());
  }
}
