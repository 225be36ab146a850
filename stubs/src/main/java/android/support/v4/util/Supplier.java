// Stand-in for the support library's Supplier.
package android.support.v4.util;

public interface Supplier<T> {
  T get();
}
