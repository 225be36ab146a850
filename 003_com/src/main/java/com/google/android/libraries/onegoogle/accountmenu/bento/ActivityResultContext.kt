/*
 * Carries an ActionData and a Dismissibility across a Parcel. writeToParcel stores the action data
 * first and then the dismissibility's ordinal, and CREATOR reads them back in that same order.
 * Equality and hashing cover both fields.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import android.os.Parcel
import android.os.Parcelable
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility

class ActivityResultContext(
  val actionData: ActionData,
  val dismissibility: Dismissibility,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityResultContext) return false

    if (actionData != other.actionData) return false
    if (dismissibility != other.dismissibility) return false

    return true
  }

  override fun hashCode(): Int {
    var result = actionData.hashCode()
    result = 31 * result + dismissibility.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActivityResultContext(actionData=$actionData, dismissibility=$dismissibility)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(actionData, flags)
    // Only the ordinal is stored, so both sides must list the enum constants in the same order,
    // and reordering them changes what a stored value decodes to.
    parcel.writeInt(dismissibility.ordinal)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ActivityResultContext> =
      object : Parcelable.Creator<ActivityResultContext> {
        override fun createFromParcel(parcel: Parcel): ActivityResultContext {
          // The non-null assertion throws if the parcel held null for the action data.
          val actionData: ActionData = parcel.readParcelable(ActivityResultContext::class.java.classLoader)!!
          // An ordinal outside the range of values() throws here, for example an index equal to
          // the number of constants.
          val dismissibility: Dismissibility = Dismissibility.values()[parcel.readInt()]
          return ActivityResultContext(
            actionData,
            dismissibility,
          )
        }

        override fun newArray(size: Int): Array<ActivityResultContext?> {
          return arrayOfNulls(size)
        }
      }
  }
}
