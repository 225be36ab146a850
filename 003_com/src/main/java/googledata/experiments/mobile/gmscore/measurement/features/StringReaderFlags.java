/*
 * Declares a compiled switch and an enable switch for the string reader.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

public interface StringReaderFlags {
  boolean compiled();
  boolean enable();
}
