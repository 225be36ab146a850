// Stand-in for Dagger's MembersInjector.
package dagger;

public interface MembersInjector<T> {
  void injectMembers(T instance);
}
