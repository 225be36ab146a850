/*
 * Builds a server message action whose target carries only a hash value. It must report no denied
 * entity, even with a source id in the denied set and the final flag true.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertFalse;

import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import java.util.Set;
import org.junit.Test;

/** Whether a card's server action blocks a denied news entity. */
public class CardActionTest {

  @Test
  public void aMessageHashActionBlocksNoEntity() {
    DotsShared$MessageAction action = with(DotsShared$MessageAction.DEFAULT_INSTANCE,
        "target_", with(DotsShared$MessageAction$Target.DEFAULT_INSTANCE, 13, "hash1"));

    assertFalse(new CardAction.ServerMessageAction(action, null, false, null)
        .includesDeniedEntity(Set.of("source1"), true));
  }
}
