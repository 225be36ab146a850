/*
 * Encodes a SelectedSendTargetGroups message by hand with protobuf's CodedOutputStream and parses
 * it into PreviouslyInvitedPeople. The message has two groups, each an encoded target with an
 * optional label and tap message. The test then checks the lookups: the stored label and tap
 * message for a matching in-app target, the status "Shared" for the email whose group gave no
 * label, null for an unknown email, and getFirstUninvitedMethod passing over invited methods.
 */
package com.google.android.libraries.social.sendkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The people a share was already sent to (the stored send-target groups) are found again among the
 * picker's contact methods, with their group's label and tap message.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PreviouslyInvitedPeopleTest {
  @Test
  public void storedTargetsMarkTheirContactMethodsInvited() throws IOException {
    // The context is passed to PreviouslyInvitedPeople, which returns "Shared" for the email group
    // that stored no label.
    Context context = RuntimeEnvironment.getApplication();
    // Group 1: an in-app target by profile id (send-target type 2), labelled; group 2: an email
    // without a label or tap message.
    byte[] groups = message(
        1, message(1, target(2, "1234"), 3, "Invited", 4, "Already got it"),
        1, message(1, target(1, "ann@example.com")));
    // Parses the hand-written bytes with the message type's own parser, so a wrong field number or
    // wire type would surface here or as a missing match below.
    PreviouslyInvitedPeople invited = new PreviouslyInvitedPeople(
        SelectedSendTargetGroups.DEFAULT_INSTANCE.getParserForType().parseFrom(groups),
        context);

    // The picker-side target has targetType 3 while the stored send-target type is 2. The
    // assertions below expect the two to match, along with the value "1234".
    InAppNotificationTarget$Builder targetBuilder = InAppNotificationTarget.builder();
    targetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_NOTIFICATION_TARGET);
    (($AutoValue_InAppNotificationTarget$Builder) targetBuilder).targetType$ar$edu = 3;
    targetBuilder.setValue$ar$ds$41e38e91_0("1234");
    InAppNotificationTarget inAppTarget = targetBuilder.build();
    assertEquals("Invited", invited.getInvitedStatus(inAppTarget));
    assertEquals("Already got it", invited.getTapMessage(inAppTarget));

    Email ann = email("ann@example.com");
    assertEquals("Shared", invited.getInvitedStatus(ann));
    Email bob = email("bob@example.com");
    assertNull(invited.getInvitedStatus(bob));
    // The three methods are given in order and bob is the first with no invited status. assertSame
    // checks that the same instance comes back.
    assertSame(bob, invited.getFirstUninvitedMethod(new ContactMethodField[] {inAppTarget, ann, bob}));
  }

  /**
   * Only the value is set; the lookup below finds ann by this address alone.
   */
  private static Email email(String address) {
    Email$Builder builder = Email.builder();
    builder.setValue$ar$ds$338dbae1_0(address);
    return builder.build();
  }

  /**
   * Writes the send-target type as enum field 1 and the value as string field 2.
   */
  private static byte[] target(int type, String value) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    out.writeEnum(1, type);
    out.writeString(2, value);
    // CodedOutputStream buffers its writes; without flush the byte array may be empty or cut
    // short.
    out.flush();
    return bytes.toByteArray();
  }

  /** A message of (field number, byte[] submessage | String) pairs. */
  private static byte[] message(Object... fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (int i = 0; i < fields.length; i += 2) {
      int number = (Integer) fields[i];
      if (fields[i + 1] instanceof byte[]) {
        out.writeByteArray(number, (byte[]) fields[i + 1]);
      } else {
        out.writeString(number, (String) fields[i + 1]);
      }
    }
    // Flushes for the same reason as in target().
    out.flush();
    return bytes.toByteArray();
  }
}
