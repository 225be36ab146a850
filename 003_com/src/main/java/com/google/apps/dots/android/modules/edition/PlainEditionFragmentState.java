/*
 * Parcelable state for a plain edition fragment, pairing a collection edition with its display
 * config. Two states are equal, and hash alike, exactly when both fields match. The pair is
 * written to a Parcel with the edition first.
 */
package com.google.apps.dots.android.modules.edition;

import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Locale;

public class PlainEditionFragmentState implements Parcelable {
    public static final Parcelable.Creator<PlainEditionFragmentState> CREATOR = new PlainEditionFragmentState$1();
    public final CollectionDisplayConfig displayConfig;
    public final CollectionEdition edition;

    public PlainEditionFragmentState(Edition edition, CollectionDisplayConfig displayConfig) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
        // Any Edition that is not a CollectionEdition fails this cast with ClassCastException, so
        // callers must pass a collection edition.
        this.edition = (CollectionEdition) edition;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(displayConfig);
        this.displayConfig = displayConfig;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlainEditionFragmentState)) return false;

        PlainEditionFragmentState that = (PlainEditionFragmentState) o;
        return Objects.equal(this.edition, that.edition) &&
               Objects.equal(this.displayConfig, that.displayConfig);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal states produce equal hash
        // codes.
        return Arrays.hashCode(new Object[]{this.edition, this.displayConfig});
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the text independent of the device locale.
        return String.format(Locale.ENGLISH, "{PlainEditionFragmentState: %s/%s}", this.edition, this.displayConfig);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reading side must take the edition first and then the config, matching this write
        // order.
        dest.writeParcelable(this.edition, flags);
        dest.writeParcelable(this.displayConfig, flags);
    }
}
