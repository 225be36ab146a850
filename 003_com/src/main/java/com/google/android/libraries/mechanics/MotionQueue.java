/*
 * Orders motions by start time for one animated value. active is the motion in effect,
 * futureMotions holds later-starting ones in ascending start order, and startTimeNext caches the
 * first of them, or Long.MAX_VALUE when none is queued. last and startTimeLast track the most
 * recently added motion. addMotion inserts motions; getMotionAndClearInactive advances active to
 * the latest motion that has started by a given time.
 */
package com.google.android.libraries.mechanics;

import java.util.LinkedList;

final class MotionQueue {
    public Motion active;
    public final LinkedList futureMotions = new LinkedList();
    public Motion last;
    public long startTimeLast = Long.MIN_VALUE;
    public long startTimeNext = Long.MAX_VALUE;

    public MotionQueue() {
        // The queue starts with a motion fixed at 0 from Long.MIN_VALUE, so active and last are
        // never null.
        Motion motion = new FixedMotion(Long.MIN_VALUE, 0.0f);
        this.active = motion;
        this.last = motion;
        this.startTimeLast = motion.startTime;
    }

    final void addMotion(Motion motion) {
        // Drop queued motions that would start no earlier than the new one.
        while (!this.futureMotions.isEmpty() && motion.startTime <= ((Motion) this.futureMotions.getLast()).startTime) {
            // Example: with motions at 100 and 200 queued, adding one at 150 drops 200 and keeps
            // 100, so later additions replace anything they overlap.
            this.futureMotions.removeLast();
        }
        long startTime = motion.startTime;
        // When the new motion starts no later than active, the loop above has already emptied
        // futureMotions, so resetting startTimeNext to Long.MAX_VALUE is consistent.
        if (startTime <= this.active.startTime) {
            this.active = motion;
            this.startTimeNext = Long.MAX_VALUE;
        } else {
            this.futureMotions.addLast(motion);
            this.startTimeNext = ((Motion) this.futureMotions.getFirst()).startTime;
        }
        this.startTimeLast = startTime;
        this.last = motion;
    }

    final Motion getMotionAndClearInactive(long time) {
        // Promotes each queued motion in order while its start time has passed; with
        // Long.MAX_VALUE the queue is emptied and the last-added motion becomes active.
        while (!this.futureMotions.isEmpty() && time >= this.startTimeNext) {
            this.active = (Motion) this.futureMotions.removeFirst();
            if (this.futureMotions.isEmpty()) {
                this.startTimeNext = Long.MAX_VALUE;
            } else {
                this.startTimeNext = ((Motion) this.futureMotions.getFirst()).startTime;
            }
        }
        return this.active;
    }
}
