/*
 * Copies the fields of a Play services Owner into plain fields so the account can be sent through
 * a Parcel and used as a map key. Equality and hashing use only accountName, displayName,
 * isPlusPage and plusPageId. The other fields are only carried through the Parcel.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.model.Owner;

/**
 * Parcelable copy of {@link com.google.android.gms.people.model.Owner}.
 */
public class LocalOwner implements Parcelable {
  public final String accountName;
  private final String accountId;
  public final String displayName;
  public final String plusPageId;

  private final String dasherDomain;
  private final String givenName;
  /**
   * Stored as 1 or 0 so it can be written with writeInt.
   */
  private final int isDasherAccount;
  private final boolean isPlusPage;

  /**
   * Reads each value from the owner once, so later changes to that owner do not show here.
   */
  public LocalOwner(Owner owner) {
    accountName = owner.getAccountName();
    displayName = owner.getDisplayName();
    givenName = owner.getGivenName();
    isPlusPage = owner.isPlusPage();
    plusPageId = owner.getPlusPageId();
    isDasherAccount = owner.isDasherAccount() ? 1 : 0;
    dasherDomain = owner.getDasherDomain();
    accountId = owner.getAccountId();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final LocalOwner that = (LocalOwner) o;
    // accountName and displayName are dereferenced without a null check, while plusPageId may be
    // null on either side.
    return (this.isPlusPage == that.isPlusPage)
        && this.accountName.equals(that.accountName)
        && this.displayName.equals(that.displayName)
        && ((this.plusPageId != null)
            ? this.plusPageId.equals(that.plusPageId)
            : that.plusPageId == null);
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares, so equal owners get equal hashes.
    int result = accountName.hashCode();
    result = 31 * result + displayName.hashCode();
    result = 31 * result + (isPlusPage ? 1 : 0);
    result = 31 * result + ((plusPageId != null) ? plusPageId.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor field for field, or
    // values land in the wrong fields.
    dest.writeString(accountName);
    dest.writeString(displayName);
    dest.writeString(givenName);
    dest.writeByte((byte) (isPlusPage ? 1 : 0));
    dest.writeString(plusPageId);
    dest.writeInt(isDasherAccount);
    dest.writeString(dasherDomain);
    dest.writeString(accountId);
  }

  LocalOwner(Parcel in) {
    accountName = in.readString();
    displayName = in.readString();
    givenName = in.readString();
    // Only a byte of exactly 1 reads back as true.
    isPlusPage = in.readByte() == 1;
    plusPageId = in.readString();
    isDasherAccount = in.readInt();
    dasherDomain = in.readString();
    accountId = in.readString();
  }

  public static final Parcelable.Creator<LocalOwner> CREATOR =
      new Parcelable.Creator<LocalOwner>() {
        @Override
        public LocalOwner createFromParcel(Parcel in) {
          return new LocalOwner(in);
        }

        @Override
        public LocalOwner[] newArray(int size) {
          return new LocalOwner[size];
        }
      };
}
