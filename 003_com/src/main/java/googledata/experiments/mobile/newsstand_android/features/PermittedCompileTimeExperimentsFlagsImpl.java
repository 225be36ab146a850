/*
 * Exposes one proto-valued flag. Its raw stored bytes are turned into a
 * TypedFeatures$Int32ListParam by the converter lambda, which parses them against the type's
 * DEFAULT_INSTANCE. The final string argument is handed to the factory unchanged and is not
 * interpreted here. The accessor reads the flag on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class PermittedCompileTimeExperimentsFlagsImpl implements PermittedCompileTimeExperimentsFlags {
  /**
   * Holds the converted flag object; callers outside this class can read it directly, bypassing
   * the accessor's cast.
   */
  @Deprecated public static final FilePhenotypeFlag permittedExperiments;
  static {
    // The stored value is a serialized proto; the converter parses it back.
    permittedExperiments = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("PermittedCompileTimeExperiments__permitted_experiments", bytes -> (TypedFeatures$Int32ListParam) GeneratedMessageLite.parseFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, (byte[]) bytes), "CgjejLIG34yyBg");
  }
  @Override
  public TypedFeatures$Int32ListParam permittedExperiments() {
    // A value of any other type would throw ClassCastException here, and the accessor returns the
    // object as the flag yields it.
    return (TypedFeatures$Int32ListParam) permittedExperiments.get();
  }
}
