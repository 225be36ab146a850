/*
 * Builds a short debug text from the network-usage part of a system health metric. hasMetric
 * checks one flag bit of that metric. message folds every recorded network event into status,
 * size, timing and URL parts joined by commas. name supplies a fallback label. All three read the
 * metric handed to the constructor through the inherited metric field.
 */
package com.google.android.libraries.performance.primes.metrics.network;

import _COROUTINE._BOUNDARY;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;
import com.google.common.base.Joiner;
import com.google.common.base.Joiner$2;
import com.google.common.base.Optional;

import java.util.Iterator;

import logs.proto.wireless.performance.mobile.NetworkMetric$NetworkEventUsage;
import logs.proto.wireless.performance.mobile.NetworkMetric$NetworkUsageMetric;
import logs.proto.wireless.performance.mobile.NetworkMetric$RpcStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesNetworkDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    public PrimesNetworkDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric systemHealthMetric) {
        super(4, systemHealthMetric);
    }

    @Override  // com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter
    protected final boolean hasMetric() {
        // True only when bit 32 of the metric's bitField0_ is set; other bits are ignored.
        return (this.metric.bitField0_ & 32) != 0;
    }

    @Override  // com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter
    protected final String message() {
        SystemHealthProto$SystemHealthMetric systemHealthMetric = this.metric;
        NetworkMetric$NetworkUsageMetric networkUsageMetric = systemHealthMetric.networkUsageMetric_;
        if(networkUsageMetric == null) {
            // An unset field becomes the default instance, so size() below works and reports zero
            // events instead of failing on null.
            networkUsageMetric = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
        }
        int eventCount = networkUsageMetric.networkEventUsage_.size();

        // This early return is needed because get(0) further down would throw on an empty event
        // list.
        if(eventCount == 0) {
            return "FIXME: network event without network usage";
        }

        // Sizes are summed over all events; the other values keep the last event that sets them.
        Iterator eventIterator = networkUsageMetric.networkEventUsage_.iterator();
        // Stays null unless some event has bit 4194304 set, and a null here leaves the RPC part
        // out of the text.
        NetworkMetric$RpcStats rpcStats = null;
        long responseSizeBytes = 0L;
        long requestSizeBytes = 0L;
        long timeToResponseHeaderMs = 0L;
        long timeToResponseDataFinishMs = 0L;
        // Zero means nothing was reported: the join below only emits numeric parts whose value is
        // greater than zero.
        int httpStatusCode = 0;
        while(eventIterator.hasNext()) {
            NetworkMetric$NetworkEventUsage networkEvent = (NetworkMetric$NetworkEventUsage)eventIterator.next();
            if((networkEvent.bitField0_ & 4194304) != 0) {
                rpcStats = networkEvent.rpcStats_;
                if(rpcStats == null) {
                    // A flagged event with a null rpcStats_ still produces an RPC part, using the
                    // default instance's status code.
                    rpcStats = NetworkMetric$RpcStats.DEFAULT_INSTANCE;
                }
            }

            int eventBits = networkEvent.bitField0_;
            if((eventBits & 32) != 0) {
                httpStatusCode = networkEvent.httpStatusCode_;
            }

            if((eventBits & 64) != 0) {
                // Each size is widened to long before it is added, so events reporting 1000 and
                // 500 response bytes give 1500.
                responseSizeBytes += ((long)networkEvent.responseSizeBytes_);
            }

            if((eventBits & 128) != 0) {
                requestSizeBytes += ((long)networkEvent.requestSizeBytes_);
            }

            if((eventBits & 16) != 0) {
                timeToResponseHeaderMs = networkEvent.timeToResponseHeaderMs_;
            }

            if((eventBits & 8) != 0) {
                timeToResponseDataFinishMs = networkEvent.timeToResponseDataFinishMs_;
            }
        }

        // This reads the same field as the first lookup, with the same null fallback.
        networkUsageMetric = systemHealthMetric.networkUsageMetric_;
        if(networkUsageMetric == null) {
            networkUsageMetric = NetworkMetric$NetworkUsageMetric.DEFAULT_INSTANCE;
        }

        // The URL comes from the first event: requestPath_ wins over rpcPath_, which wins over constantRpcPath_.
        NetworkMetric$NetworkEventUsage firstEvent = (NetworkMetric$NetworkEventUsage)networkUsageMetric.networkEventUsage_.get(0);
        int firstEventBits = firstEvent.bitField0_;
        String url = null;
        // Each later check overwrites url, which gives it the precedence described above. If none
        // of the three bits is set, url stays null and no URL part is produced.
        if((firstEventBits & 4) != 0) {
            url = firstEvent.constantRpcPath_;
        }
        if((firstEventBits & 524288) != 0) {
            url = firstEvent.rpcPath_;
        }
        if((firstEventBits & 2) != 0) {
            url = firstEvent.requestPath_;
        }

        Joiner joiner = new Joiner(", ");
        // The parts follow a fixed order: RPC status, HTTP status, download, upload, header time,
        // finish time, URL. Each part is null when its condition fails.
        return new Joiner$2(joiner, joiner).join(
                rpcStats != null ? "RPC Status Code: " + rpcStats.rpcStatusCode_ : null,
                httpStatusCode > 0 ? _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_5(httpStatusCode, "HTTP Status Code: ") : null,
                responseSizeBytes > 0L ? "Downloaded: ".concat(this.bytesToString(responseSizeBytes)) : null,
                requestSizeBytes > 0L ? "Uploaded: ".concat(this.bytesToString(requestSizeBytes)) : null,
                timeToResponseHeaderMs > 0L ? "Time To First Header: ".concat(this.msToString(timeToResponseHeaderMs)) : null,
                timeToResponseDataFinishMs > 0L ? "Time To Finish: ".concat(this.msToString(timeToResponseDataFinishMs)) : null,
                url != null ? "URL: ".concat(url) : null);
    }

    @Override  // com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter
    protected final String name() {
        // If defaultName gives null, the label "Network event" is used.
        Object ret = defaultName();
        return (String)Optional.fromNullable(ret).or("Network event");
    }
}
