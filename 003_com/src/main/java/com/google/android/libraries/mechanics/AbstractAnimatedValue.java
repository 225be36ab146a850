/*
 * Animates a float by feeding timed motions through a MotionQueue and ticking a TimeAnimator while
 * the value is moving. set adds a fixed motion and stops at once. snapTo and withInitialVelocity
 * build a PendingAnimationImpl that adds a spring from the current value and velocity, then starts
 * ticking. Each tick advances updateTime, promotes started motions and checks whether the current
 * one has settled. It stops the animator when settled or when the animation clock looks stale.
 * Subclasses supply getThis for chaining and onAnimationUpdate, which runs on every tick and after
 * set.
 */
package com.google.android.libraries.mechanics;

import android.animation.TimeAnimator;
import android.view.animation.AnimationUtils;

import java.util.Iterator;

public abstract class AbstractAnimatedValue {
    /**
     * Spring used for every spring started by snapTo. The default has stiffness 500 and damping
     * ratio 1, which SpringMotion treats as critically damped.
     */
    public Spring defaultSpring;
    /**
     * Holds the last value computed by get together with the updateTime it was computed for, so
     * repeated reads in one frame skip the motion evaluation.
     */
    private final InstantaneousValue instantaneousValueOfLastGet = new InstantaneousValue();
    public final MotionQueue motionQueue = new MotionQueue();
    private final TimeAnimator timeAnimator;
    /**
     * Counts frames in which the animation clock failed to move forward; reaching 5 forces the
     * value to rest.
     */
    public int timeProviderStaleDetectionCount;
    public boolean wasAtRest;
    public long updateTime;

    public AbstractAnimatedValue(TimeAnimator timeAnimator) {
        Spring spring = new Spring(500.0f, 1.0f);
        this.defaultSpring = spring;
        Math.max(0.0001f, ((float) ((spring.dampingRatio + spring.dampingRatio) * Math.sqrt((double) spring.stiffness))) * 0.07f);
        this.wasAtRest = true;
        this.timeAnimator = timeAnimator;
        timeAnimator.setTimeListener(new TimeAnimator.TimeListener() {
            @Override // android.animation.TimeAnimator.TimeListener
            public final void onTimeUpdate(TimeAnimator animator, long totalDuration, long deltaDuration) {
                AbstractAnimatedValue animatedValue = AbstractAnimatedValue.this;
                long time = animatedValue.updateTime;
                // Trace of the stale check: if the clock went backwards, 5 is added, forcing rest
                // on that tick. If it stayed equal, 1 is added, so five unchanged frames in a row
                // force rest. Any advance resets the count. updateTime keeps its old value unless
                // the clock advanced, so it never decreases.
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                boolean atRest = true;
                // Count frames where the animation clock did not advance; a stale clock ends the animation.
                if (currentAnimationTimeMillis < time) {
                    animatedValue.timeProviderStaleDetectionCount += 5;
                } else if (currentAnimationTimeMillis <= time) {
                    animatedValue.timeProviderStaleDetectionCount++;
                } else {
                    animatedValue.timeProviderStaleDetectionCount = 0;
                    time = currentAnimationTimeMillis;
                }
                animatedValue.updateTime = time;
                boolean settled = false;
                if (animatedValue.timeProviderStaleDetectionCount < 5) {
                    MotionQueue motionQueue = animatedValue.motionQueue;
                    Motion motionAndClearInactive = motionQueue.getMotionAndClearInactive(animatedValue.updateTime);
                    long currentTime = animatedValue.updateTime;
                    // Settled means absolute displacement below 0.0001 and absolute velocity below
                    // 0.006, both measured at the current updateTime.
                    if (Math.abs(motionAndClearInactive.calculateDisplacement(currentTime)) < 0.0001f && Math.abs(motionAndClearInactive.calculateVelocity(currentTime)) < 0.006f) {
                        settled = true;
                    }
                    long latestUpdateTime = animatedValue.updateTime;
                    long startTimeLast = motionQueue.startTimeLast;
                    // A settled motion still keeps the animator running while the most recently
                    // added motion starts after updateTime, so a queued future motion is not
                    // skipped.
                    if (!settled || startTimeLast > latestUpdateTime) {
                        atRest = false;
                    }
                    animatedValue.setAtRest(atRest);
                    animatedValue.onAnimationUpdate();
                    return;
                }
                // Stale path: the value is put to rest and reported once. Passing Long.MAX_VALUE
                // then promotes every queued motion, leaving the last-added one active, matching
                // what get returns at rest.
                animatedValue.setAtRest(true);
                animatedValue.onAnimationUpdate();
                animatedValue.motionQueue.getMotionAndClearInactive(Long.MAX_VALUE);
            }
        });
    }

    public final float get() {
        // At rest the value is the end value of the last-added motion, with no motion evaluation.
        if (this.wasAtRest) {
            return getEndValue();
        }
        InstantaneousValue instantaneousValue = this.instantaneousValueOfLastGet;
        long lastTime = instantaneousValue.time;
        long currentTime = this.updateTime;
        if (lastTime == currentTime) {
            return instantaneousValue.value;
        }
        float calculateValue = this.motionQueue.getMotionAndClearInactive(currentTime).calculateValue(this.updateTime);
        long valueTime = this.updateTime;
        instantaneousValue.value = calculateValue;
        instantaneousValue.time = valueTime;
        return calculateValue;
    }

    public final float getEndValue() {
        // This is the last motion added, even if its start time has not yet been reached.
        return this.motionQueue.last.endValue;
    }

    public final float getVelocity() {
        if (this.wasAtRest) {
            return 0.0f;
        }
        return this.motionQueue.getMotionAndClearInactive(this.updateTime).calculateVelocity(this.updateTime);
    }

    public final AbstractAnimatedValue set(float value) {
        // The fixed motion starts now, so addMotion drops any queued motion starting at or after
        // now. The value is then reported at rest.
        this.motionQueue.addMotion(new FixedMotion(AnimationUtils.currentAnimationTimeMillis(), value));
        setAtRest(true);
        onAnimationUpdate();
        return getThis();
    }

    /**
     * The animator is started or ended only when the rest state actually changes, so repeated
     * calls with the same flag do nothing.
     */
    public final void setAtRest(boolean atRest) {
        if (this.wasAtRest != atRest) {
            this.wasAtRest = atRest;
            if (atRest) {
                this.timeAnimator.end();
            } else {
                this.timeAnimator.start();
            }
        }
    }

    public final AbstractAnimatedValue setDefaultSpring(Spring spring) {
        this.defaultSpring = spring;
        return getThis();
    }

    public final void snapTo(float value) {
        // This does not jump straight to the value: it adds a spring toward it using defaultSpring
        // and the current velocity.
        new PendingAnimationImpl(this).snapTo(value);
    }

    public final PendingAnimationImpl withInitialVelocity(float velocity) {
        PendingAnimationImpl pendingAnimationImpl = new PendingAnimationImpl(this);
        // The returned pending animation uses this velocity instead of the current motion's
        // velocity when its snapTo is called.
        pendingAnimationImpl.animationConfig.initialVelocity = Float.valueOf(velocity);
        return pendingAnimationImpl;
    }

    public final PendingAnimationImpl withInitialVelocity$ar$class_merging(float velocity) {
        return withInitialVelocity(velocity);
    }

    public abstract AbstractAnimatedValue getThis();

    public abstract void onAnimationUpdate();

    /**
     * Collects options for one spring animation of the given value; its snapTo reads the queue
     * directly, without promoting motions, and then adds the spring.
     */
    public final class PendingAnimationImpl {
        public final AbstractAnimatedValue$AnimationConfig animationConfig;
        private final AbstractAnimatedValue value;

        public PendingAnimationImpl(AbstractAnimatedValue abstractAnimatedValue) {
            this.value = abstractAnimatedValue;
            this.animationConfig = new AbstractAnimatedValue$AnimationConfig();
        }

        public final void snapTo(float target) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            AbstractAnimatedValue animatedValue = this.value;
            MotionQueue motionQueue = animatedValue.motionQueue;
            float velocity;
            Motion motion = motionQueue.active;
            // startTimeNext is finite only while futureMotions is non-empty, so the iterator below
            // always has a first element. Queued motions are read here but not removed.
            if (currentAnimationTimeMillis >= motionQueue.startTimeNext) {
                // Find the latest queued motion that has already started.
                Iterator iterator = motionQueue.futureMotions.iterator();
                // Walks the queue in start order and keeps the last motion whose start time is at
                // or before now.
                Motion candidate = (Motion) iterator.next();
                while (iterator.hasNext()) {
                    Motion next = (Motion) iterator.next();
                    if (currentAnimationTimeMillis < next.startTime) {
                        break;
                    }
                    candidate = next;
                }
                motion = candidate;
            }
            AbstractAnimatedValue$AnimationConfig config = this.animationConfig;
            // The spring starts from the value and velocity the motion has right now, so the
            // animation continues without a jump. For example, a value at 40 moving at 300 per
            // second starts a spring there at 300 per second, unless an initial velocity was set.
            float calculateValue = motion.calculateValue(currentAnimationTimeMillis);
            float calculateVelocity = motion.calculateVelocity(currentAnimationTimeMillis);
            Float initialVelocity = config.initialVelocity;
            if (initialVelocity != null) {
                velocity = initialVelocity.floatValue();
            } else {
                velocity = calculateVelocity;
            }
            // The spring starts now, so any queued motion starting at or after now is dropped by
            // addMotion.
            motionQueue.addMotion(new SpringMotion(currentAnimationTimeMillis, target, calculateValue, velocity, animatedValue.defaultSpring));
            this.value.setAtRest(false);
        }
    }
}
