/*
 * Holds the three values of one briefing part update and compares them by value. The constructor
 * rejects a null store request or briefing type, so the accessors, equals and hashCode can use
 * both fields without null checks.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;


import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType;
final class AutoValue_UpdateRequestParams extends UpdateRequestParams {
    private final AdaptiveBriefingStoreRequest storeRequest;
    private final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType;
    private final long requestStartTime;

    AutoValue_UpdateRequestParams(
            AdaptiveBriefingStoreRequest storeRequest,
            DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType,
            long requestStartTime) {
        // The store request is checked first, so if both are null the message names storeRequest.
        if (storeRequest == null) {
            throw new NullPointerException("Null storeRequest");
        } else {
            this.storeRequest = storeRequest;
            if (briefingType == null) {
                throw new NullPointerException("Null briefingType");
            } else {
                this.briefingType = briefingType;
                this.requestStartTime = requestStartTime;
                return;
            }
        }
    }

    @Override
    final AdaptiveBriefingStoreRequest storeRequest() {
        return this.storeRequest;
    }

    @Override
    final DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType() {
        return this.briefingType;
    }

    @Override
    final long requestStartTime() {
        return this.requestStartTime;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.storeRequest);
        String valueOf2 = String.valueOf(this.briefingType);
        long j = this.requestStartTime;
        // The 88 covers the 68 characters of fixed text plus 20, the longest a long can print as
        // (for example "-9223372036854775808").
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 88 + String.valueOf(valueOf2).length());
        sb.append("UpdateRequestParams{storeRequest=");
        sb.append(valueOf);
        sb.append(", briefingType=");
        sb.append(valueOf2);
        sb.append(", requestStartTime=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any UpdateRequestParams is accepted and read through its accessors, so another subclass
        // with the same three values counts as equal.
        if (!(obj instanceof UpdateRequestParams)) {
            return false;
        }
        UpdateRequestParams updateRequestParams = (UpdateRequestParams) obj;
        return this.storeRequest.equals(updateRequestParams.storeRequest()) && this.briefingType.equals(updateRequestParams.briefingType()) && this.requestStartTime == updateRequestParams.requestStartTime();
    }

    public final int hashCode() {
        // Each field is XOR-ed into a running value that is multiplied by 1000003. The long is
        // folded to an int by XOR-ing its high and low 32 bits, so 1L << 32 becomes 1.
        int hashCode = (((this.storeRequest.hashCode() ^ 1000003) * 1000003) ^ this.briefingType.hashCode()) * 1000003;
        long j = this.requestStartTime;
        return hashCode ^ ((int) ((j >>> 32) ^ j));
    }
}
