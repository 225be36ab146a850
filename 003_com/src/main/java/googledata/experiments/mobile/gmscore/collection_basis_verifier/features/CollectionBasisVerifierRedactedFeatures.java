/*
 * Holds the redacted collection-basis verifier flags behind a supplier that returns the one
 * implementation object made at construction. Unlike its sibling holder, it supplies the concrete
 * implementation type rather than an interface. A static helper touches the shared instance so the
 * holder and its flags object exist.
 */
package googledata.experiments.mobile.gmscore.collection_basis_verifier.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CollectionBasisVerifierRedactedFeatures implements Supplier<CollectionBasisVerifierRedactedFeaturesFlagsImpl> {
  public static final CollectionBasisVerifierRedactedFeatures INSTANCE = new CollectionBasisVerifierRedactedFeatures();
  /**
   * Set once in the constructor and never replaced, so `get` yields the same object on every call.
   */
  private final Supplier<CollectionBasisVerifierRedactedFeaturesFlagsImpl> supplier;

  public CollectionBasisVerifierRedactedFeatures() {
    CollectionBasisVerifierRedactedFeaturesFlagsImpl instance = new CollectionBasisVerifierRedactedFeaturesFlagsImpl();
    this.supplier = Suppliers.ofInstance(instance);
  }

  @Override
  public CollectionBasisVerifierRedactedFeaturesFlagsImpl get() {
    return supplier.get();
  }

  /**
   * The result is dropped: the call only makes sure the class and its flags object are initialized.
   */
  public static void compiled$ar$ds() {
    INSTANCE.get();
  }
}
