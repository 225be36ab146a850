// Stand-in for androidx's Consumer: takes a value.
package androidx.core.util;

public interface Consumer<T> {
  void accept(T t);
}
