/*
 * Static helpers that DrawCommand implementations delegate to for shared behaviour. copy always
 * throws UnsupportedOperationException. find copies the command's own iteration, filtered by the
 * predicate, into an ImmutableList. Tagging wraps the command in a TransformableDrawCommand that
 * carries the tags.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.SingletonImmutableSet;

import java.util.Collection;
import java.util.List;

public final class DrawCommand$_CC {
    public static DrawCommand $default$copy$ar$ds() {
        throw new UnsupportedOperationException();
    }
    public static List $default$find(DrawCommand drawCommand, DrawCommandPredicate predicate) {
        return ImmutableList.copyOf(Iterables.filter(drawCommand, predicate));
    }
    public static DrawCommand $default$tag(DrawCommand drawCommand, final DrawCommand$Tag drawCommandTag) {
        // The single-tag form wraps the tag in a one-element set and dispatches to the command's
        // own tag(Collection), which for CachedAnimationDrawCommand leads to the Collection helper
        // below.
        return drawCommand.tag(new SingletonImmutableSet(drawCommandTag));
    }
    public static DrawCommand $default$tag(DrawCommand drawCommand, Collection collection) {
        // The original command is left unchanged; callers must use the returned wrapper to see the
        // tags.
        TransformableDrawCommand transformableCommand = new TransformableDrawCommand(drawCommand);
        transformableCommand.tag(collection);
        return transformableCommand;
    }
}
