package com.google.android.libraries.bind.card;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Inflates layouts on one background thread and hands each view to the main thread, where
 * BindAsyncLayoutInflater$1 finishes the request (inflating there instead when the background
 * inflation failed).
 */
public final class BindAsyncLayoutInflater {
  /** Waits for inflated views. */
  public interface OnInflateFinishedListener {
  }

  /** One layout to inflate. */
  public static final class InflateRequest {
    public BindAsyncLayoutInflater inflater;
    public ViewGroup parent;
    public int resid;
    public View view;
    public OnInflateFinishedListener callback;
  }

  /** A small store of spent requests for reuse. */
  public static final class RequestPool {
    private final ArrayDeque<InflateRequest> pool = new ArrayDeque<>();

    public final synchronized InflateRequest acquire() {
      return pool.poll();
    }

    public final synchronized void release(InflateRequest request) {
      if (pool.size() < 10) {
        pool.push(request);
      }
    }
  }

  /** The background thread, shared by all inflaters. */
  public static final class InflateThread extends Thread {
    static final InflateThread instance = new InflateThread();

    public final ArrayBlockingQueue<InflateRequest> mQueue = new ArrayBlockingQueue<>(10);
    public final RequestPool mRequestPool = new RequestPool();

    private InflateThread() {
      super("BindAsyncLayoutInflater");
      setDaemon(true);
      start();
    }

    @Override
    public void run() {
      while (true) {
        InflateRequest request;
        try {
          request = mQueue.take();
        } catch (InterruptedException e) {
          return;
        }
        try {
          request.view = request.inflater.mInflater.inflate(request.resid, request.parent, false);
        } catch (RuntimeException e) {
          // Some layouts can only be inflated on the main thread, which then does it.
          request.view = null;
        }
        Message.obtain(request.inflater.mHandler, 0, request).sendToTarget();
      }
    }
  }

  final LayoutInflater mInflater;
  final Handler mHandler;
  public final InflateThread mInflateThread = InflateThread.instance;

  public BindAsyncLayoutInflater(Context context) {
    mInflater = LayoutInflater.from(context);
    mHandler = new Handler(Looper.getMainLooper(), new BindAsyncLayoutInflater$1(this));
  }
}
