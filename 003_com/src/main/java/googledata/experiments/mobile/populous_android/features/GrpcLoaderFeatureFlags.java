/*
 * Declares two boolean loader switches, which GrpcLoaderFeatureFlagsImpl answers with defaults of
 * false.
 */
package googledata.experiments.mobile.populous_android.features;

public interface GrpcLoaderFeatureFlags {
  boolean skipLivePeopleapiLoaderWhenLoggedOut();
  boolean useAsyncLoaders();
}
