/*
 * Wraps one FavoritesFilteredGroup in a Parcelable so the fragment's state can travel inside
 * bundles and intents. writeToParcel writes the group as a single parcelable, and the Parcel
 * constructor reads it back in the same form, so the two must stay in step. Equality and hashing
 * depend only on the group.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;

import j$.util.Objects;

public class FavoritesDetailFragmentStateV2 implements Parcelable {

    final FavoritesFilteredGroup favoritesGroup;

    public static final Parcelable.Creator<FavoritesDetailFragmentStateV2> CREATOR =
            new Parcelable.Creator<FavoritesDetailFragmentStateV2>() {
                @Override
                public FavoritesDetailFragmentStateV2 createFromParcel(Parcel source) {
                    return new FavoritesDetailFragmentStateV2(source);
                }

                @Override
                public FavoritesDetailFragmentStateV2[] newArray(int size) {
                    return new FavoritesDetailFragmentStateV2[size];
                }
            };

    public FavoritesDetailFragmentStateV2(FavoritesFilteredGroup favoritesGroup) {
        // Rejects a null group when the state is built directly.
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(favoritesGroup);
        this.favoritesGroup = favoritesGroup;
    }

    public FavoritesDetailFragmentStateV2(Parcel parcel) {
        // The group class's loader lets the framework load the concrete group class while
        // unparceling.
        ClassLoader loader = FavoritesFilteredGroup.class.getClassLoader();
        this.favoritesGroup = (FavoritesFilteredGroup) parcel.readParcelable(loader);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FavoritesDetailFragmentStateV2)) {
            return false;
        }
        FavoritesDetailFragmentStateV2 st = (FavoritesDetailFragmentStateV2) other;
        // Two states are equal exactly when their groups are equal.
        return favoritesGroup.equals(st.favoritesGroup);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the group; Objects.hashCode yields 0 for a null group.
        return Objects.hashCode(favoritesGroup);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through to the group's own writeToParcel.
        dest.writeParcelable(favoritesGroup, flags);
    }
}
