package dagger.cloak.android.internal;

/** Holds, and creates on first request, the component of an application, activity or fragment. */
public interface CloakComponentManager<T> {
  T cloakComponent();
}
