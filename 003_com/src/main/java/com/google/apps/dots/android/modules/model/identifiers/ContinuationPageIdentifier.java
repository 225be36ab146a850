/*
 * Wraps an absolute URI as a page identifier. Equality, hash code and the identifier string all
 * derive from that URI alone. Parceling writes the URI string, and unparceling parses it back
 * through the constructor's checks.
 */
package com.google.apps.dots.android.modules.model.identifiers;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

/**
 * Identifies a page by its absolute continuation URI.
 */
public class ContinuationPageIdentifier extends PageIdentifier {

  public static final Parcelable.Creator<ContinuationPageIdentifier> CREATOR =
      new Parcelable.Creator<ContinuationPageIdentifier>() {
    @Override
    public ContinuationPageIdentifier createFromParcel(final Parcel source) {
      // Going through the constructor re-applies the null and absolute checks to the parsed URI.
      return new ContinuationPageIdentifier(Uri.parse(source.readString()));
    }

    @Override
    public ContinuationPageIdentifier[] newArray(int size) {
      return new ContinuationPageIdentifier[size];
    }
  };
  final Uri continuationUri;

  public ContinuationPageIdentifier(Uri cntUri) {
    super();
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(cntUri);
    // A relative URI such as "/page" fails here; a URI needs a scheme to be absolute.
    Preconditions.checkArgument(cntUri.isAbsolute());
    this.continuationUri = cntUri;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof ContinuationPageIdentifier) {
      ContinuationPageIdentifier that = (ContinuationPageIdentifier) obj;
      return Objects.equal(continuationUri, that.continuationUri);
    }
    return false;
  }

  @Override
  public final String getIdentifierString() {
    return continuationUri.toString();
  }

  @Override
  public final int hashCode() {
    // Hashes only the URI, matching equals, which compares only the URI.
    return Arrays.hashCode(new Object[]{continuationUri});
  }

  @Override
  public final String toString() {
    // A fixed locale keeps the output the same whatever the device locale is.
    return String.format(Locale.ENGLISH, "{CONTIN: %s}", continuationUri);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The URI's string form is the only data written; createFromParcel reads it back.
    dest.writeString(continuationUri == null ? null : continuationUri.toString());
  }
}
