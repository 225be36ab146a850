/*
 * Holds one contacts directory: its id, display name, account name, account type and owning
 * package, as DirectoryInfoListFunction reads them from a cursor over the PROJECTION columns.
 * Equality, hashing and the string form all cover all five fields, so two infos built from the
 * same row compare equal and hash alike.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.provider.ContactsContract;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class DirectoryContactUtil$DirectoryInfo {

  /**
   * DirectoryInfoListFunction looks these columns up by name, not by position, so their order here
   * does not affect how rows are read.
   */
  public static final String[] PROJECTION =
      new String[] {
        ContactsContract.Directory._ID,
        ContactsContract.Directory.DISPLAY_NAME,
        ContactsContract.Directory.ACCOUNT_NAME,
        ContactsContract.Directory.ACCOUNT_TYPE,
        ContactsContract.Directory.PACKAGE_NAME,
      };

  /**
   * Taken from the _id column; the string fields may be null when the row lacks a value.
   */
  public final long id;
  public final String displayName;
  public final String accountName;
  public final String accountType;
  public final String packageName;

  public DirectoryContactUtil$DirectoryInfo(
      long id, String displayName, String accountName, String accountType, String packageName) {
    this.id = id;
    this.displayName = displayName;
    this.accountName = accountName;
    this.accountType = accountType;
    this.packageName = packageName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DirectoryContactUtil$DirectoryInfo) {
      DirectoryContactUtil$DirectoryInfo other = (DirectoryContactUtil$DirectoryInfo) o;
      // Objects.equal is null-safe, so two infos whose account fields are both null still compare
      // equal.
      return this.id == other.id
          && Objects.equal(this.displayName, other.displayName)
          && Objects.equal(this.accountName, other.accountName)
          && Objects.equal(this.accountType, other.accountType)
          && Objects.equal(this.packageName, other.packageName);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boxes id and hashes it with the four strings, matching exactly what equals compares, so
    // equal infos share a hash code.
    return Arrays.hashCode(new Object[] {id, displayName, accountName, accountType, packageName});
  }

  @Override
  public String toString() {
    // Prints the class name with each field labelled by name.
    MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add$ar$ds$3eedd184_0("id", id);
    helper.addHolder$ar$ds$765292d4_0("displayName", displayName);
    helper.addHolder$ar$ds$765292d4_0("accountName", accountName);
    helper.addHolder$ar$ds$765292d4_0("accountType", accountType);
    helper.addHolder$ar$ds$765292d4_0("packageName", packageName);
    return helper.toString();
  }
}
