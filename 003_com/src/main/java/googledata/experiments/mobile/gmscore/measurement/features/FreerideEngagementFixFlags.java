/*
 * Declares an enable switch and a compiled switch for the Freeride engagement fix.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface FreerideEngagementFixFlags {
  boolean enable();
  boolean compiled();
}
