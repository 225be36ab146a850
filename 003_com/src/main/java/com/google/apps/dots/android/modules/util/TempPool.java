/*
 * Keeps up to 16 reusable objects per pool so drawing code can borrow a Rect, RectF or Matrix
 * instead of allocating one. get hands back the most recently released instance, or makes one
 * through createInstance when the pool is empty; releaseInstance returns it. Each static pool sits
 * in a ThreadLocal, so every thread has its own pool and its own creation count.
 */
package com.google.apps.dots.android.modules.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * Base class for object pools, which can be used to avoid excessive memory
 * allocation and GC'ing (which can have a detrimental impact on performance).
 */
public abstract class TempPool {
  private static final Logd LOGD = Logd.get(TempPool.class);
  private static final int CREATION_LOG_FREQUENCY = 128;
  private static final int MAX_CACHE_SIZE = 16;

  private int creationCount;
  private final ArrayList instances = Lists.newArrayListWithCapacity(MAX_CACHE_SIZE);

  protected abstract Object createInstance();

  public final Object get() {
    final int poolSize = instances.size();
    if (poolSize > 0) {
      // Taking from the end avoids shifting the list; the instance is not reset and keeps the
      // values it last held, so callers must set it before use.
      return instances.remove(poolSize - 1);
    } else {
      Object newInstance = createInstance();
      // Logs once per 128 creations, at the 128th, 256th and so on.
      if (++creationCount % CREATION_LOG_FREQUENCY == 0) {
        LOGD.i("Created %s instances of %s", creationCount, newInstance.getClass().getSimpleName());
      }
      return newInstance;
    }
  }

  public final void releaseInstance(Object reusable) {
    // With 16 already cached, a further release leaves the instance to the garbage collector.
    if (instances.size() < MAX_CACHE_SIZE) {
      instances.add(reusable);
    }
  }

  private static final ThreadLocal rectPool = new ThreadLocal() {
    @Override
    protected Object initialValue() {
      return new TempPool() {
        @Override
        protected Object createInstance() {
          return new Rect();
        }
      };
    }
  };

  public static Rect getRect() {
    return (Rect) ((TempPool) rectPool.get()).get();
  }

  public static void release(Rect instance) {
    ((TempPool) rectPool.get()).releaseInstance(instance);
  }

  private static final ThreadLocal rectFPool = new ThreadLocal() {
    @Override
    protected Object initialValue() {
      return new TempPool() {
        @Override
        protected Object createInstance() {
          return new RectF();
        }
      };
    }
  };

  public static RectF getRectF() {
    return (RectF) ((TempPool) rectFPool.get()).get();
  }

  public static void release(RectF instance) {
    ((TempPool) rectFPool.get()).releaseInstance(instance);
  }

  private static final ThreadLocal matrixPool = new ThreadLocal() {
    @Override
    protected Object initialValue() {
      return new TempPool() {
        @Override
        protected Object createInstance() {
          return new Matrix();
        }
      };
    }
  };

  public static Matrix getMatrix() {
    return (Matrix) ((TempPool) matrixPool.get()).get();
  }

  public static void release(Matrix instance) {
    ((TempPool) matrixPool.get()).releaseInstance(instance);
  }
}
