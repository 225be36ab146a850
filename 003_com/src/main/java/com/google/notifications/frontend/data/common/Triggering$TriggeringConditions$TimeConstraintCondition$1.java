/*
 * Converter for a protobuf int list adapter that turns each stored number into a DayOfWeek, so a
 * list of numbers can be read as days; for example, 3 becomes WEDNESDAY.
 */
package com.google.notifications.frontend.data.common;

import com.google.type.DayOfWeek;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

final class Triggering$TriggeringConditions$TimeConstraintCondition$1 implements Internal$IntListAdapter$IntConverter {
    public Triggering$TriggeringConditions$TimeConstraintCondition$1() {
    }

    @Override
    public final Object convert(int number) {
        DayOfWeek forNumber = DayOfWeek.forNumber(number);
        // Numbers with no matching constant become UNRECOGNIZED, not null.
        return forNumber == null ? DayOfWeek.UNRECOGNIZED : forNumber;
    }
}
