/*
 * Declares five callbacks: a bare settings-change notice, a Status with a BackupAndSyncOptInState,
 * ds taking an untyped object, a bare Status, and a Status with a setting action string.
 */
package com.google.android.gms.people.contactssync.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.contactssync.model.BackupAndSyncOptInState;

/** The calls of the IContactsSyncServiceCallbacks binder interface. */
public interface IContactsSyncServiceCallbacks extends IInterface {
    void onDeviceContactsSyncSettingChanged();
    void onGetBackupAndSyncOptInState(Status status7, BackupAndSyncOptInState backupAndSyncOptInState2);
    void ds(Object parcel);
    void onStatus(Status status18);
    void onGetDeviceContactsSyncSettingAction(Status status20, String readString);
}
