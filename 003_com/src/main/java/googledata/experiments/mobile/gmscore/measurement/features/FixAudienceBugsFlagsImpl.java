/*
 * Implements FixAudienceBugsFlags with an empty body and adds no fields or methods.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public final class FixAudienceBugsFlagsImpl implements FixAudienceBugsFlags {
}
