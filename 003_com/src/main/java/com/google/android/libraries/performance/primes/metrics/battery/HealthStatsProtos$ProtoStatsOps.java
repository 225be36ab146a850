package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts one kind of HealthStats value to its message, names it and subtracts two of them. */
abstract class HealthStatsProtos$ProtoStatsOps {
    /** The message of the named value; null when it holds nothing to report. */
    public abstract MessageLite convert(String name, Object value);

    public abstract String nameOf(MessageLite message);

    /** The first message less the second; null when nothing is left. */
    public abstract MessageLite subtract(MessageLite message, MessageLite otherMessage);

    /** The messages of the map's values, without the empty ones. */
    public final List<MessageLite> convert(Map<String, ?> values) {
        List<MessageLite> messages = new ArrayList<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            MessageLite message = convert(entry.getKey(), entry.getValue());
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** Each message of the first list less the one of the same name in the second, without the empty ones. */
    public final List<MessageLite> subtract(List<? extends MessageLite> messages, List<? extends MessageLite> otherMessages) {
        Map<String, MessageLite> others = new HashMap<>();
        for (MessageLite other : otherMessages) {
            others.put(nameOf(other), other);
        }
        List<MessageLite> differences = new ArrayList<>();
        for (MessageLite message : messages) {
            MessageLite difference = subtract(message, others.get(nameOf(message)));
            if (difference != null) {
                differences.add(difference);
            }
        }
        return differences;
    }
}
