package com.google.android.libraries.onegoogle.accountmenu.bento;

/**
 * What the account menu's view model keeps for its fragment across configuration changes; the
 * menu's objects are built again with each fragment, so nothing more is kept here.
 */
public final class PersistentObjects {}
