// Stand-in for androidx's ViewModelStoreOwner.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
  ViewModelStore getViewModelStore();
}
