package com.google.android.libraries.onegoogle.accountmenu.bento;

/**
 * A critical alert shown for an account in the account menu. AccountSnapshotComparator only tells
 * whether an account has one, so it has no members.
 */
public interface AccountMenuCriticalAlert {}
