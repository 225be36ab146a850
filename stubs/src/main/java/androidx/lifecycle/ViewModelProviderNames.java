// Carrier of the nested names of the ViewModelProvider stand-in: ViewModelProvider.Factory
// reaches callers by inheritance, so the flattened ViewModelProvider$Factory that other callers
// import can be an interface of its own.
package androidx.lifecycle;

public interface ViewModelProviderNames {
  /** The nested name callers use: the flattened factory interface. */
  interface Factory extends ViewModelProvider$Factory {}
}
