/*
 * Owns the registry of constructed flags, a set backed by a WeakHashMap, and fills it during
 * static initialization. The initializer first looks for a program entry class in the current
 * thread's stack and, if none is found there, in every thread's stack, and it tolerates being
 * denied access to them. It then creates the registry and only after that creates its own two
 * boolean flags.
 */
package com.google.common.flags;

import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class Flags {
    public static final Set<Flag<?>> allFlags;

    static {
        new ArrayList<String>();
        new HashSet<String>();
        // Checks the current thread first, and scans all threads only when that check fails.
        if (getMainClassNameFromStackTrace(Thread.currentThread().getStackTrace()) == null) {
            try {
                // A denied read of other threads' stacks surfaces as the AccessControlException
                // caught below.
                for (StackTraceElement[] stackTraceElementArr : Thread.getAllStackTraces().values()) {
                    if (stackTraceElementArr == null) {
                        // A null trace for any thread stops the scan with IllegalStateException.
                        throw new IllegalStateException();
                    } else if (getMainClassNameFromStackTrace(stackTraceElementArr) != null) {
                        // The scan stops at the first thread whose outermost frame qualifies.
                        break;
                    }
                }
            } catch (AccessControlException accessControlException) {
                // Stack traces of other threads may not be readable.
            }
        }
        // This must come before the Flag.value calls, because each Flag constructor locks and adds
        // to allFlags, and a null set would throw.
        allFlags = Collections.newSetFromMap(new WeakHashMap<>());
        Flag.value(false);
        Flag.value(false);
        Pattern.compile("-+help(short)?(=true)?");
        Pattern.compile("-+helpfull(=true)?");
        Pattern.compile("-+helpxml(=true)?");
        Pattern.compile("-+only_check_args(=true)?");
        Pattern.compile("-+([^=]*)(?:=(.*))?", Pattern.DOTALL | Pattern.MULTILINE);
        Pattern.compile("-+flagfile=(.+)");
        Pattern.compile("-+flagresource=(.+)");
        Pattern.compile("\\s*");
        Pattern.compile("\\s*#.*");
        Pattern.compile("\\w[_\\w]*");
        new AllowAllShortNameValidator();
    }

    /**
     * Looks only at the last frame, which is the outermost call. For example, a trace ending in
     * com.x.App.main returns "com.x.App", and an empty trace returns null.
     */
    private static String getMainClassNameFromStackTrace(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 0) {
            return null;
        }
        StackTraceElement stackTraceElement = stackTraceElementArr[stackTraceElementArr.length - 1];
        String methodName = stackTraceElement.getMethodName();
        return ("main".equals(methodName) || "<clinit>".equals(methodName)) ? stackTraceElement.getClassName() : null;
    }
}
