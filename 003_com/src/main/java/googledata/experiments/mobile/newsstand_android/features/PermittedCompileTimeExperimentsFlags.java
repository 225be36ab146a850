/*
 * Contract returning the permitted experiments as a typed int32 list proto parameter.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public interface PermittedCompileTimeExperimentsFlags {
  TypedFeatures$Int32ListParam permittedExperiments();
}
