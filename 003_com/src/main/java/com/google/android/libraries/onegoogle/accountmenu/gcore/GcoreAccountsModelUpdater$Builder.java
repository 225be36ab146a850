/*
 * Holds the inputs for a GcoreAccountsModelUpdater as public fields that callers set one by one
 * before passing the builder to the updater's constructor. The builder does no checking of its
 * own. The updater's constructor null-checks the API client, notifications, graph and the model
 * obtained from the account menu manager. The auth util and the transformation may stay null: a
 * null auth util selects the single-source load path, and a null transformation means identity.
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

/**
 * Obtained only through GcoreAccountsModelUpdater.builder(), since the constructor is
 * package-private.
 */
public final class GcoreAccountsModelUpdater$Builder {
  public GcorePeopleClient$ClientConverter gcorePeopleClientConverter;
  public GcoreGoogleApiClient gcoreGoogleApiClient;
  public GcoreNotifications gcoreNotifications;
  public GcoreGraph gcoreGraph;
  public AccountMenuManager<DeviceOwner> accountMenuManager;
  public GcoreOnDataChangedFactory gcoreOnDataChangedFactory;
  /**
   * Leaving this null keeps the updater on its own owner-loading path; setting it hands every
   * update to a multi-source updater.
   */
  public GcoreGoogleAuthUtil gcoreGoogleAuthUtil;
  public GcoreAccountsModelUpdater$DeviceOwnersTransformation deviceOwnersTransformation;

  GcoreAccountsModelUpdater$Builder() {
  }
}
