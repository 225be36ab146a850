/*
 * Gates registration tasks on a Boolean result. Only a true input starts
 * PushMessageActionDirectorShim's registration tasks for the stored token's account; any other
 * input yields an already-cancelled future.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class RegistrationTasksFunction implements AsyncFunction {
    final AsyncToken asyncToken;

    public RegistrationTasksFunction(AsyncToken asyncToken) {
        this.asyncToken = asyncToken;
    }

    public final ListenableFuture apply(Object obj) {
        Boolean deleted = (Boolean) obj;
        // Null and false both end the chain as cancelled rather than failed, so downstream
        // callbacks see a cancellation.
        if (deleted == null || !deleted.booleanValue()) {
            return Async.IMMEDIATE_CANCELLED_FUTURE;
        }
        AsyncToken token = this.asyncToken;
        return NSInject.get(PushMessageActionDirectorShim.class).performRegistrationTasks$ar$edu(token.account, token, false, false, 2);
    }
}
