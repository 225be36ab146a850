/*
 * Turns a throwable into a PlayNewsstand error proto builder. Wrapper exceptions are peeled off
 * first, then the builder gets the error type, the exception class name and a short location
 * string taken from the stack trace. The location names the cause's simple class plus the first
 * stack frame whose class lies in one of the parser's included packages, falling back to the top
 * frame. extractCause also backs isOfflineError, so both methods see the same unwrapped exception.
 */
package com.google.apps.dots.android.modules.util.exception;

import android.content.Context;

import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.libraries.bind.data.DataException;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

import java.util.concurrent.ExecutionException;

/**
 * Exception utilities.
 */
public final class ExceptionUtil  {
  /**
   * Built lazily on the first call from the injected Context and reused by every later call.
   */
  private static StandardExceptionParser exceptionParser = null;

  /** exceptionToErrorProto under the name most callers use (the error type as 1 + its number). */
  public static PlayNewsstand$Error$Builder exceptionToErrorProto$ar$edu(Throwable throwable, int errorType) {
    return exceptionToErrorProto(throwable, errorType);
  }

  public static PlayNewsstand$Error$Builder exceptionToErrorProto(Throwable throwable, int severityValue) {
    throwable = extractCause(throwable);

    PlayNewsstand$Error$Builder error =
        PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite can swap in a fresh instance, so error.instance is read again after each such
    // call rather than kept.
    error.copyOnWrite();
    PlayNewsstand$Error errorProto = error.instance;
    errorProto.type_ = severityValue - 1;
    // Bit 1 marks type_ as set; the bits 8 and 0x10 below do the same for the class name and the
    // location.
    errorProto.bitField0_ |= 1;

    String exceptionClassname = throwable.getClass().getName();
    error.copyOnWrite();
    errorProto = error.instance;
    errorProto.bitField0_ |= 8;
    errorProto.exceptionClassname_ = exceptionClassname;

    if (exceptionParser == null) {
      exceptionParser = new StandardExceptionParser(NSInject.get(Context.class));
    }
    StandardExceptionParser parser = exceptionParser;
    Throwable extracted = extractCause(throwable);
    Throwable cause = StandardExceptionParser.getCause(extracted);

    // Prefer the first frame from an included package, else the top frame.
    StackTraceElement element = null;
    StackTraceElement[] stackTrace = StandardExceptionParser.getCause(extracted).getStackTrace();
    if (stackTrace != null && stackTrace.length != 0) {
      element = stackTrace[0];
      search:
      for (StackTraceElement candidate : stackTrace) {
        String className = candidate.getClassName();
        // includedPackages is a raw collection here, so each entry is cast to String before the
        // prefix test.
        for (Object packageName : parser.includedPackages) {
          if (className.startsWith((String) packageName)) {
            element = candidate;
            break search;
          }
        }
      }
    }

    StringBuilder description = new StringBuilder();
    description.append(cause.getClass().getSimpleName());
    if (element != null) {
      // For com.example.Outer$Inner the split leaves Outer$Inner, giving a location such as
      // IOException (@Outer$Inner:run:42).
      String[] classNameParts = element.getClassName().split("\\.");
      String simpleClassName = "unknown";
      if (classNameParts != null && classNameParts.length > 0) {
        simpleClassName = classNameParts[classNameParts.length - 1];
      }
      description.append(String.format(" (@%s:%s:%s)", simpleClassName,
          element.getMethodName(), Integer.valueOf(element.getLineNumber())));
    }

    String exceptionLocation = description.toString();
    error.copyOnWrite();
    errorProto = error.instance;
    errorProto.bitField0_ |= 0x10;
    errorProto.exceptionLocation_ = exceptionLocation;

    return error;
  }

  /**
   * Strips off exception cause wrapper exceptions like DataException.
   */
  public static Throwable extractCause(Throwable throwable) {
    // An ExecutionException wrapping a DataException wrapping an IOException unwinds to the
    // IOException; a wrapper whose cause is null is returned as it is.
    if ((throwable instanceof DataException ||
        throwable instanceof ExecutionException ||
        // HttpSyncException is only stripped off when it carries no response status.
        throwable instanceof HttpSyncException &&
        ((HttpSyncException) throwable).responseStatus == null) &&
        throwable.getCause() != null) {
      return extractCause(throwable.getCause());
    }
    return throwable;
  }

  /** Returns whether or not the throwable is a connection error. */
  public static boolean isOfflineError(Throwable throwable) {
    // A wrapped OfflineSyncException counts too, but only when every wrapper above it is one that
    // extractCause strips.
    return extractCause(throwable) instanceof OfflineSyncException;
  }
}
