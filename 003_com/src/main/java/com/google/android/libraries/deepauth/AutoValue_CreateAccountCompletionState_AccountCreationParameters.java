/*
 * Immutable value holding a phone number, whether it was verified, and whether coarse-location
 * consent was given. Besides the builder's class, only code in this package can call the
 * constructor, and the constructor accepts a null phone number. equals compares against any
 * CreateAccountCompletionState$AccountCreationParameters through its getters, not only this class.
 * hashCode mixes the same three fields, so equal values hash alike.
 */
package com.google.android.libraries.deepauth;

final class AutoValue_CreateAccountCompletionState_AccountCreationParameters extends CreateAccountCompletionState$AccountCreationParameters {
    private final boolean coarseLocationConsent;
    private final String phoneNumber;
    private final boolean phoneNumberVerified;

    AutoValue_CreateAccountCompletionState_AccountCreationParameters(String phoneNumber, boolean phoneNumberVerified, boolean coarseLocationConsent) {
        this.phoneNumber = phoneNumber;
        this.phoneNumberVerified = phoneNumberVerified;
        this.coarseLocationConsent = coarseLocationConsent;
    }

    @Override
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public final boolean getPhoneNumberVerified() {
        return this.phoneNumberVerified;
    }

    @Override
    public final boolean getCoarseLocationConsent() {
        return this.coarseLocationConsent;
    }

    public final String toString() {
        String phoneNumber = this.phoneNumber;
        boolean phoneNumberVerified = this.phoneNumberVerified;
        boolean coarseLocationConsent = this.coarseLocationConsent;
        // A null phone number prints as "null", which has 4 characters. The 95 is a size hint for
        // the fixed text and the two booleans, and the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(String.valueOf(phoneNumber).length() + 95);
        sb.append("AccountCreationParameters{phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", phoneNumberVerified=");
        sb.append(phoneNumberVerified);
        sb.append(", coarseLocationConsent=");
        sb.append(coarseLocationConsent);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateAccountCompletionState$AccountCreationParameters)) {
            return false;
        }
        CreateAccountCompletionState$AccountCreationParameters accountCreationParameters = (CreateAccountCompletionState$AccountCreationParameters) obj;
        String phoneNumber = this.phoneNumber;
        // A null phone number matches only another null phone number. A non-null one is compared
        // with String.equals.
        if (phoneNumber != null ? !phoneNumber.equals(accountCreationParameters.getPhoneNumber()) : accountCreationParameters.getPhoneNumber() != null) {
            return false;
        }
        if (this.phoneNumberVerified != accountCreationParameters.getPhoneNumberVerified() || this.coarseLocationConsent != accountCreationParameters.getCoarseLocationConsent()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String phoneNumber = this.phoneNumber;
        // Each field is folded in by XOR and then multiplied by 1000003. A null phone number
        // counts as 0, and the booleans map to 1231 for true and 1237 for false, the same codes
        // Boolean.hashCode uses.
        return (((((phoneNumber == null ? 0 : phoneNumber.hashCode()) ^ 1000003) * 1000003) ^ (this.phoneNumberVerified ? 1231 : 1237)) * 1000003) ^ (this.coarseLocationConsent ? 1231 : 1237);
    }
}
