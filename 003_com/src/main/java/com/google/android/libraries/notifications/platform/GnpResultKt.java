/*
 * Helpers for GnpResult that fold many results into one, turn a boxed Kotlin Result into a
 * GnpResult, and map a success value while passing failures through unchanged. toUnit is
 * transformResult with a mapping that drops the value.
 */
package com.google.android.libraries.notifications.platform;

import _COROUTINE._BOUNDARY;

import com.google.common.flogger.android.AndroidFluentLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GnpResultKt {
    /**
     * Any permanent failure outranks every transient one, and within each kind only the first in
     * list order is kept. For example, [Success, transient A, permanent B] returns a
     * GenericPermanentFailure built from B's exception and failure type. An empty list, or one
     * with only successes, gives Success(Unit).
     */
    public static final GnpResult combineToGnpResultAndLogFailures(List list, AndroidFluentLogger androidFluentLogger) {
        // getClass() makes a null argument throw NullPointerException at once.
        list.getClass();
        androidFluentLogger.getClass();
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GnpResult gnpResult = (GnpResult) it.next();
            // Each failure is passed to the warning-level logger with its exception. Results of
            // any other kind are skipped.
            if (gnpResult instanceof PermanentFailure) {
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_19(androidFluentLogger.atWarning(), "Logging permanent failure in syncAllAccounts", ((PermanentFailure) gnpResult).getException());
                arrayList.add(gnpResult);
            } else if (gnpResult instanceof TransientFailure) {
                _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_19(androidFluentLogger.atWarning(), "Logging transient failure in syncAllAccounts", ((TransientFailure) gnpResult).getException());
                arrayList2.add(gnpResult);
            }
        }
        if (!arrayList.isEmpty()) {
            PermanentFailure permanentFailure2 = (PermanentFailure) CollectionsKt.first((List) arrayList);
            return new GenericPermanentFailure(permanentFailure2.getException(), permanentFailure2.getFailureType$ar$edu());
        } else if (!arrayList2.isEmpty()) {
            TransientFailure transientFailure = (TransientFailure) CollectionsKt.first((List) arrayList2);
            return new GenericTransientFailure(transientFailure.getException(), transientFailure.getFailureType$ar$edu());
        } else {
            return new Success(Unit.INSTANCE);
        }
    }

    /**
     * A Kotlin Result arrives boxed: a Result.Failure instance carries the exception, and any
     * other object is itself the success value. The int becomes the failure type.
     */
    public static final GnpResult toGnpResult$ar$edu(Object obj, int i) {
        Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        if (exception == null) {
            return new Success(obj);
        }
        return new GenericPermanentFailure(exception, i);
    }

    public static final GnpResult toUnit(GnpResult gnpResult) {
        gnpResult.getClass();
        return transformResult(gnpResult, value -> Unit.INSTANCE);
    }

    /**
     * Only a Success is rebuilt, with the function applied to its value. A Failure comes back as
     * the same instance.
     */
    public static final GnpResult transformResult(GnpResult gnpResult, Function1 function1) {
        gnpResult.getClass();
        if (gnpResult instanceof Success) {
            return new Success(function1.invoke(((Success) gnpResult).value));
        }
        if (gnpResult instanceof Failure) {
            return gnpResult;
        }
        // Reached only by a GnpResult that is neither Success nor Failure.
        throw new NoWhenBranchMatchedException();
    }
}
