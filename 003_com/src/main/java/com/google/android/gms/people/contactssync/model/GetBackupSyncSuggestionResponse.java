/*
 * Carries a backup-sync suggestion code, an id string and a nested BackupSyncContactInfo across a
 * Parcel as SafeParcel fields 1, 2 and 3; its creator reads those ids back.
 */
package com.google.android.gms.people.contactssync.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class GetBackupSyncSuggestionResponse extends AbstractSafeParcelable {
  public static final Parcelable.Creator<GetBackupSyncSuggestionResponse> CREATOR =
      new GetBackupSyncSuggestionResponseCreator();
  public final BackupSyncContactInfo contactInfo;
  public final int suggestionCode;
  public final String suggestionId;

  /**
   * Arguments come in field id order: suggestionCode, suggestionId, contactInfo.
   */
  public GetBackupSyncSuggestionResponse(int suggestionCode, String suggestionId,
      BackupSyncContactInfo contactInfo) {
    this.suggestionCode = suggestionCode;
    this.suggestionId = suggestionId;
    this.contactInfo = contactInfo;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.suggestionCode);
    SafeParcelWriter.writeString$ar$ds$6dbebfca_0(dest, 2, this.suggestionId);
    // The nested contact info is written as its own length-prefixed object, and the caller's flags
    // are passed down with it.
    SafeParcelWriter.writeParcelable$ar$ds(dest, 3, this.contactInfo, flags);
    SafeParcelWriter.finishVariableData(dest, headerPosition);
  }
}
