/*
 * Collects the account-creation parameters through chained setters, each returning this builder,
 * and makes the immutable value in build(). The two boolean settings are held as boxed Booleans so
 * that null means "never set". build() refuses to create the value until both are set, but the
 * phone number may stay null.
 */
package com.google.android.libraries.deepauth;

public final class AutoValue_CreateAccountCompletionState_AccountCreationParameters$Builder extends CreateAccountCompletionState$AccountCreationParameters$Builder {
    private Boolean coarseLocationConsent;
    private String phoneNumber;
    private Boolean phoneNumberVerified;

    @Override
    public final CreateAccountCompletionState$AccountCreationParameters build() {
        // Gathers a space-led name for each unset required property; an empty string means nothing
        // is missing.
        String missing = "";
        if (this.phoneNumberVerified == null) {
            String valueOf = String.valueOf(missing);
            // missing is still empty here, so this yields " phoneNumberVerified".
            missing = valueOf.length() != 0 ? " phoneNumberVerified".concat(valueOf) : new String(" phoneNumberVerified");
        }
        if (this.coarseLocationConsent == null) {
            String valueOf2 = String.valueOf(missing);
            missing = valueOf2.concat(" coarseLocationConsent");
        }
        if (missing.isEmpty()) {
            // Unboxing cannot throw a NullPointerException here, because both fields were checked
            // for null above.
            return new AutoValue_CreateAccountCompletionState_AccountCreationParameters(this.phoneNumber, this.phoneNumberVerified.booleanValue(), this.coarseLocationConsent.booleanValue());
        }
        String valueOf3 = String.valueOf(missing);
        // With both unset, missing is " phoneNumberVerified coarseLocationConsent", so the message
        // reads "Missing required properties: phoneNumberVerified coarseLocationConsent".
        throw new IllegalStateException(valueOf3.length() != 0 ? "Missing required properties:".concat(valueOf3) : new String("Missing required properties:"));
    }

    @Override
    public final CreateAccountCompletionState$AccountCreationParameters$Builder setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @Override
    public final CreateAccountCompletionState$AccountCreationParameters$Builder setPhoneNumberVerified(boolean phoneNumberVerified) {
        this.phoneNumberVerified = Boolean.valueOf(phoneNumberVerified);
        return this;
    }

    @Override
    public final CreateAccountCompletionState$AccountCreationParameters$Builder setCoarseLocationConsent(boolean coarseLocationConsent) {
        this.coarseLocationConsent = Boolean.valueOf(coarseLocationConsent);
        return this;
    }
}
