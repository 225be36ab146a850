package com.google.personalization.context;

import com.google.personalization.context.detectedactivity.DetectedActivity;
import com.google.protobuf.Internal$ListAdapter$Converter;

/** Maps activity type numbers to their enum values, falling back to IN_VEHICLE for unknown numbers. */
final class ActivityTypeConverter implements Internal$ListAdapter$Converter {
    ActivityTypeConverter() {
    }

    @Override
    public final Object convert(Object o) {
        // Input must be an Integer; other types throw ClassCastException.
        DetectedActivity.ActivityRecord.Type forNumber = DetectedActivity.ActivityRecord.Type.forNumber((Integer) o);
        // Unknown numbers never yield null, so callers always get a Type.
        return forNumber == null ? DetectedActivity.ActivityRecord.Type.IN_VEHICLE : forNumber;
    }
}
