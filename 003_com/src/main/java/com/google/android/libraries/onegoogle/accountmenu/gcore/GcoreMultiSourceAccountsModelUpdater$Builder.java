/*
 * Mutable holder for every value the multi-source updater's constructor reads; the caller sets its
 * public fields directly. The constructor throws NullPointerException when the API client,
 * notifications, graph, on-data-changed factory or auth util is unset. It calls methods on the
 * account menu manager and the converter, so those two must be set as well. A null transformation
 * is replaced by the identity one.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;

public final class GcoreMultiSourceAccountsModelUpdater$Builder {
    public AccountMenuManager<DeviceOwner> accountMenuManager;
    public GcoreAccountsModelUpdater$DeviceOwnersTransformation deviceOwnersTransformation;
    public GcoreGoogleApiClient gcoreGoogleApiClient;
    public GcoreGoogleAuthUtil gcoreGoogleAuthUtil;
    public GcoreGraph gcoreGraph;
    public GcoreNotifications gcoreNotifications;
    public GcoreOnDataChangedFactory gcoreOnDataChangedFactory;
    public GcorePeopleClient$ClientConverter gcorePeopleClientConverter;

    private GcoreMultiSourceAccountsModelUpdater$Builder() {
    }

    /**
     * This package-private constructor is what the updater's builder() calls; the array argument
     * is ignored and only separates it from the private no-argument constructor.
     */
    GcoreMultiSourceAccountsModelUpdater$Builder(byte[] unused) {
        this();
    }
}
