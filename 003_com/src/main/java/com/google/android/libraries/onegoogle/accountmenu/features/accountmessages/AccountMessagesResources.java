package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

/** The texts and icons of the account messages card, and the package of the app that shows it. */
public abstract class AccountMessagesResources {
}
