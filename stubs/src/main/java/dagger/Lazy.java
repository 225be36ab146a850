// Stand-in for Dagger's Lazy: a value computed on first get and kept.
package dagger;

public interface Lazy<T> {
  T get();
}
