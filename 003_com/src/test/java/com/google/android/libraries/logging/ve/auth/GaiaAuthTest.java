package com.google.android.libraries.logging.ve.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.logging.auth.LogAuthSpec;
import com.google.android.libraries.logging.logger.EventAuthProvider;
import com.google.android.libraries.logging.logger.transmitters.clearcut.GmsHeadClearcutTransmitterImpl;
import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.core.loggers.SemanticEventOperation;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;

import dagger.internal.InstanceFactory;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account an app event is logged under (DotsVisualElements' auth side channel, read by the VE
 * library's Gaia auth provider) as the clearcut transmitter takes it: a signed-in reader's events
 * go under the account, a signed-out reader's anonymously (the deidentified logger), a Zwieback
 * reader's pseudonymously (the authenticated logger, no account); incognito trees are dropped.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class GaiaAuthTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final EventAuthProvider authProvider =
      new GaiaDaggerModule_ProvideEventAuthProviderFactory(InstanceFactory.create(Optional.absent())).get();
  private final GmsHeadClearcutTransmitterImpl transmitter =
      new GmsHeadClearcutTransmitterImpl(context, MoreExecutors.directExecutor());

  /** The spec of a semantic event whose root carries the reader's auth side channel. */
  private LogAuthSpec specFor(Account reader) throws Exception {
    return specFor(DotsVisualElements.getAuthSideChannel(reader));
  }

  private LogAuthSpec specFor(ClientVisualElement$SideChannel auth) throws Exception {
    SemanticEvent$Builder builder = SemanticEvent.builder(121397);
    builder.addSideChannel$ar$ds(auth);
    Object event = new SemanticEventOperation(builder.build()).createEvents().get(0);
    return (LogAuthSpec) authProvider.getLogAuthSpec((com.google.android.libraries.logging.logger.LogEvent) event).get();
  }

  @Test
  public void readersAreLoggedUnderTheirAccountAnonymouslyOrPseudonymously() throws Exception {
    LogAuthSpec signedIn = specFor(new Account("reader@example.com", "com.google"));
    assertEquals(LogAuthSpec.gaiaName("reader@example.com"), signedIn);
    assertFalse(transmitter.getClearcutLogger(signedIn).isDeidentified());

    LogAuthSpec signedOut = specFor((Account) null);
    assertEquals(new LogAuthSpec(3, null), signedOut);
    assertTrue(transmitter.getClearcutLogger(signedOut).isDeidentified());

    LogAuthSpec zwieback = specFor(SignedOutUtil.getZwiebackAccount());
    assertEquals(new LogAuthSpec(2, null), zwieback);
    assertFalse(transmitter.getClearcutLogger(zwieback).isDeidentified());

    // An incognito tree (the account menu without accounts) is dropped: no logger takes it.
    LogAuthSpec incognito = specFor(GaiaAuth.incognito());
    assertEquals(new LogAuthSpec(4, null), incognito);
    assertNull(transmitter.getClearcutLogger(incognito));
  }
}
