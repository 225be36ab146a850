/*
 * Exercises EnterPhoneNumberPresenter directly, with a listener that collects every token response
 * it receives. First, an entry with an empty country code must throw PhoneNumberValidationError
 * with reason 3. Then a formatted number with country code 1 is entered, and the test pumps the
 * main looper until the listener fires or about a minute passes. The one response's completion
 * state must carry the E.164 number, the unverified flag and the digits-only national number.
 */
package com.google.android.libraries.deepauth.accountcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.libraries.deepauth.CompletionStateImpl;
import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;
import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.android.libraries.deepauth.UiState;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone number step: a number without a country code is refused; a good one is sent for an
 * SMS code, and with the phone number service offline the next state is the verification error,
 * carrying the number as an unverified claim.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class EnterPhoneNumberPresenterTest {
  @Test
  public void aSentNumberLeadsOnToTheVerificationError() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    CompletionStateImpl state = new CompletionStateImpl(
        new FlowConfiguration$Builder("client", "Example Service", new GDI$GdiConfigOptions(false)).build(),
        "reader@example.com", "GOOGLE_ASSISTANT");
    // The presenter gets both the flow's state and the phone-number completion state that this
    // state derives for the application.
    EnterPhoneNumberPresenter presenter =
        new EnterPhoneNumberPresenter(state, state.getEnterPhoneNumberCompletionState(application));
    List<GDI$TokenResponse> sent = new ArrayList<>();
    // Only sent responses are recorded; consent text callbacks are ignored.
    presenter.setListener(new EnterPhoneNumberPresenter.Listener() {
      @Override
      public void onVerificationCodeSent(GDI$TokenResponse response) {
        sent.add(response);
      }

      @Override
      public void onConsentTextFetched(CharSequence consentText) {}
    });

    try {
      // The call must throw before anything is sent, so the list is still empty when the wait
      // below begins.
      presenter.onPhoneNumberEntered("", "5551234567");
      fail("a number without a country code was taken");
    } catch (EnterPhoneNumberPresenter.PhoneNumberValidationError e) {
      assertEquals(3, e.reason);
    }

    // Punctuation is accepted: "(555) 123-4567" with country 1 must come out as +15551234567 in
    // the claims.
    presenter.onPhoneNumberEntered("1", "(555) 123-4567");
    // Up to 6000 rounds of 10 ms, about 60 s. Each round runs the queued main-looper tasks, then
    // sleeps so background work can move on; the loop stops as soon as a response arrives.
    for (int i = 0; i < 6000 && sent.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    // Exactly one response: the refused entry must have sent nothing.
    assertEquals(1, sent.size());
    CompletionStateImpl next = sent.get(0).mCompletionState;
    assertEquals(UiState.SMS_VERIFICATION_ERROR, next.getUiState());
    assertEquals("+15551234567", next.getCollectedClaims().e164PhoneNumber);
    assertFalse(next.getCollectedClaims().phoneNumberVerified);
    // The national number keeps only digits and drops the country code.
    assertEquals("5551234567", next.getEnteredPhoneNumber().getNationalNumber());
  }
}
