/*
 * Keeps the app's listeners in one list and forwards each delivered data value to all of them
 * through the supplied aggregator listener, remembering the latest value. Registration and
 * unregistration run a caller-supplied function only on the transitions from empty to non-empty
 * and back.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Aggregation of applications' client listeners. */
final class ClientListenersAggregator {
    /**
     * Copy-on-write, so notifyListeners can iterate without the lock while listeners are added or
     * removed.
     */
    private final List listenersToAggregate = new CopyOnWriteArrayList();
    private final ClientListenersAggregator$AggregatorListener aggregatorListener;
    /**
     * Most recent data from notifyListeners, replayed to listeners added later; it is null until
     * the first notification.
     */
    private Object lastData;

    public ClientListenersAggregator(ClientListenersAggregator$AggregatorListener aggregatorListener) {
        this.aggregatorListener = aggregatorListener;
    }

    final void notifyListeners(Object data) {
        synchronized (this) {
            this.lastData = data;
        }
        // Iteration runs outside the lock over a snapshot of the list, so a listener removed at
        // the same moment may still receive this value.
        for (Object aggregatedListener : listenersToAggregate) {
            aggregatorListener.notifyAggregatedListener(aggregatedListener, data);
        }
    }

    final void registerListener(Object client, Function registerAggregatorFunction) {
        boolean hasNoListeners;
        synchronized (this) {
            List<Object> list = this.listenersToAggregate;
            hasNoListeners = list.isEmpty();
            list.add(client);
        }
        // Only the first listener registers with the service; later ones get the last data.
        if (hasNoListeners) {
            registerAggregatorFunction.apply(client);
            return;
        }
        synchronized (this) {
            Object lastData = this.lastData;
            // A listener that joins before any data has been delivered gets nothing here and waits
            // for the next notifyListeners.
            if (lastData != null) {
                aggregatorListener.notifyAggregatedListener(client, lastData);
            }
        }
        Tasks.forResult(null);
    }

    final void unregisterListener(Object client, Function unregisterAggregatorFunction) {
        synchronized (this) {
            List<Object> list = this.listenersToAggregate;
            list.remove(client);
            if (!list.isEmpty()) {
                Tasks.forResult(true);
                return;
            }
        }
        // The last listener is gone, so unregister from the service.
        unregisterAggregatorFunction.apply(null);
    }
}
