/*
 * Builds ManualChannel objects from a typed contact value and checks the contact method type each
 * one gets. It then turns an email channel into a SendTarget through DataUtil and round-trips it
 * through protobuf bytes. The default locale is fixed to US before classifying, so the
 * national-format phone number is checked under one region on any host.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A recipient typed into the people picker: what kind it is, and the send target made of it. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class ManualChannelTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private int typeOf(String typed) {
    // Sets only the contact value on a fresh builder and returns the type of the built channel. As
    // the cases below show, that is 1 for an email, 2 for a phone number and 0 for neither.
    ManualChannel.Builder builder = ManualChannel.newBuilder();
    builder.contactMethodValue = typed;
    return builder.build(context).getContactMethodType();
  }

  @Test
  public void typedValues_areClassifiedAsEmailPhoneOrNeither() {
    Locale.setDefault(Locale.US);
    assertEquals(1, typeOf("ann.lee@example.com"));
    assertEquals(2, typeOf("(650) 555-1234"));
    // A domain with no dot, a name with angle brackets, and consecutive dots in the local part are
    // each refused as an email and are not phones either, so all three give 0.
    assertEquals(0, typeOf("ann@localhost"));
    assertEquals(0, typeOf("Ann <ann@example.com>"));
    assertEquals(0, typeOf("ann..lee@example.com"));
  }

  @Test
  public void emailChannel_becomesSendTargetThatSurvivesTheWire() throws Exception {
    ManualChannel.Builder builder = ManualChannel.newBuilder();
    builder.contactMethodValue = "ann@example.com";
    SendTarget target = DataUtil.createSendTarget(builder.build(context), context);

    // Parsing the serialized bytes back with the generated registry shows that the value and the
    // type both survive encoding.
    SendTarget read = GeneratedMessageLite.parseFrom(
        SendTarget.DEFAULT_INSTANCE, target.toByteArray(),
        ExtensionRegistryLite.getGeneratedRegistry());
    assertEquals("ann@example.com", read.value_);
    // An email is send target type 2, stored on the wire as 1.
    assertEquals(1, read.type_);
    assertEquals(2, SendTarget$Type.forNumber(read.type_));
  }
}
