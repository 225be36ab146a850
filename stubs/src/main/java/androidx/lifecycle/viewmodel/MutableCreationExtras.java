// Stand-in for androidx's MutableCreationExtras.
package androidx.lifecycle.viewmodel;

public final class MutableCreationExtras extends CreationExtras {
  public MutableCreationExtras() {}

  public MutableCreationExtras(CreationExtras initialExtras) {
    map.putAll(initialExtras.map);
  }

  public <T> void set(Key<T> key, T t) {
    map.put(key, t);
  }
}
