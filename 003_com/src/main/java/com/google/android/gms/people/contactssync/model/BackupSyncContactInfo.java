/*
 * Holds four contact counts and writes them to a Parcel as SafeParcel int fields with ids 1 to 4;
 * it also travels nested inside GetBackupSyncSuggestionResponse as that object's field 3.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BackupSyncContactInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BackupSyncContactInfo> CREATOR =
      new BackupSyncContactInfoCreator();
  public final int cp2SimContactCount;
  public final int deviceContactCount;
  public final int notInGoogleSimContactCount;
  public final int notYetSyncedCp2SimContactCount;

  /**
   * The arguments are all positional ints, so swapping two at a call site still compiles but
   * stores the counts under the wrong fields.
   */
  public BackupSyncContactInfo(int deviceContactCount, int cp2SimContactCount,
      int notYetSyncedCp2SimContactCount, int notInGoogleSimContactCount) {
    this.deviceContactCount = deviceContactCount;
    this.cp2SimContactCount = cp2SimContactCount;
    this.notYetSyncedCp2SimContactCount = notYetSyncedCp2SimContactCount;
    this.notInGoogleSimContactCount = notInGoogleSimContactCount;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    // Ids follow the constructor's argument order: deviceContactCount 1, cp2SimContactCount 2,
    // notYetSyncedCp2SimContactCount 3, notInGoogleSimContactCount 4.
    SafeParcelWriter.writeInt(dest, 1, this.deviceContactCount);
    SafeParcelWriter.writeInt(dest, 2, this.cp2SimContactCount);
    SafeParcelWriter.writeInt(dest, 3, this.notYetSyncedCp2SimContactCount);
    SafeParcelWriter.writeInt(dest, 4, this.notInGoogleSimContactCount);
    SafeParcelWriter.finishVariableData(dest, headerPosition);
  }
}
