/*
 * Converts a thrown error into an integer status code for logging. An RpcException's data-source
 * response status is looked up in a fixed table, and timeouts, interrupts and cancellations get
 * fixed codes of their own. Any other throwable is unwrapped through its cause chain. If no cause
 * is left, the result is 3.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RpcStatusTransformer {
    /**
     * Passes the throwable unchanged to the method below, so both entry points give the same code.
     */
    public static int fromThrowable(Throwable throwable) {
        return fromThrowable$ar$edu$2aa14031_0(throwable);
    }

    public static int fromThrowable$ar$edu$2aa14031_0(Throwable throwable) {
        if (throwable instanceof RpcException) {
            // The status is lowered by one before the lookup. For example, a status of 3 becomes
            // case 2 and returns 3, and a status of 20 becomes case 19 and returns 13. Any status
            // not listed returns 1.
            switch (((RpcException) throwable).getDataSourceResponseStatus$ar$edu() - 1) {
                case 2:
                    return 3;
                case 3:
                    return 6;
                case 5:
                    return 9;
                case 6:
                    return 7;
                case 7:
                    return 10;
                case 8:
                    return 11;
                case 11:
                    return 8;
                case 12:
                    return 4;
                case 13:
                    return 5;
                case 18:
                    return 12;
                case 19:
                    return 13;
                default:
                    return 1;
            }
        } else if (throwable instanceof TimeoutException) {
            return 8;
        } else {
            if (throwable instanceof InterruptedException) {
                return 5;
            }
            if (throwable instanceof CancellationException) {
                return 4;
            }
            // Recurses on the cause, so a TimeoutException wrapped in another exception still
            // returns 8.
            if (throwable.getCause() != null) {
                return fromThrowable$ar$edu$2aa14031_0(throwable.getCause());
            }
            // Reached by a throwable of an unrecognised type that has no cause.
            return 3;
        }
    }
}
