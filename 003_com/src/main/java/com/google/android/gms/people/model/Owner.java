package com.google.android.gms.people.model;

/** A Google account on the device, as the People API describes it. */
public interface Owner {
    String getAccountName();

    String getAccountId();

    String getDisplayName();

    String getGivenName();
    String getAvatarUrl();

    boolean isPlusPage();

    String getPlusPageId();

    boolean isDasherAccount();

    String getDasherDomain();

    boolean isDataValid();
}
