/*
 * Implements ConsentStateV1Flags with an empty body and adds no fields or methods.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public final class ConsentStateV1FlagsImpl implements ConsentStateV1Flags {
}
