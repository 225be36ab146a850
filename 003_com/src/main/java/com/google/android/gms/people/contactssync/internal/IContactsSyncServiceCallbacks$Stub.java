/*
 * Receives results from the contacts sync service over binder and routes a few of them to callback
 * methods. dispatchTransaction chooses a branch by transaction code. For each known code from 1 to
 * 27 it unparcels the arguments in the order the sender wrote them and then runs
 * enforceNoDataAvail, except for code 18, which has no arguments. Only codes 7, 18, 19 and 21 go
 * on to call a handler that a subclass supplies. The other known codes are read and dropped, and
 * any code outside 1 to 27 returns false.
 */
package com.google.android.gms.people.contactssync.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.account.categories.ClassifyAccountTypeResult;
import com.google.android.gms.people.contactssync.model.BackupAndSyncOptInState;
import com.google.android.gms.people.contactssync.model.BackupAndSyncSuggestion;
import com.google.android.gms.people.contactssync.model.ExtendedSyncStatus;
import com.google.android.gms.people.contactssync.model.GetBackupSyncSuggestionResponse;
import com.google.android.gms.people.contactssync.model.RecordBackupSyncUserActionResponse;
import com.google.android.gms.people.cpg.CpgDocument;
import com.google.android.gms.people.cpg.callingcard.CallingCardRequestStatus;
import com.google.android.gms.people.cpg.callingcard.CreateCallingCardResponse;
import com.google.android.gms.people.cpg.callingcard.GetCallingCardResponse;

/**
 * A subclass supplies onGetBackupAndSyncOptInState, onDeviceContactsSyncSettingChanged, onStatus
 * and onGetDeviceContactsSyncSettingAction, the only handlers that dispatchTransaction calls.
 */
public abstract class IContactsSyncServiceCallbacks$Stub extends BaseStub implements IContactsSyncServiceCallbacks {
    public IContactsSyncServiceCallbacks$Stub() {
        // The descriptor given to BaseStub has to stay equal to the interface descriptor the
        // sending side writes into each transaction, or incoming calls will not match this stub.
        super("com.google.android.gms.people.contactssync.internal.IContactsSyncServiceCallbacks");
    }

    @Override // com.google.android.aidl.BaseStub
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Code 18 is tested before the switch and carries no arguments, so it is handled without
        // reading the parcel or calling enforceNoDataAvail.
        if (code == 18) {
            onDeviceContactsSyncSettingChanged();
            return true;
        }
        // Transactions without a handler still read and validate their arguments.
        switch (code) {
            case 1:
                // Every payload below starts with a Status read through its creator, and any later
                // fields have to be read in exactly the order the sender wrote them.
                Status status = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // The check comes after the last field has been read; moving it earlier would find
                // unread fields still in the parcel.
                enforceNoDataAvail(parcel);
                break;
            case 2:
                Status status2 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // Code 2 reads the same two fields as code 7 but hands them to no handler.
                BackupAndSyncOptInState backupAndSyncOptInState = (BackupAndSyncOptInState) Codecs.createParcelable(parcel, BackupAndSyncOptInState.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 3:
                Status status3 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 4:
                Status status4 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 5:
                Status status5 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 6:
                Status status6 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 7:
                Status status7 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                BackupAndSyncOptInState backupAndSyncOptInState2 = (BackupAndSyncOptInState) Codecs.createParcelable(parcel, BackupAndSyncOptInState.CREATOR);
                enforceNoDataAvail(parcel);
                // The opt-in state result reaches the subclass only here, after both fields have
                // been unparcelled and the check has passed.
                onGetBackupAndSyncOptInState(status7, backupAndSyncOptInState2);
                break;
            case 8:
                Status status8 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                BackupAndSyncSuggestion backupAndSyncSuggestion = (BackupAndSyncSuggestion) Codecs.createParcelable(parcel, BackupAndSyncSuggestion.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 9:
                Status status9 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 10:
                Status status10 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // The list is built only to advance past it in the parcel, and the result is
                // discarded.
                parcel.createTypedArrayList(ClassifyAccountTypeResult.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 11:
                Status status11 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                GetBackupSyncSuggestionResponse getBackupSyncSuggestionResponse = (GetBackupSyncSuggestionResponse) Codecs.createParcelable(parcel, GetBackupSyncSuggestionResponse.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 12:
                Status status12 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                RecordBackupSyncUserActionResponse recordBackupSyncUserActionResponse = (RecordBackupSyncUserActionResponse) Codecs.createParcelable(parcel, RecordBackupSyncUserActionResponse.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 13:
                Status status13 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // The list is consumed only to move the read position past it before the check.
                Codecs.createList$ar$ds(parcel);
                enforceNoDataAvail(parcel);
                break;
            case 14:
                Status status14 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                ExtendedSyncStatus extendedSyncStatus = (ExtendedSyncStatus) Codecs.createParcelable(parcel, ExtendedSyncStatus.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 15:
                Status status15 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                enforceNoDataAvail(parcel);
                break;
            case 16:
                Status status16 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                // The int is read only to consume it, which keeps the read position in step before
                // the check.
                parcel.readInt();
                enforceNoDataAvail(parcel);
                break;
            case 17:
                Status status17 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                Codecs.createList$ar$ds(parcel);
                enforceNoDataAvail(parcel);
                break;
            // Codes outside 1 to 17 fall through to this second switch, which covers 19 to 27.
            // Code 18 never gets here because it has already returned.
            default:
                switch (code) {
                    case 19:
                        Status status18 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        enforceNoDataAvail(parcel);
                        // onStatus receives only the Status. For code 19 the parcel holds one
                        // Status and nothing else.
                        onStatus(status18);
                        break;
                    case 20:
                        Status status19 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    case 21:
                        Status status20 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        // For code 21 the Status comes first and then a string. The string is null
                        // if the sender wrote null, and both values go to
                        // onGetDeviceContactsSyncSettingAction.
                        String readString = parcel.readString();
                        enforceNoDataAvail(parcel);
                        onGetDeviceContactsSyncSettingAction(status20, readString);
                        break;
                    case 22:
                        Status status21 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    case 23:
                        Status status22 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        parcel.createTypedArrayList(CpgDocument.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    case 24:
                        Status status23 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        CreateCallingCardResponse createCallingCardResponse = (CreateCallingCardResponse) Codecs.createParcelable(parcel, CreateCallingCardResponse.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    case 25:
                        Status status24 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        // As in the other list cases, the typed list is built and thrown away only
                        // to consume its bytes.
                        parcel.createTypedArrayList(GetCallingCardResponse.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    case 26:
                        Status status25 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        CallingCardRequestStatus callingCardRequestStatus = (CallingCardRequestStatus) Codecs.createParcelable(parcel, CallingCardRequestStatus.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    case 27:
                        Status status26 = (Status) Codecs.createParcelable(parcel, Status.CREATOR);
                        parcel.createTypedArrayList(CallingCardRequestStatus.CREATOR);
                        enforceNoDataAvail(parcel);
                        break;
                    default:
                        // Returning false tells the caller that the code is not part of this
                        // interface, for example code 0 or 28.
                        return false;
                }
        }
        // Every recognised code from 1 to 27 ends here and reports the transaction as handled,
        // even when its data was dropped.
        return true;
    }
}
