/*
 * Carries one account id as a Parcelable payload; writeToParcel writes only that string, and
 * CREATOR reads it back in the same order.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import android.os.Parcel
import android.os.Parcelable

data class AccountMessagesOnResult(val accountId: String) : ActionData {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(accountId)
  }

  class Creator : Parcelable.Creator<AccountMessagesOnResult> {
    /**
     * If the parcel holds a null string here, the non-null assertion throws.
     */
    override fun createFromParcel(source: Parcel): AccountMessagesOnResult =
      AccountMessagesOnResult(source.readString()!!)

    override fun newArray(size: Int): Array<AccountMessagesOnResult?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AccountMessagesOnResult> = Creator()
  }
}
