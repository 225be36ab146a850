/*
 * Collects SearchFragmentState properties through setters, then build() validates the required
 * ones before constructing AutoValue_SearchFragmentState. Primitive required properties are
 * tracked as bits in set$0, because their default values cannot show absence; reference-typed
 * required properties are checked for null.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import java.util.List;

public final class $AutoValue_SearchFragmentState$Builder extends SearchFragmentState$Builder {
    private boolean allowNavigationToLandingPage;
    public String hint;
    public List optEntityMids;
    public String optQuery;
    public Integer originatingClient;
    public String originatingClientMetadata;
    private DotsShared$ClientLink$SearchOptions$ResultType resultType;
    private int searchType;
    /**
     * Bit 1 marks useFavoriteZeroState, bit 2 marks searchType and bit 4 marks
     * allowNavigationToLandingPage, so 7 means all three were set.
     */
    private byte set$0;
    private boolean useFavoriteZeroState;

    @Override
    public final SearchFragmentState build() {
        DotsShared$ClientLink$SearchOptions$ResultType resultType;
        String hint;
        // The assignments inside the condition capture locals for the constructor. For example,
        // with set$0 = 3, resultType set and hint null, the message lists " hint
        // allowNavigationToLandingPage".
        if (this.set$0 != 7 || (resultType = this.resultType) == null || (hint = this.hint) == null) {
            StringBuilder sb = new StringBuilder();
            if (this.resultType == null) {
                sb.append(" resultType");
            }
            if ((this.set$0 & 1) == 0) {
                sb.append(" useFavoriteZeroState");
            }
            if ((this.set$0 & 2) == 0) {
                sb.append(" searchType");
            }
            if (this.hint == null) {
                sb.append(" hint");
            }
            if ((this.set$0 & 4) == 0) {
                sb.append(" allowNavigationToLandingPage");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // optQuery, optEntityMids, originatingClient and originatingClientMetadata are optional
        // and may be passed as null.
        return new AutoValue_SearchFragmentState(this.optQuery, this.optEntityMids, resultType, this.useFavoriteZeroState, this.searchType, hint, this.allowNavigationToLandingPage, this.originatingClient, this.originatingClientMetadata);
    }

    @Override
    public final void setAllowNavigationToLandingPage$ar$ds(boolean allowNavigationToLandingPage) {
        this.allowNavigationToLandingPage = allowNavigationToLandingPage;
        // OR-ing keeps earlier bits, so repeated calls are harmless and the last value wins.
        this.set$0 = (byte) (this.set$0 | 4);
    }

    @Override
    public final void setResultType$ar$ds$ab7db2ee_0(DotsShared$ClientLink$SearchOptions$ResultType resultType) {
        // Null is rejected here, so the failure points at the caller rather than at build().
        if (resultType == null) {
            throw new NullPointerException("Null resultType");
        }
        this.resultType = resultType;
    }

    @Override
    public final void setSearchType$ar$ds(int searchType) {
        this.searchType = searchType;
        this.set$0 = (byte) (this.set$0 | 2);
    }

    @Override
    public final void setUseFavoriteZeroState$ar$ds(boolean useFavoriteZeroState) {
        this.useFavoriteZeroState = useFavoriteZeroState;
        this.set$0 = (byte) (this.set$0 | 1);
    }
}
