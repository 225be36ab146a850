/*
 * Collects touch statistics from incoming motion events and turns signals gathered by subclasses
 * into an encoded string for click, view and query requests. Both addTouchEvent overloads update
 * shared counters, a short list of recent up events and the last event, all under the object lock.
 * Subclasses supply per-move touch details, a stack-depth value and the three signal builders.
 * Every public getter funnels into generateSignalsString, which builds a protobuf message, passes
 * its bytes with the ad id to EncryptionUtils and Base64-encodes the result, or returns a short
 * numeric error code. A click request marks the touch data so the next touch event starts a fresh
 * set of counters.
 */
package com.google.android.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.afma.AfmaContext$AFMAContext;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.ads.afma.proto2api.AfmaSignals$SignalVault;
import com.google.android.gms.ads.internal.config.Flags;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Protobuf;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class GADSignalsAbstract implements GADSignals {
    /**
     * Raw screen position of the previous down, move or up event; the next move or up adds the
     * straight-line segment from here to touchDistance.
     */
    private double rawLastTouchX;
    private double rawLastTouchY;
    /**
     * Shared by every instance and read only for its logger; while it is null, no timing or error
     * events are logged even with the logging flag on.
     */
    protected volatile static TaskContext taskContext = null;
    protected float relativeTouchDownX;
    protected float relativeTouchDownY;
    protected float rawTouchDownX;
    protected float rawTouchDownY;
    protected DisplayMetrics displayMetrics;
    protected StackTraceTracker stackTraceTracker;
    /**
     * Copies of recent up events, oldest first, capped at six; this class owns them and recycles
     * each one when it is trimmed or cleared.
     */
    protected final LinkedList previousTouchEvents = new LinkedList();
    /**
     * Either the newest up-event copy, which is also in previousTouchEvents, or a synthetic event
     * from the coordinate overload, which is not; clearTouchData relies on this difference.
     */
    protected MotionEvent lastTouchEvent;
    protected long numTouchDowns;
    protected long numTouchMoves;
    protected long numTouchUps;
    protected long numTouchCancels;
    protected long touchUpCallStackDepth;
    protected long touchSumMovePressures;
    protected long touchSumMoveDiameters;
    /**
     * Path length in raw pixels since the last down event, summed over move and up events.
     */
    protected double touchDistance;
    /**
     * Set after click signals are gathered successfully; the next MotionEvent then wipes the
     * counters before it is counted.
     */
    private boolean clickSignalsGenerated;
    /**
     * True when the latest input came through the MotionEvent overload and false after the
     * coordinate overload.
     */
    protected boolean isMotionEvent;

    protected GADSignalsAbstract(Context context) {
        this.numTouchDowns = 0L;
        this.numTouchMoves = 0L;
        this.numTouchUps = 0L;
        this.numTouchCancels = 0L;
        this.touchUpCallStackDepth = 0L;
        this.touchSumMovePressures = 0L;
        this.touchSumMoveDiameters = 0L;
        this.clickSignalsGenerated = false;
        this.isMotionEvent = false;
        // Any Throwable is swallowed so construction never fails; if initAsync throws,
        // displayMetrics stays null and later code skips density scaling and diameter sums.
        try {
            EncryptionUtils.initAsync();
            this.displayMetrics = context.getResources().getDisplayMetrics();
            if (Flags.provideViewStackTraceEnabled.get().booleanValue()) {
                this.stackTraceTracker = new StackTraceTracker();
            }
        } catch (Throwable unused) {
        }
    }

    // eventType: 3 = click, 2 = view, anything else = query.
    // On failure the returned string is a numeric error code instead of the encoded signals.
    private String generateSignalsString(Context context, String adId, int eventType,
            View view, Activity activity, byte[] protoj) {
        AfmaSignals$AFMASignals$Builder afmaSignalsBuilder = null;
        AfmaContext$AFMAContext afmaContext = null;
        // An unparsable context leaves afmaContext null and query signals are still gathered; only
        // a NullPointerException during parsing ends the call early with code 3.
        if (protoj != null && protoj.length > 0) {
            try {
                ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                Protobuf protobuf = Protobuf.INSTANCE;
                GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(
                        AfmaContext$AFMAContext.DEFAULT_INSTANCE, protoj,
                        ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
                afmaContext = (AfmaContext$AFMAContext) parsed;
            } catch (InvalidProtocolBufferException unused) {
            } catch (NullPointerException unused2) {
                return Integer.toString(3);
            }
        }

        long startTime = System.currentTimeMillis();

        boolean adShieldLoggingEnabled = Flags.adShieldErrorLoggingEnabled.get().booleanValue();
        GADLogger gadLogger = null;
        String logPrefix = null;
        if (adShieldLoggingEnabled) {
            gadLogger = taskContext != null ? taskContext.gadLogger : null;
            logPrefix = "be";
        }

        try {
            // A gatherer that throws leaves the builder null, and clickSignalsGenerated stays
            // false, so the encoding step below returns code 5.
            if (eventType == 3) {
                afmaSignalsBuilder = gatherClickSignals(context, view, activity);
                this.clickSignalsGenerated = true;
            } else {
                afmaSignalsBuilder = eventType == 2
                        ? gatherViewSignals(context, view, activity)
                        : gatherQuerySignals(context, afmaContext);
            }

            if (adShieldLoggingEnabled && gadLogger != null) {
                gadLogger.logEvent$ar$ds(eventType == 3 ? 1002 : (eventType == 2 ? 1008 : 1000),
                        System.currentTimeMillis() - startTime, logPrefix);
            }
        } catch (Exception exception) {
            if (adShieldLoggingEnabled && gadLogger != null) {
                if (eventType == 3) {
                    eventType = 3;
                } else {
                    eventType = eventType == 2 ? 2 : 1;
                }
                gadLogger.logEvent(eventType == 3 ? 1003 :
                        (eventType == 2 ? 1009 : 1001),
                        -1, System.currentTimeMillis() - startTime, logPrefix, exception);
            }
        }

        startTime = System.currentTimeMillis();
        String signal = null;

        try {
            // A builder whose message serializes to zero bytes is treated like a missing one and
            // yields code 5 rather than an encoded empty vault.
            if (afmaSignalsBuilder != null &&
                    ((AfmaSignals$AFMASignals) afmaSignalsBuilder.build()).getSerializedSize() != 0) {
                AfmaSignals$AFMASignals signalsPb = (AfmaSignals$AFMASignals) afmaSignalsBuilder.build();
                GeneratedMessageLite$Builder signalVault = EncryptionUtils.generateSignalVaultPb(
                        signalsPb.toByteArray(), adId);
                byte[] signalVaultAsByteArray;
                // When no vault can be built, an empty signal message carrying an error code is
                // encoded with the ad id instead, so callers still receive a Base64 string.
                if (signalVault == null) {
                    byte[] errorBytes = EncryptionUtils.encryptDataWithBitSlicerAndRC4(
                            EncryptionUtils.getEmptyAfmaSignalPbWithErrorCode().toByteArray(),
                            adId, true);
                    signalVaultAsByteArray = errorBytes;
                } else {
                    signalVaultAsByteArray = ((AfmaSignals$SignalVault) signalVault.build()).toByteArray();
                }
                signal = AndroidBase64Encoder.encode(signalVaultAsByteArray, true);

                if (adShieldLoggingEnabled && gadLogger != null) {
                    gadLogger.logEvent$ar$ds(eventType == 3 ? 1006 :
                            (eventType == 2 ? 1010 : 1004), System.currentTimeMillis() - startTime, logPrefix);
                }
            } else {
                signal = Integer.toString(5);
            }
        } catch (Exception exception) {
            // Any exception while building, wrapping or encoding discards the partial result and
            // returns code 7.
            signal = Integer.toString(7);
            if (adShieldLoggingEnabled && gadLogger != null) {
                gadLogger.logEvent(eventType == 3 ? 1007 :
                        (eventType == 2 ? 1011 : 1005),
                        -1, System.currentTimeMillis() - startTime, logPrefix, exception);
            }
        }

        return signal;
    }

    /**
     * Resets every counter and releases all held events; touchDistance and the down positions are
     * not reset here, since the next down event overwrites them.
     */
    private final void clearTouchData() {
        this.touchUpCallStackDepth = 0L;
        this.numTouchDowns = 0L;
        this.numTouchMoves = 0L;
        this.numTouchUps = 0L;
        this.numTouchCancels = 0L;
        this.touchSumMovePressures = 0L;
        this.touchSumMoveDiameters = 0L;
        // An up event stored in lastTouchEvent is also in previousTouchEvents, so recycling the
        // list covers it. When lastTouchEvent is a separate event, such as one built by the
        // coordinate overload, it is recycled on its own.
        if (this.lastTouchEvent != null && !this.previousTouchEvents.contains(this.lastTouchEvent)) {
            this.lastTouchEvent.recycle();
        }
        if (!this.previousTouchEvents.isEmpty()) {
            Iterator it = this.previousTouchEvents.iterator();
            while (it.hasNext()) {
                MotionEvent motionEvent = (MotionEvent) it.next();
                motionEvent.recycle();
            }
            this.previousTouchEvents.clear();
        }
        this.lastTouchEvent = null;
    }

    @Override
    public final synchronized void addTouchEvent(MotionEvent motionEvent) {
        // Clearing happens lazily on the first event after a click, so the click request itself
        // still sees the full touch history.
        if (this.clickSignalsGenerated) {
            clearTouchData();
            this.clickSignalsGenerated = false;
        }
        switch (motionEvent.getAction()) {
            // Action 0 is a down, 1 an up, 2 a move and 3 a cancel. For example, a down at (0,0),
            // a move to (3,4) and an up at (3,4) give a distance of 5 plus 0, so 5.0.
            case 0:
                this.touchDistance = 0.0d;
                this.rawLastTouchX = motionEvent.getRawX();
                this.rawLastTouchY = motionEvent.getRawY();
                break;
            case 1:
            case 2:
                double d = motionEvent.getRawX();
                double d2 = motionEvent.getRawY();
                this.touchDistance += Math
                        .sqrt((d - this.rawLastTouchX) * (d - this.rawLastTouchX) +
                                (d2 - this.rawLastTouchY) *
                                        (d2 - this.rawLastTouchY));
                this.rawLastTouchX = d;
                this.rawLastTouchY = d2;
                break;
        }

        switch (motionEvent.getAction()) {
            case 0:
                this.relativeTouchDownX = motionEvent.getX();
                this.relativeTouchDownY = motionEvent.getY();
                this.rawTouchDownX = motionEvent.getRawX();
                this.rawTouchDownY = motionEvent.getRawY();

                this.numTouchDowns += 1L;
                break;
            case 1:
                // The incoming event belongs to the caller, so a copy is kept; the copy is
                // recycled when trimmed or cleared.
                this.lastTouchEvent = MotionEvent.obtain(motionEvent);
                this.previousTouchEvents.add(this.lastTouchEvent);
                // Keeps only the six newest up events; removing from the head drops the oldest,
                // never the copy just added.
                if (this.previousTouchEvents.size() > 6) {
                    MotionEvent temp = (MotionEvent) this.previousTouchEvents.remove();
                    temp.recycle();
                }
                this.numTouchUps += 1L;

                try {
                    // The stack depth is measured at the moment the up event arrives; if the
                    // subclass cannot compute it, the previous value is kept.
                    this.touchUpCallStackDepth =
                            computeStackDepthSignal(new Throwable().getStackTrace());
                } catch (SignalUnavailableException exception) {
                }
                break;
            case 2:
                // A batched move counts its current sample plus each historical sample, so a move
                // with a history size of 3 adds 4.
                this.numTouchMoves += (1 + motionEvent.getHistorySize());

                TouchInfo gatheredSignals = null;
                try {
                    gatheredSignals = gatherTouchInfoSignals(motionEvent);

                    // Pressure and diameter sums are added only when the subclass filled both
                    // parts; a SignalUnavailableException skips both sums for this event, while
                    // the move count above is already added.
                    if (gatheredSignals.tcp != null &&
                            gatheredSignals.sumHistoricalPressure != null) {
                        this.touchSumMovePressures +=
                                gatheredSignals.tcp + gatheredSignals.sumHistoricalPressure.longValue();
                    }

                    if (this.displayMetrics != null && gatheredSignals.tcd != null &&
                            gatheredSignals.sumHistoricalDiameter != null) {
                        touchSumMoveDiameters +=
                                gatheredSignals.tcd +gatheredSignals.sumHistoricalDiameter.longValue();
                    }
                } catch (SignalUnavailableException ignored) {
                }
                break;
            case 3:
                this.numTouchCancels += 1L;
                break;
        }

        this.isMotionEvent = true;
    }

    @Override
    public final synchronized void addTouchEvent(int relativeX, int relativeY, int timestamp) {
        // This overload replaces the last event. With the flag set, all touch data is cleared;
        // otherwise only the last event is recycled, unless the list still holds it, and the
        // counters are kept.
        if (this.lastTouchEvent != null) {
            if (Flags.clearTouchData.get().booleanValue()) {
                clearTouchData();
            } else if (!this.previousTouchEvents.contains(this.lastTouchEvent)) {
                this.lastTouchEvent.recycle();
            }
        }

        if (displayMetrics != null) {
            // Builds a synthetic up event at the given point, scaled from density-independent
            // units to pixels; with density 2.0, a relativeX of 10 becomes 20.0.
            this.lastTouchEvent = MotionEvent.obtain(0L, timestamp, 1, relativeX *
                    this.displayMetrics.density, relativeY *
                    this.displayMetrics.density, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0, 0);
        } else {
            // Without display metrics no event can be built, so later signals see no last event at
            // all.
            this.lastTouchEvent = null;
        }
        this.isMotionEvent = false;
    }

    protected abstract TouchInfo gatherTouchInfoSignals(MotionEvent motionEvent)
            throws SignalUnavailableException;

    protected abstract long computeStackDepthSignal(StackTraceElement[] stackTraceElements)
            throws SignalUnavailableException;

    protected abstract AfmaSignals$AFMASignals$Builder gatherClickSignals(Context context,
            View view, Activity activity);

    protected abstract AfmaSignals$AFMASignals$Builder gatherQuerySignals(Context context,
            AfmaContext$AFMAContext afmaContext);

    protected abstract AfmaSignals$AFMASignals$Builder gatherViewSignals(Context context,
            View view, Activity activity);

    @Override
    public final String getClickSignals(Context context, String adId) {
        return getClickSignals(context, adId, null, null);
    }

    @Override
    public final String getClickSignals(Context context, String adId, View view, Activity activity) {
        return generateSignalsString(context, adId, 3, view, activity, null);
    }

    @Override
    public final String getQuerySignals(Context context) {
        // Query signals may only be produced off the main thread; both query overloads check this
        // before doing any work.
        if (Utils.isMainThread()) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        // The null ad id is passed on to the vault step; only click requests supply one.
        return generateSignalsString(context, null, 1, null, null, null);
    }

    @Override
    public final String getQuerySignals(Context context, byte[] protoj) {
        if (Utils.isMainThread()) {
            throw new IllegalStateException("The caller must not be called from the UI thread.");
        }
        return generateSignalsString(context, null, 1, null, null, protoj);
    }

    @Override
    public final String getViewSignals(Context context, View view, Activity activity) {
        return generateSignalsString(context, null, 2, view, activity, null);
    }

    @Override
    public final boolean isInitialized() {
        // Always reports true because all setup happens in the constructor, and failures there are
        // swallowed.
        return true;
    }

    @Override
    public void registerView(View view) {
    }

    @Override
    public final boolean waitForInitialization() {
        // Returns at once with true; nothing here is awaited.
        return true;
    }
}
