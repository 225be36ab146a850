/*
 * Holds the article whose publisher info the fragment shows, as a Parcelable so it can be kept
 * across recreation. Equality and the hash both depend on the identifier alone, which lets the
 * fragment compare old and new states by article.
 */
package com.google.apps.dots.android.newsstand.reading.publisherinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

/**
 * State for {@link PublisherInfoFragment}
 */
public final class PublisherInfoFragmentState implements Parcelable {

    public final ArticleIdentifier articleIdentifier;

    public static final Parcelable.Creator<PublisherInfoFragmentState> CREATOR
            = new Parcelable.Creator<PublisherInfoFragmentState>() {
        public PublisherInfoFragmentState createFromParcel(Parcel in) {
            // Reads back the single parcelable written by writeToParcel, using ArticleIdentifier's
            // class loader to find the concrete subtype.
            ArticleIdentifier articleIdentifier = in.readParcelable(ArticleIdentifier.class.getClassLoader());
            return new PublisherInfoFragmentState(articleIdentifier);
        }

        public PublisherInfoFragmentState[] newArray(int size) {
            return new PublisherInfoFragmentState[size];
        }
    };

    public PublisherInfoFragmentState(ArticleIdentifier articleIdentifier) {
        // A null identifier is rejected, so articleIdentifier is never null in any instance.
        Preconditions.checkNotNull(articleIdentifier);
        this.articleIdentifier = articleIdentifier;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "{PublisherInfoFragmentState: article: %s}",
                articleIdentifier);
    }

    @Override
     public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PublisherInfoFragmentState) {
            PublisherInfoFragmentState other = (PublisherInfoFragmentState) o;
            // Two states are equal exactly when their article identifiers are equal.
            return Objects.equal(articleIdentifier, other.articleIdentifier);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[] { articleIdentifier });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The identifier is the only field written, which matches the single read in CREATOR.
        out.writeParcelable(articleIdentifier, flags);
    }
}
