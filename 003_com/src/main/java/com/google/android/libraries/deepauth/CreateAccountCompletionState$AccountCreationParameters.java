package com.google.android.libraries.deepauth;

/** What the account creation step sends: the phone number, whether it was verified, and the location consent. */
public abstract class CreateAccountCompletionState$AccountCreationParameters {
    public abstract String getPhoneNumber();

    public abstract boolean getPhoneNumberVerified();

    public abstract boolean getCoarseLocationConsent();
}
