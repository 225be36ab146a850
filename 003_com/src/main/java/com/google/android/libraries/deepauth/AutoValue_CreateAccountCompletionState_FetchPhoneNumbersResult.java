/*
 * Immutable value pairing a list of phone numbers with an int named collectedNumberIndex. The
 * constructor rejects a null list, so equals and hashCode can call methods on it without checks.
 * The list reference is stored as given, without a copy, so changes the caller makes to that list
 * later show through getPhoneNumbers.
 */
package com.google.android.libraries.deepauth;

import java.util.List;

final class AutoValue_CreateAccountCompletionState_FetchPhoneNumbersResult extends CreateAccountCompletionState$FetchPhoneNumbersResult {
    private final int collectedNumberIndex;
    private final List<String> phoneNumbers;

    AutoValue_CreateAccountCompletionState_FetchPhoneNumbersResult(List<String> phoneNumbers, int collectedNumberIndex) {
        // A null list fails at once with the message "Null phoneNumbers" and never reaches the
        // getters.
        if (phoneNumbers != null) {
            this.phoneNumbers = phoneNumbers;
            this.collectedNumberIndex = collectedNumberIndex;
            return;
        }
        throw new NullPointerException("Null phoneNumbers");
    }

    @Override
    public final List<String> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @Override
    public final int getCollectedNumberIndex() {
        return this.collectedNumberIndex;
    }

    public final String toString() {
        String phoneNumbersString = String.valueOf(this.phoneNumbers);
        int index = this.collectedNumberIndex;
        // 72 is a size hint for the fixed text and the index, added to the length of the printed
        // list.
        StringBuilder sb = new StringBuilder(String.valueOf(phoneNumbersString).length() + 72);
        sb.append("FetchPhoneNumbersResult{phoneNumbers=");
        sb.append(phoneNumbersString);
        sb.append(", collectedNumberIndex=");
        sb.append(index);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CreateAccountCompletionState$FetchPhoneNumbersResult)) {
            return false;
        }
        CreateAccountCompletionState$FetchPhoneNumbersResult fetchPhoneNumbersResult = (CreateAccountCompletionState$FetchPhoneNumbersResult) obj;
        // List.equals compares the elements in order, so the same numbers in a different order are
        // not equal.
        if (!this.phoneNumbers.equals(fetchPhoneNumbersResult.getPhoneNumbers()) || this.collectedNumberIndex != fetchPhoneNumbersResult.getCollectedNumberIndex()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the list hash and the index together in the same XOR and multiply pattern as the
        // other value classes.
        return ((this.phoneNumbers.hashCode() ^ 1000003) * 1000003) ^ this.collectedNumberIndex;
    }
}
