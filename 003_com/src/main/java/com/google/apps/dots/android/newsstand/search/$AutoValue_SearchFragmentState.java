/*
 * An immutable value holder for search fragment state, with field-by-field equality, hashing and a
 * string form. The constructor rejects a null resultType or hint. The other reference fields may
 * be null and are compared in a null-aware way. equals accepts any SearchFragmentState and reads
 * the other side through its accessors, so it stays consistent across subclasses that report the
 * same values.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.proto.DotsShared$ClientLink$SearchOptions$ResultType;

import java.util.List;

public abstract class $AutoValue_SearchFragmentState extends SearchFragmentState {
    public final String optQuery;
    public final List optEntityMids;
    public final DotsShared$ClientLink$SearchOptions$ResultType resultType;
    public final boolean useFavoriteZeroState;
    public final int searchType;
    public final String hint;
    public final boolean allowNavigationToLandingPage;
    public final Integer originatingClient;
    public final String originatingClientMetadata;

    /**
     * resultType and hint must be non-null; every other reference argument may be null.
     */
    public $AutoValue_SearchFragmentState(String optQuery, List optEntityMids, DotsShared$ClientLink$SearchOptions$ResultType resultType, boolean useFavoriteZeroState, int searchType, String hint, boolean allowNavigationToLandingPage, Integer originatingClient, String originatingClientMetadata) {
        this.optQuery = optQuery;
        this.optEntityMids = optEntityMids;
        if (resultType == null) {
            throw new NullPointerException("Null resultType");
        }
        this.resultType = resultType;
        this.useFavoriteZeroState = useFavoriteZeroState;
        this.searchType = searchType;
        if (hint == null) {
            throw new NullPointerException("Null hint");
        }
        this.hint = hint;
        this.allowNavigationToLandingPage = allowNavigationToLandingPage;
        this.originatingClient = originatingClient;
        this.originatingClientMetadata = originatingClientMetadata;
    }

    public final boolean allowNavigationToLandingPage() {
        return this.allowNavigationToLandingPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object is read through accessor methods rather than fields, so any
        // SearchFragmentState subclass can match.
        if (obj instanceof SearchFragmentState) {
            SearchFragmentState searchFragmentState = (SearchFragmentState) obj;
            String query = this.optQuery;
            // Two null queries count as equal; a null and a non-null query never do.
            if (query != null ? query.equals(searchFragmentState.optQuery()) : searchFragmentState.optQuery() == null) {
                List entityMids = this.optEntityMids;
                if (entityMids != null ? entityMids.equals(searchFragmentState.optEntityMids()) : searchFragmentState.optEntityMids() == null) {
                    // resultType and hint are dereferenced without null checks, because the
                    // constructor guarantees both are non-null.
                    if (this.resultType.equals(searchFragmentState.resultType()) && this.useFavoriteZeroState == searchFragmentState.useFavoriteZeroState() && this.searchType == searchFragmentState.searchType() && this.hint.equals(searchFragmentState.hint()) && this.allowNavigationToLandingPage == searchFragmentState.allowNavigationToLandingPage()) {
                        Integer client = this.originatingClient;
                        if (client != null ? client.equals(searchFragmentState.originatingClient()) : searchFragmentState.originatingClient() == null) {
                            String clientMetadata = this.originatingClientMetadata;
                            String otherClientMetadata = searchFragmentState.originatingClientMetadata();
                            if (clientMetadata != null ? clientMetadata.equals(otherClientMetadata) : otherClientMetadata == null) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String query = this.optQuery;
        // Null fields hash as 0, matching how equals treats two nulls as equal.
        int queryHash = query == null ? 0 : query.hashCode();
        List entityMids = this.optEntityMids;
        int entityMidsHash = entityMids != null ? entityMids.hashCode() : 0;
        // Each field is folded in as hash = (hash * 1000003) ^ fieldHash, starting from 1000003
        // XOR the query hash. For example, a null query starts the hash at 1000003.
        int hash = queryHash ^ 1000003;
        // Booleans contribute 1231 for true and 1237 for false. The fields are mixed in the same
        // order equals compares them, and any added field must join both methods.
        hash = (((((((((((hash * 1000003) ^ entityMidsHash) * 1000003) ^ this.resultType.hashCode()) * 1000003) ^ (true != this.useFavoriteZeroState ? 1237 : 1231)) * 1000003) ^ this.searchType) * 1000003) ^ this.hint.hashCode()) * 1000003) ^ (true != this.allowNavigationToLandingPage ? 1237 : 1231);
        hash = ((hash * 1000003) ^ (this.originatingClient == null ? 0 : this.originatingClient.hashCode())) * 1000003;
        return hash ^ (this.originatingClientMetadata != null ? this.originatingClientMetadata.hashCode() : 0);
    }

    public final String hint() {
        return this.hint;
    }

    public final List optEntityMids() {
        return this.optEntityMids;
    }

    public final String optQuery() {
        return this.optQuery;
    }

    public final Integer originatingClient() {
        return this.originatingClient;
    }

    public final String originatingClientMetadata() {
        return this.originatingClientMetadata;
    }

    public final DotsShared$ClientLink$SearchOptions$ResultType resultType() {
        return this.resultType;
    }

    public final int searchType() {
        return this.searchType;
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for a missing list. resultType.toString() is called
        // directly because resultType is never null.
        String entityMids = String.valueOf(this.optEntityMids);
        String resultTypeString = this.resultType.toString();
        return "SearchFragmentState{optQuery=" + this.optQuery + ", optEntityMids=" + entityMids + ", resultType=" + resultTypeString
                + ", useFavoriteZeroState=" + this.useFavoriteZeroState + ", searchType=" + this.searchType + ", hint=" + this.hint
                + ", allowNavigationToLandingPage=" + this.allowNavigationToLandingPage + ", originatingClient="
                + this.originatingClient + ", originatingClientMetadata=" + this.originatingClientMetadata + "}";
    }

    public final boolean useFavoriteZeroState() {
        return this.useFavoriteZeroState;
    }
}
