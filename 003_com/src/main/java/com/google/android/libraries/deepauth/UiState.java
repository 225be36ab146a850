package com.google.android.libraries.deepauth;

/** The flow's screens: which one a completion state asks for next. */
public enum UiState {
    ENTER_PHONE_NUMBER,
    ENTER_SMS_CODE,
    SMS_VERIFICATION_ERROR,
    CREATE_ACCOUNT,
    FINISH_CREATE_ACCOUNT
}
