/*
 * Encodes one account of each kind shown and checks that the text has no line breaks and none of
 * the characters that standard Base64 uses but URL-safe Base64 replaces. It decodes the text back
 * and compares class and account id. A second round trip checks both ids of the kind that carries
 * two. An empty proto encoded the same way must make the decoder throw IllegalStateException.
 */
package com.google.android.libraries.notifications.platform.internal.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.android.libraries.notifications.platform.registration.Zwieback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The account a notification belongs to, as its tray intents carry it: a URL-safe one-line Base64
 * proto that reads back as the same kind of account with the same ids; a proto with no account is
 * refused.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class AccountRepresentationHelperTest {

  @Test
  public void everyAccountKind_readsBackFromItsEncodedForm() throws Exception {
    // The last two entries are singletons; for them only the class and getAccountId are compared.
    AccountRepresentation[] accounts = {
      new Gaia("ann@example.com"),
      new DelegatedGaia("1234567890"),
      new Fitbit("7XYZ9A", 123456789012L),
      Zwieback.INSTANCE,
      YouTubeVisitor.INSTANCE,
    };
    for (AccountRepresentation account : accounts) {
      String encoded = AccountRepresentationHelper.toBase64EncodedProto(account);
      // The encoded string is the assertion message, so a failure shows the text that broke the
      // rule.
      assertFalse(encoded, encoded.contains("\n") || encoded.contains("+") || encoded.contains("/"));
      AccountRepresentation read =
          AccountRepresentationHelper.fromBase64EncodedAccountRepresentationProto(encoded);
      assertSame(account.getClass(), read.getClass());
      assertEquals(account.getAccountId(), read.getAccountId());
    }
    // Both ids of this kind are compared field by field, beyond the getAccountId check made in the
    // loop.
    Fitbit fitbit = (Fitbit) AccountRepresentationHelper.fromBase64EncodedAccountRepresentationProto(
        AccountRepresentationHelper.toBase64EncodedProto(new Fitbit("7XYZ9A", 123456789012L)));
    assertEquals("7XYZ9A", fitbit.fitbitEncodedId);
    assertEquals(123456789012L, fitbit.fitbitDecodedId);

    try {
      // Zero bytes decode to a proto with no account set, the case the helper must refuse.
      AccountRepresentationHelper.fromBase64EncodedAccountRepresentationProto(
          Base64.encodeToString(new byte[0], Base64.NO_WRAP | Base64.URL_SAFE));
      fail("a proto without an account was read");
    } catch (IllegalStateException expected) {
    }
  }
}
