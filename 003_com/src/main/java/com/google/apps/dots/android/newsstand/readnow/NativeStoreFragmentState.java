package com.google.apps.dots.android.newsstand.readnow;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

import java.util.Locale;

import unnamed.Checks;
import unnamed.NativeStoreFragmentStateCreator;
import unnamed.StringUtil;

public class NativeStoreFragmentState implements Parcelable {
  public static final Parcelable.Creator<NativeStoreFragmentState> CREATOR = new NativeStoreFragmentStateCreator();
  public final String nativeStorePageId;

  /**
   * nativeStorePageId must be non-null and non-empty, or the argument check fails.
   */
  public NativeStoreFragmentState(String nativeStorePageId) {
    super();
    Checks.checkArgument(!StringUtil.isNullOrEmpty(nativeStorePageId));
    this.nativeStorePageId = nativeStorePageId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Equality and hash depend only on nativeStorePageId.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    return (other instanceof NativeStoreFragmentState) ? Objects.equals(((NativeStoreFragmentState) other).nativeStorePageId, nativeStorePageId) : false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(nativeStorePageId);
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "{storeFragment, pageId: %s}", nativeStorePageId);
  }

  /**
   * Only nativeStorePageId is written, so the creator must read exactly one string.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.nativeStorePageId);
  }
}
