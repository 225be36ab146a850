/*
 * Declares the per-event values for building a Clearcut log record: event code, log source,
 * payload, experiment IDs, test codes and compliance data.
 */
package com.google.android.libraries.logging.ve.handlers.clearcut;

import com.google.android.libraries.logging.logger.LogEvent;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

public abstract interface ClearcutEventDataProvider {
	/**
	 * Returns an Optional, so an implementation may give no event code for an event.
	 */
	public abstract Optional getClearcutEventCode(LogEvent logEvent);

	public abstract ListenableFuture getClearcutExperimentIds(ListenableFuture listenableFuture);

	public abstract String getClearcutLogSource(LogEvent logEvent);

	/**
	 * Payload is built from the event together with the supplied future, so the result is only
	 * ready once the returned future completes.
	 */
	public abstract ListenableFuture getClearcutPayload(LogEvent logEvent, ListenableFuture listenableFuture);

	public abstract void getClearcutQosTier$ar$edu$ar$ds(LogEvent logEvent);

	public abstract ListenableFuture getClearcutTestCodes(LogEvent logEvent, ListenableFuture listenableFuture);

	public abstract Optional getCollectionBasisLogVerifier(LogEvent logEvent);
	public abstract Optional getComplianceProductData(LogEvent logEvent);
}
