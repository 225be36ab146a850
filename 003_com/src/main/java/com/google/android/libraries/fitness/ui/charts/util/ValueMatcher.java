package com.google.android.libraries.fitness.ui.charts.util;

import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Pairs the values of an old and a new time series for a chart transition: a match joins a value
 * of the old list (A) with the value of the new list (B) that it turns into.
 */
public final class ValueMatcher {
    /** Whether two values stand for the same point in time. */
    public interface Matcher {
        boolean matches(TimeSeries$Value a, TimeSeries$Value b);
    }

    /** Values at the same timestamp. */
    public static final Matcher SAME_TIME = (a, b) -> a.timestamp_ == b.timestamp_;

    /** Values on the same calendar day of the device's time zone. */
    public static final Matcher SAME_DAY =
            (a, b) -> sameField(a.timestamp_, b.timestamp_, Calendar.DAY_OF_YEAR);

    /** Values in the same calendar month of the device's time zone. */
    public static final Matcher SAME_MONTH =
            (a, b) -> sameField(a.timestamp_, b.timestamp_, Calendar.MONTH);

    private ValueMatcher() {}

    private static boolean sameField(long a, long b, int field) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(a);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(b);
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(field) == second.get(field);
    }

    /** Each old value goes to the first new value it matches: several old values merge into one new. */
    public static List<ValueMatcher$Match> matchManyToOne(List a, List b, Matcher matcher) {
        return matchInternal(a, b, matcher, true);
    }

    /** Each new value comes from the first old value it matches: one old value splits into several new. */
    public static List<ValueMatcher$Match> matchOneToMany(List a, List b, Matcher matcher) {
        return matchInternal(a, b, matcher, false);
    }

    /**
     * With manyToOne, every value of {@code a} is matched with the first value of {@code b} the
     * matcher accepts; otherwise every value of {@code b} with the first value of {@code a}. A
     * value with no partner gets no match.
     */
    public static List<ValueMatcher$Match> matchInternal(List a, List b, Matcher matcher, boolean manyToOne) {
        List<ValueMatcher$Match> matches = new ArrayList<>();
        List many = manyToOne ? a : b;
        List one = manyToOne ? b : a;
        for (int i = 0; i < many.size(); i++) {
            for (int j = 0; j < one.size(); j++) {
                TimeSeries$Value valueA = (TimeSeries$Value) (manyToOne ? many.get(i) : one.get(j));
                TimeSeries$Value valueB = (TimeSeries$Value) (manyToOne ? one.get(j) : many.get(i));
                if (matcher.matches(valueA, valueB)) {
                    matches.add(manyToOne ? new AutoValue_ValueMatcher_Match(i, j) : new AutoValue_ValueMatcher_Match(j, i));
                    break;
                }
            }
        }
        return matches;
    }
}
