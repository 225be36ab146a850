/*
 * Declares a single flag read that returns a String value.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface SherlogFlags {
  String androidIdentitySignature();
}
