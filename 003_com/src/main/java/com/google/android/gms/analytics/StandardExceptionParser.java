package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;
import java.util.Collections;

/**
 * Describes an exception by its root cause's class, and the first stack frame in one of the app's
 * packages (or the top frame), plus the thread name.
 */
public class StandardExceptionParser implements ExceptionParser {
    private final Collection<String> packages;
    /** The app packages whose frames describe an exception (callers read them). */
    public final Collection<String> includedPackages;

    public StandardExceptionParser(Context context) {
        this(context, Collections.singleton(context.getPackageName()));
    }

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
        // A null collection becomes empty, so no frame matches and the top frame is used.
        this.packages = additionalPackages == null ? Collections.emptySet() : additionalPackages;
        this.includedPackages = packages;
    }

    /** The innermost cause. */
    public static Throwable getCause(Throwable t) {
        // Stops when a throwable names itself as its cause, which would otherwise loop forever.
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return t;
    }

    protected StackTraceElement getBestStackTraceElement(Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        if (trace == null || trace.length == 0) {
            return null;
        }
        // Frames are scanned from the top, so the innermost frame in any listed package wins; null
        // package entries are skipped.
        for (StackTraceElement e : trace) {
            for (String p : packages) {
                if (p != null && e.getClassName().startsWith(p)) {
                    return e;
                }
            }
        }
        return trace[0];
    }

    protected String getDescription(Throwable cause, StackTraceElement element, String threadName) {
        StringBuilder sb = new StringBuilder(cause.getClass().getSimpleName());
        if (element != null) {
            // Keeps the part after the last dot, so com.example.Foo$Bar gives Foo$Bar.
            String[] parts = element.getClassName().split("\\.");
            // getLineNumber is negative when the line is unknown, and that number is printed as it
            // is.
            sb.append(String.format(" (@%s:%s:%s)", parts[parts.length - 1], element.getMethodName(), element.getLineNumber()));
        }
        if (threadName != null) {
            sb.append(String.format(" {%s}", threadName));
        }
        return sb.toString();
    }

    @Override
    public String getDescription(String threadName, Throwable t) {
        Throwable cause = getCause(t);
        return getDescription(cause, getBestStackTraceElement(cause), threadName);
    }
}
