// Stand-in for androidx.core's object pools (the AAR is not on this build's class path): what the image
// library (Glide) calls, a fixed-size pool of instances to reuse, plain and synchronized.
package androidx.core.util;

public final class Pools {
  private Pools() {}

  public interface Pool<T> {
    /** An instance from the pool, or null when it is empty. */
    T acquire();

    /** Puts an instance back; false when the pool is full. */
    boolean release(T instance);
  }

  public static class SimplePool<T> implements Pool<T> {
    private final Object[] pool;
    private int size;

    public SimplePool(int maxPoolSize) {
      if (maxPoolSize <= 0) {
        throw new IllegalArgumentException("The max pool size must be > 0");
      }
      pool = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
      if (size == 0) {
        return null;
      }
      T instance = (T) pool[--size];
      pool[size] = null;
      return instance;
    }

    @Override
    public boolean release(T instance) {
      for (int i = 0; i < size; i++) {
        if (pool[i] == instance) {
          throw new IllegalStateException("Already in the pool!");
        }
      }
      if (size == pool.length) {
        return false;
      }
      pool[size++] = instance;
      return true;
    }
  }

  public static class SynchronizedPool<T> extends SimplePool<T> {
    public SynchronizedPool(int maxPoolSize) {
      super(maxPoolSize);
    }

    @Override
    public synchronized T acquire() {
      return super.acquire();
    }

    @Override
    public synchronized boolean release(T instance) {
      return super.release(instance);
    }
  }
}
