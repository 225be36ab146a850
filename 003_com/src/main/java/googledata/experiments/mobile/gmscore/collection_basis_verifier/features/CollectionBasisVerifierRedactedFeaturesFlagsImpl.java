package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

/**
 * The redacted flags of the collection basis verifier: none that the app reads.
 */
public final class CollectionBasisVerifierRedactedFeaturesFlagsImpl {
}
