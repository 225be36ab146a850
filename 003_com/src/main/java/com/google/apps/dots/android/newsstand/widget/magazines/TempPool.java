/*
 * Keeps per-thread stacks of reusable objects so that frequently used Rect, RectF and Matrix
 * temporaries need not be allocated each time. The static getters take an instance from the
 * calling thread's pool, and the matching release overload hands it back. Instances are returned
 * in whatever state they were released with, so callers must set them before use.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * A pool of re-usable temporary objects, presumably allocated on thread-local
 * storage. Mainly used for high-allocation Matrix, Rect, and RectF objects.
 */
public abstract class TempPool<T> {
  private static final Logd LOGD = Logd.get(TempPool.class);

  /**
   * ThreadLocal gives each thread its own pool, so pools are never shared between threads; an
   * object released on another thread joins that thread's pool.
   */
  private static final ThreadLocal<TempPool<RectF>> rectFPool =
      new ThreadLocal<TempPool<RectF>>() {
        @Override
        protected TempPool<RectF> initialValue() {
          return new TempPool<RectF>(16) {
            @Override
            protected RectF createInstance() {
              return new RectF();
            }
          };
        }
      };

  public static RectF getRectF() {
    return rectFPool.get().get();
  }

  public static void release(RectF rect) {
    rectFPool.get().releaseInstance(rect);
  }

  private static final ThreadLocal<TempPool<Rect>> rectPool = new ThreadLocal<TempPool<Rect>>() {
    @Override
    protected TempPool<Rect> initialValue() {
      return new TempPool<Rect>(16) {
        @Override
        protected Rect createInstance() {
          return new Rect();
        }
      };
    }
  };

  public static Rect getRect() {
    return rectPool.get().get();
  }

  public static void release(Rect rect) {
    rectPool.get().releaseInstance(rect);
  }

  private static final ThreadLocal<TempPool<Matrix>> matrixPool =
      new ThreadLocal<TempPool<Matrix>>() {
        @Override
        protected TempPool<Matrix> initialValue() {
          return new TempPool<Matrix>(16) {
            @Override
            protected Matrix createInstance() {
              return new Matrix();
            }
          };
        }
      };

  public static Matrix getMatrix() {
    return matrixPool.get().get();
  }

  public static void release(Matrix matrix) {
    matrixPool.get().releaseInstance(matrix);
  }

  private final int maxSize;
  private final ArrayList<T> instances;
  private int creationCount;

  public TempPool(int maxSize) {
    this.maxSize = maxSize;
    instances = Lists.newArrayListWithCapacity(maxSize);
  }

  public final T get() {
    T instance;
    int size = instances.size();
    // Reuses the most recently released instance (last in, first out) when one is available;
    // otherwise it allocates a new one.
    if (size > 0) {
      instance = instances.remove(size - 1);
    } else {
      instance = createInstance();
      // creationCount counts only fresh allocations, not reuses, so a line is logged at 128, 256
      // and so on.
      if (++creationCount % 128 == 0) {
        LOGD.i("Created %s instances of %s",
            creationCount, instance.getClass().getSimpleName());
      }
    }
    return instance;
  }

  public final void releaseInstance(T instance) {
    // Once maxSize instances are held (16 for the built-in pools), further releases are dropped
    // and left to the garbage collector.
    if (instances.size() < maxSize) {
      instances.add(instance);
    }
  }

  protected abstract T createInstance();
}
