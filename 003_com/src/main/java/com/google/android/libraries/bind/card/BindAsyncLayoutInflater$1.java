/*
 * Takes a finished inflate request from the message queue. It inflates the layout here if the
 * request arrives with no view, then puts the view into the prepopulator's recycled view pool as a
 * BindViewHolder. If a RecyclerView is attached, it posts the prepopulator's next step on that
 * view's animation frame. Finally it clears the request and returns it to the inflate thread's
 * request pool.
 */
package com.google.android.libraries.bind.card;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.libraries.bind.async.AsyncUtil;

final class BindAsyncLayoutInflater$1 implements Handler.Callback {
    BindAsyncLayoutInflater$1(BindAsyncLayoutInflater inflater) {
        this.inflater = inflater;
    }

    final BindAsyncLayoutInflater inflater;

    @Override
    public final boolean handleMessage(Message msg) {
        BindAsyncLayoutInflater.InflateRequest request = (BindAsyncLayoutInflater.InflateRequest)msg.obj;
        // With no view on the request, this main-thread path does the inflation itself so the pool
        // still gets its view.
        if(request.view == null) {
            try {
                request.view = this.inflater.mInflater.inflate(request.resid, request.parent, false);
            }
            catch(Exception e) {
                Log.e("BindAsyncLayoutInflater", "Failed to inflate resource " + String.valueOf(request.inflater.mInflater.getContext().getResources().getResourceName(request.resid)), e);
                // The error is logged with the resource name and then rethrown, so a failed
                // inflate is never passed over silently.
                throw e;
            }
        }

        AsyncUtil.checkMainThread();
        // The callback is cast to ViewPoolPrepopulator, so any other callback type throws
        // ClassCastException here.
        ViewPoolPrepopulator prepopulator = (ViewPoolPrepopulator)request.callback;
        prepopulator.viewPool.putRecycledView(new BindViewHolder(request.view, request.resid));
        RecyclerView recyclerView = prepopulator.recyclerView;
        if(recyclerView != null) {
            recyclerView.postOnAnimation(new ViewPoolPrepopulator$2(prepopulator));
        }

        BindAsyncLayoutInflater.InflateThread inflateThread = this.inflater.mInflateThread;
        // Every reference is cleared before release, so a pooled request keeps no view, parent or
        // callback alive.
        request.callback = null;
        request.inflater = null;
        request.parent = null;
        request.resid = 0;
        request.view = null;
        inflateThread.mRequestPool.release(request);
        return true;
    }
}
