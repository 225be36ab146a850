package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One hit being assembled: its data parts by type, the environment that fills it, its transports. */
public final class Measurement {
    public final MeasurementEnvironment environment;
    public final List<MeasurementTransport> transports = new ArrayList<>();
    public boolean isSubmitted;
    private final Map<Class<?>, MeasurementData> data = new HashMap<>();

    public Measurement(MeasurementEnvironment environment) {
        this.environment = environment;
    }

    /** The data part of this type, made empty on first use. */
    public <T extends MeasurementData> T ensure(Class<T> type) {
        MeasurementData part = data.get(type);
        if (part == null) {
            try {
                part = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Measurement data needs a public no-argument constructor: " + type, e);
            }
            data.put(type, part);
        }
        return type.cast(part);
    }

    public <T extends MeasurementData> T get(Class<T> type) {
        return type.cast(data.get(type));
    }
}
