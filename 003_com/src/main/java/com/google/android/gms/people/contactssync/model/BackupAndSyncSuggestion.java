/*
 * Holds two contact counts and writes them to a Parcel as SafeParcel int fields; CREATOR supplies
 * the reading side.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class BackupAndSyncSuggestion extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BackupAndSyncSuggestion> CREATOR =
      new BackupAndSyncSuggestionCreator();
  public final int cp2SimContactCount;
  public final int deviceContactCount;

  public BackupAndSyncSuggestion(int deviceContactCount, int cp2SimContactCount) {
    this.deviceContactCount = deviceContactCount;
    this.cp2SimContactCount = cp2SimContactCount;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    // Ids 2 and 3 hold deviceContactCount and cp2SimContactCount; a reader must use the same ids,
    // and the constructor takes the counts in that same order.
    SafeParcelWriter.writeInt(dest, 2, this.deviceContactCount);
    SafeParcelWriter.writeInt(dest, 3, this.cp2SimContactCount);
    SafeParcelWriter.finishVariableData(dest, headerPosition);
  }
}
