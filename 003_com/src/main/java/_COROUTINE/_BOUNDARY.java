/*
 * Builds message strings by plain concatenation and hands log messages to Flogger. Each static
 * method stands alone and keeps no state, so calls can come in any order. Many take their pieces
 * in a different order from where they appear in the result, often with the final piece passed
 * first, so callers must follow the parameter list rather than the output. Several methods take
 * one piece of text from an argument object: an Android position description, a Gson reader path,
 * Room table schemas, a Tink key or an enum number.
 */
package _COROUTINE;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfoKt;

import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.flogger.LoggingApi;
import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.gson.stream.JsonReader;

// Shared helpers for string building and logging, outlined from many call sites.
public final class _BOUNDARY {
    public static String _BOUNDARY$ar$MethodOutlining(String middle, String prefix, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * This calls toString explicitly, so a null value throws NullPointerException, whereas _16 and
     * _2 let concatenation write "null".
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_0(Object value, String prefix, String suffix) {
        return prefix + value.toString() + suffix;
    }

    /**
     * The output order is part1 to part5, so the arguments ("d", "b", "a", "c", "e") give "abcde".
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_1(String part4, String part2, String part1, String part3, String part5) {
        return part1 + part2 + part3 + part4 + part5;
    }

    /**
     * The second argument is printed before the first: (5, 2, "range ", "..") gives "range 2..5".
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_10(int last, int first, String prefix, String separator) {
        return prefix + first + separator + last;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_11(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The first parameter ends the text, as in _12: the account menu joins a display name and an
     * account name with it.
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_11(String last, String first, String middle) {
        return first + middle + last;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_12(String last, String first, String middle) {
        return first + middle + last;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_13(String suffix, String prefix) {
        return prefix + suffix;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_14(long value, String prefix) {
        return prefix + value;
    }

    /**
     * This has the same layout as _10 but takes long values, so numbers beyond int range print in
     * full.
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_15(long last, long first, String prefix, String separator) {
        return prefix + first + separator + last;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_16(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The cast throws ClassCastException unless a GoogleLogger$Api is passed. The cause and an
     * explicit log site are attached before the message is logged, and a char can only hold line
     * numbers 0 to 65535.
     */
    public static void _BOUNDARY$ar$MethodOutlining$dc56d17a_17(LoggingApi loggingApi, String message, String className, String methodName, char lineNumber, String fileName, Throwable cause) {
        GoogleLogger$Api api = (GoogleLogger$Api) loggingApi;
        api.withCause(cause).withInjectedLogSite(className, methodName, lineNumber, fileName).log(message);
    }

    /**
     * The TypedArray's position description starts the text, followed by the separator and then
     * the suffix.
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_18(String suffix, TypedArray typedArray, String separator) {
        return typedArray.getPositionDescription() + separator + suffix;
    }

    /**
     * Unlike _20, no log site is injected here; only the cause is attached.
     */
    public static void _BOUNDARY$ar$MethodOutlining$dc56d17a_19(LoggingApi loggingApi, String message, Throwable cause) {
        AndroidAbstractLogger$Api api = (AndroidAbstractLogger$Api) loggingApi;
        api.withCause(cause).log(message);
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_2(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * This does the same as _17, but the loggingApi argument must be an AndroidAbstractLogger$Api.
     */
    public static void _BOUNDARY$ar$MethodOutlining$dc56d17a_20(LoggingApi loggingApi, String message, String className, String methodName, char lineNumber, String fileName, Throwable cause) {
        AndroidAbstractLogger$Api api = (AndroidAbstractLogger$Api) loggingApi;
        api.withCause(cause).withInjectedLogSite(className, methodName, lineNumber, fileName).log(message);
    }

    /**
     * The expected schema comes first in the text, then the "Found" heading, then the actual
     * schema, even though found is the first parameter.
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_21(TableInfo found, TableInfo expected, String prefix) {
        return prefix + TableInfoKt.toStringCommon(expected) + "\n Found:\n" + TableInfoKt.toStringCommon(found);
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_22(Key key) {
        String name = key.getClass().getName();
        // getParameters().toString() runs first, so String.valueOf only receives a String here,
        // and a null parameters object throws before that call.
        String valueOf = String.valueOf(key.getParameters().toString());
        return "Cannot get output prefix for key of class " + name + " with parameters " + valueOf;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_23(OutputPrefixType outputPrefixType, String prefix) {
        // This appends the enum's numeric protobuf value, not its name.
        return prefix + outputPrefixType.getNumber();
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_24(String middle, JsonReader jsonReader, String prefix, String separator) {
        // getPreviousPath gives the JSON path of the value just consumed, so the message points at
        // what was read last.
        return prefix + middle + separator + jsonReader.getPreviousPath();
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_3(String suffix, AttributeSet attributeSet, String separator) {
        return attributeSet.getPositionDescription() + separator + suffix;
    }

    /**
     * Like _1 without a fifth part: ("d", "b", "a", "c") gives "abcd".
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_4(String part4, String part2, String part1, String part3) {
        return part1 + part2 + part3 + part4;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_5(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Objects are concatenated as by String.valueOf, so a null first or last prints as "null".
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_6(Object last, Object first, String prefix, String separator) {
        return prefix + first + separator + last;
    }

    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_7(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The byte is cast to char, so 93 ends the text with ']'. A negative byte sign-extends to a
     * char from 0xFF80 to 0xFFFF.
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_8(byte suffixChar, int last, int first, String prefix, String separator) {
        return prefix + first + separator + last + ((char) suffixChar);
    }

    /**
     * Like _10 with a trailing suffix: (4, 1, "[", ", ", "]") gives "[1, 4]".
     */
    public static String _BOUNDARY$ar$MethodOutlining$dc56d17a_9(int last, int first, String prefix, String separator, String suffix) {
        return prefix + first + separator + last + suffix;
    }
}
