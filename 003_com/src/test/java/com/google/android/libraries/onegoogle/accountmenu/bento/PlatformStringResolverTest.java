/*
 * Checks that PlatformStringResolver turns account-menu strings into text. One resolver, with
 * every optional dependency absent, is given a literal string, a one-argument resource id with its
 * argument, and two no-argument resource ids, and results are compared with expected text or with
 * the app's own string resources. A one-argument id that has no argument must be rejected with an
 * IllegalArgumentException.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.common.base.Optional;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$NoArgStringId;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$OneArgStringId;
import host.ProgramTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The account menu's strings: literal text, and resource ids with and without an argument. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformStringResolverTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * All five optional collaborators are absent, so only the resolver's built-in handling of ids is
   * exercised.
   */
  private final PlatformStringResolver resolver =
      new PlatformStringResolver(
          Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent(), Optional.absent());

  @Test
  public void resolvesTextAndResourceIds() {
    // Literal text comes back unchanged.
    assertEquals("ada@example.com", resolver.resolve(new PlatformString("ada@example.com"), context));
    // The one-argument greeting id formats its resource with the given name, here "Ada" giving
    // "Hi, Ada!".
    assertEquals(
        "Hi, Ada!",
        resolver.resolve(
            new PlatformString(
                PlatformString$ResourceStringContent$OneArgStringId.ONE_ARG_STRING_ID_GREETING_MESSAGE,
                "Ada"),
            context));
    // No-argument ids resolve to the app's own string resources, so expected values are read from
    // the context rather than written out.
    assertEquals(
        context.getString(com.google.android.apps.magazines.R.string.og_terms_of_service),
        resolver.resolve(
            new PlatformString(
                PlatformString$ResourceStringContent$NoArgStringId
                    .RESOURCE_STRING_ID_TERMS_OF_SERVICE_BUTTON_TEXT),
            context));
    assertEquals(
        context.getString(com.google.android.apps.magazines.R.string.og_sign_in),
        resolver.resolve(
            new PlatformString(
                PlatformString$ResourceStringContent$NoArgStringId.RESOURCE_STRING_ID_SIGN_IN_BUTTON_TEXT),
            context));
  }

  @Test
  public void oneArgIdWithoutItsArgumentFails() {
    // One-argument id built with null for both remaining constructor arguments, so there is no
    // argument to fill in.
    PlatformString missingName =
        new PlatformString(
            new PlatformString$ResourceStringContent(
                PlatformString$ResourceStringContent$OneArgStringId.ONE_ARG_STRING_ID_SIGNED_IN_AS_ACCOUNT,
                null,
                null));
    // The failure is an IllegalArgumentException thrown straight from resolve.
    assertThrows(IllegalArgumentException.class, () -> resolver.resolve(missingName, context));
  }
}
