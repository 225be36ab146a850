/*
 * Draws a looping animation whose frames come from a renderer function of cycle progress, caching
 * one DrawCommand per sixtieth of the cycle. The first apply records the start time. Later calls
 * take the elapsed time modulo durationMs, reuse or build the frame for that slot, draw it, and
 * then notify every entry in listeners. It reports no points, alpha values or tags, and iteration
 * yields only itself.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.libraries.mechanics.AnimatedValue$OnValueUpdatedListener;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators$SingletonIterator;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.RegularImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CachedAnimationDrawCommand implements DrawCommand {
    /**
     * Keys run from 0 to 59, one per sixtieth of the cycle, so at most 60 commands are kept.
     */
    private final SparseArray<DrawCommand> frameCache = new SparseArray<>();
    private final Function<Float, DrawCommand> renderer; // 0 to 1
    private final long durationMs;
    public final List<AnimatedValue$OnValueUpdatedListener> listeners = new ArrayList<>();
    /**
     * Zero means no frame has been drawn yet. The first apply sets it and nothing resets it, so
     * cycles keep counting from that first draw.
     */
    private long animationStartTimeMillis;

    public CachedAnimationDrawCommand(
            Function<Float, DrawCommand> renderer, long durationMs) {
        this.renderer = renderer;
        this.durationMs = durationMs;
    }

    @Override
    public ImmutableList alphaValues() {
        return RegularImmutableList.EMPTY;
    }

    @Override
    public void apply(Canvas canvas) {
        long elapsedTimeMs = SystemClock.elapsedRealtime();
        if (this.animationStartTimeMillis == 0) {
            this.animationStartTimeMillis = elapsedTimeMs;
        }
        elapsedTimeMs = elapsedTimeMs - this.animationStartTimeMillis;

        // Fraction of the current animation cycle.
        float x = (float) (elapsedTimeMs % durationMs) / durationMs;

        // Apply the animation command at the current timestamp.
        int cacheIndex = (int) Math.floor(x * 60); // 60 fps
        DrawCommand command = frameCache.get(cacheIndex);
        if (command == null) {
            command = renderer.apply(x);
            frameCache.put(cacheIndex, command);
        }

        command.apply(canvas);

        // Notify listeners so the animation keeps refreshing.
        for (AnimatedValue$OnValueUpdatedListener listener : listeners) {
            listener.onValueUpdated();
        }
    }

    @Override
    public DrawCommand copy() {
        // Always throws UnsupportedOperationException.
        return DrawCommand$_CC.$default$copy$ar$ds();
    }

    @Override
    public List find(DrawCommandPredicate predicate) {
        // Iteration yields only this command, so the result is either a one-element list holding
        // it or an empty list.
        return DrawCommand$_CC.$default$find(this, predicate);
    }

    @Override
    public Iterator iterator() {
        return new Iterators$SingletonIterator(this);
    }

    @Override
    public ImmutableList points() {
        return RegularImmutableList.EMPTY;
    }

    @Override
    public DrawCommand tag(Collection collection) {
        // Returns a new TransformableDrawCommand that wraps this command and carries the tags.
        return DrawCommand$_CC.$default$tag(this, collection);
    }

    @Override
    public Set tags() {
        return RegularImmutableSet.EMPTY;
    }

}
