/*
 * Holds public suppliers of streamz Counter metrics for cache, error and request counts, alongside
 * raw suppliers for latency and byte-size metrics; no field is initialized here, so each stays
 * null until assigned.
 */
package com.google.frameworks.client.data.android.metrics;

import com.google.android.libraries.streamz.Counter;
import com.google.common.base.Supplier;

public final class ClientStreamz {
  public Supplier<Counter> cacheHitsSupplier;
  public Supplier<Counter> cacheLookupsSupplier;
  public Supplier<Counter> errorsSupplier;
  public Supplier<Counter> streamingClientRequestsSupplier;
  /**
   * Declared with a raw Supplier type, so the metric type it yields is unchecked and callers must
   * cast it.
   */
  public Supplier streamingLatenciesSupplier;
  public Supplier<Counter> streamingServerRequestsSupplier;
  public Supplier unaryLatenciesSupplier;
  public Supplier unaryRequestBytesSupplier;
  public Supplier<Counter> unaryRequestsSupplier;
  public Supplier unaryResponseBytesSupplier;
}
