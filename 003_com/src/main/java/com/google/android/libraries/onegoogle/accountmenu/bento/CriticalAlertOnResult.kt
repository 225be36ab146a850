/*
 * Action data that names one account by id. It is written to a Parcel as a single string and read
 * back by the companion CREATOR.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import android.os.Parcel
import android.os.Parcelable

data class CriticalAlertOnResult(
  val accountId: String
) : ActionData {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accountId)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CriticalAlertOnResult> {
    override fun createFromParcel(parcel: Parcel): CriticalAlertOnResult {
      // If the parcel holds a null string, this throws, so accountId is never null.
      return CriticalAlertOnResult(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CriticalAlertOnResult?> {
      return arrayOfNulls(size)
    }
  }
}
