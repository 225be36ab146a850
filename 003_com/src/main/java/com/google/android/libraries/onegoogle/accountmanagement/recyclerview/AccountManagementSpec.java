package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

/** What the account list shows accounts with. */
public abstract class AccountManagementSpec {}
