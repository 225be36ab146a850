/*
 * Immutable, parcelable fragment state that holds one favorites group. Equality and hash code
 * depend only on that group, which lets the fragment skip rebuilding when an equal state arrives.
 * The parcel constructor reads back the single value that writeToParcel writes.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.Arrays;

public class FavoritesDetailFragmentState implements Parcelable {
    public final FavoritesFilteredGroup favoritesGroup;
    public static final Parcelable.Creator<FavoritesDetailFragmentState> CREATOR = new FavoritesDetailFragmentState$1();

    public FavoritesDetailFragmentState() {
        FavoritesFilteredGroup group = FavoritesFilteredGroup.SOURCES;
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is not a state is unequal, including null, because instanceof is false
        // for null.
        return o instanceof FavoritesDetailFragmentState ? favoritesGroup.equals(((FavoritesDetailFragmentState) o).favoritesGroup) : false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{favoritesGroup});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(favoritesGroup, flags);
    }

    public FavoritesDetailFragmentState(Parcel in) {
        // Reads with the group class's own class loader so the parcelled group type can be
        // resolved.
        this.favoritesGroup = (FavoritesFilteredGroup) in.readParcelable(FavoritesFilteredGroup.class.getClassLoader());
    }

    public FavoritesDetailFragmentState(FavoritesFilteredGroup favoritesGroup) {
        // Rejects a null group through the precondition check before storing it.
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(favoritesGroup);
        this.favoritesGroup = favoritesGroup;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
