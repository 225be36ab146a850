/*
 * Holds a geofence list and an initial trigger value, made through a Builder that collects
 * geofences and refuses to build with none.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/** Geofences to watch and when to report the first time. */
public final class GeofencingRequest {
    public final List<Geofence> geofences;
    public final int initialTrigger;

    GeofencingRequest(List<Geofence> geofences, int initialTrigger) {
        this.geofences = geofences;
        this.initialTrigger = initialTrigger;
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();
        /**
         * Stays 5 unless setInitialTrigger is called; no value is checked.
         */
        private int initialTrigger = 5;

        public Builder addGeofences(List<Geofence> geofences) {
            // A null list is ignored, not thrown on.
            if (geofences != null) {
                this.geofences.addAll(geofences);
            }
            return this;
        }

        public Builder setInitialTrigger(int initialTrigger) {
            this.initialTrigger = initialTrigger;
            return this;
        }

        public GeofencingRequest build() {
            if (geofences.isEmpty()) {
                throw new IllegalArgumentException("No geofence has been added to this request.");
            }
            // The list is copied, so later addGeofences calls on the same builder don't reach a
            // request already built.
            return new GeofencingRequest(new ArrayList<>(geofences), initialTrigger);
        }
    }
}
