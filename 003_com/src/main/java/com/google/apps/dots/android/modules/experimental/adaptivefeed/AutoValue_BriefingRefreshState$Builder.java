/*
 * Collects the two required values of a refresh state through chained setters and turns them into
 * an immutable value object; build checks that both were set before unboxing them.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed;

final class AutoValue_BriefingRefreshState$Builder extends BriefingRefreshState.Builder {
    /**
     * Boxed so that null can mean the setter was never called, which build relies on.
     */
    private Long timeUpdated;
    private Boolean hasPendingFreshen;

    @Override
    public BriefingRefreshState build() {
        String missing = "";
        if (this.timeUpdated == null) {
            String valueOf = String.valueOf(missing);
            missing = valueOf.length() != 0 ? valueOf.concat(" timeUpdated") : new String(" timeUpdated");
        }
        if (this.hasPendingFreshen == null) {
            String valueOf2 = String.valueOf(missing);
            missing = valueOf2.length() != 0 ? valueOf2.concat(" hasPendingFreshen") : new String(" hasPendingFreshen");
        }
        // Any unset property aborts the build; with neither set the message reads "Missing
        // required properties: timeUpdated hasPendingFreshen".
        if (!missing.isEmpty()) {
            String valueOf3 = String.valueOf(missing);
            if (valueOf3.length() == 0) {
                throw new IllegalStateException(new String("Missing required properties:"));
            }
            throw new IllegalStateException("Missing required properties:".concat(valueOf3));
        }
        // Unboxing is reached only after both fields were found non-null above.
        return new AutoValue_BriefingRefreshState(this.timeUpdated.longValue(), this.hasPendingFreshen.booleanValue());
    }

    @Override
    public BriefingRefreshState.Builder setTimeUpdated(long timeUpdated) {
        this.timeUpdated = Long.valueOf(timeUpdated);
        return this;
    }

    @Override
    public BriefingRefreshState.Builder setHasPendingFreshen(boolean hasPendingFreshen) {
        this.hasPendingFreshen = Boolean.valueOf(hasPendingFreshen);
        return this;
    }
}
