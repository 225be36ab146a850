/*
 * Keeps a fragment-retained component inside a ViewModel, so the component lives as long as the
 * ViewModel's store. When the store clears the model, the code looks up the component's retained
 * lifecycle through an entry point and dispatches the clear event to it.
 */
package dagger.hilt.android.internal.managers;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.FragmentRetainedComponent;

final class FragmentRetainedComponentManager$FragmentRetainedComponentViewModel extends ViewModel {
   public final FragmentRetainedComponent component;

   public FragmentRetainedComponentManager$FragmentRetainedComponentViewModel(FragmentRetainedComponent component) {
      this.component = component;
   }

   /**
    * Called once by the owning ViewModelStore; after this the component should not be handed out
    * again.
    */
   @Override
   protected final void onCleared() {
      FragmentRetainedComponentManager$FragmentRetainedLifecycleEntryPoint lifecycleEntryPoint =
         EntryPoints.get(
            this.component,
            FragmentRetainedComponentManager$FragmentRetainedLifecycleEntryPoint.class
         );
      lifecycleEntryPoint.getFragmentRetainedLifecycle$ar$class_merging().dispatchOnCleared();
   }
}
