/*
 * Declares a fluent builder for the account creation parameters. Each setter returns the builder
 * so calls can chain, and build gives the finished parameters; the concrete builder is a subclass.
 */
package com.google.android.libraries.deepauth;

/** Builds the account creation parameters. */
public abstract class CreateAccountCompletionState$AccountCreationParameters$Builder {
    public abstract CreateAccountCompletionState$AccountCreationParameters build();

    public abstract CreateAccountCompletionState$AccountCreationParameters$Builder setPhoneNumber(String phoneNumber);

    public abstract CreateAccountCompletionState$AccountCreationParameters$Builder setPhoneNumberVerified(boolean phoneNumberVerified);

    public abstract CreateAccountCompletionState$AccountCreationParameters$Builder setCoarseLocationConsent(boolean coarseLocationConsent);
}
