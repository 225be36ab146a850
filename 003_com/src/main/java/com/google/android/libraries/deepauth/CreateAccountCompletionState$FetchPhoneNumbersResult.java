package com.google.android.libraries.deepauth;

import java.util.List;

/** The account's known phone numbers and the index of the one already collected. */
public abstract class CreateAccountCompletionState$FetchPhoneNumbersResult {
    public abstract List<String> getPhoneNumbers();

    public abstract int getCollectedNumberIndex();
}
