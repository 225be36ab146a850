/*
 * Forms the initializer step of a data store that asks each migration whether it applies, applies
 * the selected ones, then cleans them up. apply starts all shouldMigrate checks first. Next it
 * waits on the variant's init future and passes runMigrations, built from those checks, together
 * with the initializer API to the next step. Cleanup runs only after that step succeeds, and only
 * for the same migrations whose checks returned true. The migrations list and the shouldMigrate
 * futures are matched by index throughout.
 */
package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.protostore.common.MoreFutures;
import com.google.apps.tiktok.tracing.TracePropagation;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Callables$$ExternalSyntheticLambda2;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Runs migrations involved in the DataStore initialization process.
public final class ProtoDataMigrationInitializer implements AsyncFunction {
    public final Executor executor;
    public final List migrations;

    public ProtoDataMigrationInitializer(List migrations, Executor executor) {
        this.migrations = migrations;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        XDataStore$XInitializerApi initializerApi = (XDataStore$XInitializerApi) obj;

        // All checks are started before any result is read, so none waits on another.
        List migrateFutures = new ArrayList(migrations.size());
        Iterator it = migrations.iterator();
        while (it.hasNext()) {
            ProtoDataMigration migration = (ProtoDataMigration) it.next();
            migrateFutures.add(migration.shouldMigrate());
        }

        // size is captured once, so the migration and cleanup steps walk the same index range as
        // migrateFutures.
        final int size = migrations.size();
        AsyncFunction runMigrations = TracePropagation.propagateAsyncFunction(
                new ProtoDataMigrationInitializer$$ExternalSyntheticLambda2(this, migrateFutures, size));
        // nonCancellationPropagating stops a cancellation of this initializer's future from
        // cancelling the shared variantInit future.
        return AbstractTransformFuture.createAsync(
                MoreFutures.toVoid(
                        AbstractTransformFuture.createAsync(
                                Futures.nonCancellationPropagating(initializerApi.this$0.variantInit.get()),
                                TracePropagation.propagateAsyncFunction(
                                        new XDataStore$XInitializerApi$$ExternalSyntheticLambda1(initializerApi,
                                                runMigrations,
                                                DirectExecutor.INSTANCE)),
                                DirectExecutor.INSTANCE)),
                TracePropagation.propagateAsyncFunction(
                        new AsyncFunction() {
                            @Override
                            public final ListenableFuture apply(Object obj) throws ExecutionException {
                                ArrayList arrayList = new ArrayList(size);

                                for (int i = 0; i < size; i++) {
                                    // getDone needs each shouldMigrate future to be complete by
                                    // now and throws otherwise. A false entry means that migration
                                    // gets no cleanup.
                                    if (((Boolean) Futures.getDone((Future) migrateFutures.get(i))).booleanValue()) {
                                        ProtoDataMigration migration = (ProtoDataMigration) migrations.get(i);
                                        arrayList.add(migration.cleanup());
                                    }
                                }

                                // The combined future succeeds only after every cleanup succeeds
                                // and fails if any cleanup fails. With no selected migration the
                                // list is empty and it completes at once.
                                return Futures.whenAllSucceed(arrayList).call(new Callables$$ExternalSyntheticLambda2(), DirectExecutor.INSTANCE);
                            }
                        }),
                DirectExecutor.INSTANCE);
    }
}
