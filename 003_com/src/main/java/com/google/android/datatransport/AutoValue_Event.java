/*
 * Immutable Event that carries only a non-null payload; its other four accessors return nothing,
 * so equality and hashing depend on the payload alone and toString prints fixed placeholder values
 * for every other field.
 */
package com.google.android.datatransport;

public final class AutoValue_Event extends Event {
    public final Object payload;

    @Override
    public final void getCode$ar$ds() {
    }

    @Override
    public final Object getPayload() {
        return this.payload;
    }

    @Override
    public final void getPriority$ar$edu$ar$ds() {
    }

    @Override
    public final void getProductData$ar$ds() {
    }

    @Override
    public final void getEventContext$ar$ds() {
    }

    /**
     * Rejecting null here lets equals and hashCode call payload methods without checks.
     */
    public AutoValue_Event(Object payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.payload);
        StringBuilder sb = new StringBuilder(valueOf.length() + 77);
        sb.append("Event{code=");
        // StringBuilder writes a null Object as the text "null", so code, productData and
        // eventContext always print as null.
        sb.append((Object) null);
        sb.append(", payload=");
        sb.append(valueOf);
        sb.append(", priority=");
        sb.append("DEFAULT");
        sb.append(", productData=");
        sb.append((Object) null);
        sb.append(", eventContext=");
        sb.append((Object) null);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Event counts, not only this class; the other accessors return void, so only an equal
        // payload decides the result.
        if (obj instanceof Event) {
            Event event = (Event) obj;
            event.getCode$ar$ds();
            if (this.payload.equals(event.getPayload())) {
                event.getPriority$ar$edu$ar$ds();
                event.getProductData$ar$ds();
                event.getEventContext$ar$ds();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload hash is mixed with fixed constants; int multiplication wraps on overflow, so
        // the result may be negative.
        return ((this.payload.hashCode() ^ 0xd5009d89) * 1000003 ^ 1) * -721379959;
    }
}
