/*
 * Carries a backup-and-sync opt-in state across a Parcel in SafeParcel form: writeToParcel tags
 * each field with a numeric id, and CREATOR rebuilds the object by reading the same ids back. The
 * fields are final and are set only by the constructor.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BackupAndSyncOptInState extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BackupAndSyncOptInState> CREATOR =
      new BackupAndSyncOptInStateCreator();
  public final String[] availableGoogleAccounts;
  public final String googleAccount;
  public final int optInStateCode;
  public final int[] accountCategories;

  public BackupAndSyncOptInState(
      String googleAccount,
      int[] accountCategories,
      int optInStateCode,
      String[] availableGoogleAccounts) {
    this.googleAccount = googleAccount;
    this.accountCategories = accountCategories;
    this.optInStateCode = optInStateCode;
    this.availableGoogleAccounts = availableGoogleAccounts;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // beginObjectHeader returns the header position so that finishVariableData can fill in the
    // total length once every field is written; ids 1, 2, 4 and 5 must match the ids the creator
    // switches on.
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 1, this.googleAccount);
    SafeParcelWriter.writeIntArray$ar$ds(dest, 2, this.accountCategories);
    SafeParcelWriter.writeInt(dest, 4, this.optInStateCode);
    SafeParcelWriter.writeStringArray$ar$ds(dest, 5, this.availableGoogleAccounts);
    SafeParcelWriter.finishVariableData(dest, headerPosition);
  }
}
