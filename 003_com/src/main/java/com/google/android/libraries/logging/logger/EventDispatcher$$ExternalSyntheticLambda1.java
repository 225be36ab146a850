/*
 * Async step of EventDispatcher.log that sends each LogRequest to its handlers. For each request
 * it gathers futures from the handlers registered for the event's exact class and from the
 * catch-all LogEvent handlers. It reduces those to one void future and pairs that with the
 * request's auth future. The returned future succeeds only when every handler and auth future of
 * every request succeeds.
 */
package com.google.android.libraries.logging.logger;

import com.google.common.base.Functions$ConstantFunction;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Callables$$ExternalSyntheticLambda2;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventDispatcher$$ExternalSyntheticLambda1 implements AsyncFunction {
    public final EventDispatcher f$0;

    public EventDispatcher$$ExternalSyntheticLambda1(EventDispatcher eventDispatcher) {
        this.f$0 = eventDispatcher;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        EventDispatcher eventDispatcher = this.f$0;
        List list = (List) obj;
        int size = list.size();
        // Two futures per request: completion of its handlers and its auth.
        ArrayList arrayList = new ArrayList(size + size);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LogRequest logRequest = (LogRequest) it.next();
            try {
                // getHandlers looks up the exact runtime class, so only handlers keyed by that
                // class, plus the LogEvent list below, are used.
                List handlers = eventDispatcher.getHandlers(logRequest.event.getClass());
                List handlers2 = eventDispatcher.getHandlers(LogEvent.class);
                ArrayList arrayList2 = new ArrayList(handlers.size() + handlers2.size());
                Iterator it2 = handlers.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(EventDispatcher.handle(logRequest, (EventHandler) it2.next()));
                }
                Iterator it3 = handlers2.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(EventDispatcher.handle(logRequest, (EventHandler) it3.next()));
                }
                // allAsList fails as soon as any handler future fails; the constant function
                // discards the handler results.
                arrayList.add(AbstractTransformFuture.create(Futures.allAsList(arrayList2), new Functions$ConstantFunction(null), DirectExecutor.INSTANCE));
                arrayList.add(logRequest.auth);
            } catch (Throwable th) {
                // Any throw while collecting futures for this request becomes a failed future, so
                // the combined result fails instead of apply throwing.
                arrayList.add(Futures.immediateFailedFuture(th));
            }
        }
        // The combiner runs on the dispatcher's executor once every collected future has
        // succeeded.
        return Futures.whenAllSucceed(arrayList).call(new Callables$$ExternalSyntheticLambda2(), eventDispatcher.executorService);
    }
}
