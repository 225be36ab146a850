/*
 * Carries the query string of a search ad request across a Parcel, written and read by
 * SearchAdRequestParcelCreator as field 15; the query may be null, as it is after reading a parcel
 * that lacks that field.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.search.SearchAdRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SearchAdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new SearchAdRequestParcelCreator();
    private static final int VERSION_CODE = 1;
    public final String query;

    public SearchAdRequestParcel(SearchAdRequest searchAdRequest) {
        this.query = searchAdRequest.getQuery();
    }

    public SearchAdRequestParcel(String query) {
        this.query = query;
    }

    public void writeToParcel(Parcel dest, int flags) {
        SearchAdRequestParcelCreator.writeToParcel(this, dest, flags);
    }
}
