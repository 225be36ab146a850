/*
 * Builds a fragment's retained component and keeps it in a ViewModel scoped to that fragment.
 * generatedComponent asks a ViewModelProvider for the holder ViewModel. On the first request the
 * factory checks that the fragment's host holds a component manager, gets the builder entry point
 * from the host's activity-retained component, calls it, and wraps a new component in the holder.
 * Later requests against the same store get the stored holder back, so one component serves the
 * fragment until the store is cleared.
 */
package dagger.hilt.android.internal.managers;

import android.support.v4.app.Fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$FragmentRetainedCImpl;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.FragmentRetainedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.reflect.KClass;

public final class FragmentRetainedComponentManager implements GeneratedComponentManager {
   private final Fragment fragment;

   public FragmentRetainedComponentManager(Fragment fragment) {
      this.fragment = fragment;
   }

   public final FragmentRetainedComponent generatedComponent() {
      Fragment fragment = this.fragment;

      // Only the Class-plus-extras overload creates the holder; the other two overloads hand off
      // to the interface's default methods.
      ViewModelProvider$Factory factory = new ViewModelProvider$Factory() {
         public final ViewModel create(Class modelClass) {
            return ViewModelProvider$Factory$_CC.$default$create$ar$ds();
         }

         public final ViewModel create(KClass modelClass, CreationExtras extras) {
            return ViewModelProvider$Factory$_CC.$default$create(this, modelClass, extras);
         }

         public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // getHost() is null while the fragment is not attached, and null fails instanceof, so
            // calling generatedComponent on a detached fragment throws here.
            if (!(fragment.getHost() instanceof GeneratedComponentManagerHolder)) {
               throw new IllegalStateException("FragmentRetainedComponent cannot be instantiated without a host");
            }

            // The host's component manager is cast to ActivityRetainedComponentAccessor without a
            // check, so a manager that lacks it fails with ClassCastException.
            FragmentRetainedComponentManager$FragmentRetainedComponentBuilderEntryPoint componentBuilderEntryPoint =
               EntryPoints.get(
                  ((ActivityRetainedComponentAccessor)
                        ((GeneratedComponentManagerHolder) fragment.getHost()).componentManager())
                     .getActivityRetainedComponent(),
                  FragmentRetainedComponentManager$FragmentRetainedComponentBuilderEntryPoint.class
               );
            componentBuilderEntryPoint.retainedComponentBuilder$ar$class_merging$c328c093_0$ar$ds();
            DaggerNSApplication_HiltComponents_SingletonC$FragmentRetainedCImpl component = new DaggerNSApplication_HiltComponents_SingletonC$FragmentRetainedCImpl();
            return (T)new FragmentRetainedComponentManager$FragmentRetainedComponentViewModel(component);
         }
      };
      // ViewModelProvider keys the model by its class, so every call for one fragment shares a
      // single holder, and the factory runs only when the store has none.
      return
            new ViewModelProvider(fragment, factory).get(FragmentRetainedComponentManager$FragmentRetainedComponentViewModel.class)
         .component;
   }
}
