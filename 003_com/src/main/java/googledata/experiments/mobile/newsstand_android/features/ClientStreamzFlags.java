/*
 * Single boolean accessor, backed by a process-stable Phenotype flag in ClientStreamzFlagsImpl.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ClientStreamzFlags {
  boolean enabled();
}
