/*
 * Provides one flags object for collection-basis verifier features. The constructor creates it,
 * and `Suppliers.ofInstance` wraps it so every `get` returns that same object.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CollectionBasisVerifierFeatures implements Supplier<CollectionBasisVerifierFeaturesFlags> {
  /**
   * Shared entry point; a holder made with `new` builds its own separate flags object.
   */
  public static final CollectionBasisVerifierFeatures INSTANCE = new CollectionBasisVerifierFeatures();
  private final Supplier<CollectionBasisVerifierFeaturesFlags> supplier;

  public CollectionBasisVerifierFeatures() {
    CollectionBasisVerifierFeaturesFlags instance = new CollectionBasisVerifierFeaturesFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public CollectionBasisVerifierFeaturesFlags get() {
    return supplier.get();
  }
}
