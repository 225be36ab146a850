/*
 * Models a damped spring moving from a start value and velocity toward an end value, as a
 * closed-form displacement from the end value over time. The constructor picks the overdamped,
 * critically damped or underdamped solution by damping ratio and precomputes its coefficients.
 * calculateDisplacement and calculateVelocity evaluate that solution at the seconds elapsed since
 * startTime. Both return 0 when system animators are disabled, which makes AbstractAnimatedValue
 * treat the spring as settled.
 */
package com.google.android.libraries.mechanics;

import android.animation.ValueAnimator;
import android.os.Build;

final class SpringMotion extends Motion {
    private float cachedDisplacement;
    /**
     * Long.MIN_VALUE marks an empty cache; only displacement is cached, and only for the single
     * most recent time.
     */
    private long cachedDisplacementTime = Long.MIN_VALUE;
    private final float coefficient1;
    private final float coefficient2;
    private final float coefficientCos;
    private final float coefficientScale;
    private final float coefficientSin;
    private final float damping;
    private final float real;
    private final float virtual;

    public SpringMotion(long startTime, float endValue, float startValue, float startVelocity, Spring spring) {
        super(startTime, endValue);
        float stiffness = spring.stiffness;
        double stiffnessAsDouble = stiffness;
        this.damping = spring.dampingRatio;
        // Displacement is measured from the end value, so it decays toward 0; for example, a start
        // of 0 and an end of 100 give -100.
        float displacement = startValue - endValue;
        // With stiffness k and ratio d, real is -sqrt(k)(d + sqrt(d*d - 1)) and virtual is
        // -sqrt(k)(d - sqrt(d*d - 1)). Both are negative decay rates, and the coefficients solve
        // c1 + c2 = displacement and c1*real + c2*virtual = startVelocity.
        if (this.damping > 1.0f) {
            // Overdamped: sum of two decaying exponentials.
            this.real = (float) (-Math.sqrt((this.damping * this.damping + -1.0f) * stiffness) - Math.sqrt(stiffnessAsDouble) * this.damping);
            float virtual = (float) (Math.sqrt(stiffness * (this.damping * this.damping + -1.0f)) - Math.sqrt(stiffnessAsDouble) * this.damping);
            this.virtual = virtual;
            this.coefficientSin = 0.0f;
            this.coefficientCos = 0.0f;
            this.coefficientScale = 0.0f;
            this.coefficient1 = (displacement - startVelocity / virtual) / (1.0f - this.real / virtual);
            this.coefficient2 = displacement - this.coefficient1;
        } else if (this.damping == 1.0f) {
            // Critically damped.
            this.real = (float) -Math.sqrt(stiffnessAsDouble);
            // Solution is (c1 + c2*t)e^(real*t) with real = -sqrt(k), and c2 = startVelocity -
            // real*displacement. For the default stiffness of 500, real is about -22.36 per
            // second.
            this.virtual = 0.0f;
            this.coefficientSin = 0.0f;
            this.coefficientCos = 0.0f;
            this.coefficientScale = 0.0f;
            this.coefficient1 = displacement;
            this.coefficient2 = startVelocity - this.real * displacement;
        } else {
            // Underdamped: decaying oscillation.
            this.real = (float) (-this.damping * Math.sqrt(stiffnessAsDouble));
            // real is the decay rate and virtual is the oscillation frequency sqrt(k)*sqrt(1 -
            // d*d). coefficient1 and coefficient2 are the sine and cosine amplitudes, fitted so
            // that t = 0 gives displacement and startVelocity.
            float virtual = (float) (Math.sqrt(1.0f - this.damping * this.damping) * Math.sqrt(stiffnessAsDouble));
            this.virtual = virtual;
            this.coefficient2 = displacement;
            float coefficient1 = (float) ((startVelocity + displacement * this.damping * Math.sqrt(stiffnessAsDouble)) / virtual);
            this.coefficient1 = coefficient1;
            // coefficientScale times coefficientSin and times coefficientCos give the sine and
            // cosine amplitudes of the derivative, so calculateVelocity needs no extra algebra per
            // call.
            this.coefficientSin = (float) (coefficient1 * this.damping + displacement * virtual / Math.sqrt(stiffnessAsDouble));
            this.coefficientCos = (float) (displacement * this.damping - coefficient1 * virtual / Math.sqrt(stiffnessAsDouble));
            this.coefficientScale = (float) -Math.sqrt(stiffnessAsDouble);
        }
    }

    private static boolean areAnimatorsDisabled() {
        // Animators are reported disabled only on API 26 and later, when ValueAnimator says they
        // are off; earlier versions always animate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled()) {
            return false;
        }
        return true;
    }

    @Override // com.google.android.libraries.mechanics.Motion
    public final float calculateDisplacement(long time) {
        if (areAnimatorsDisabled()) {
            return 0.0f;
        }
        if (this.cachedDisplacementTime == time) {
            return this.cachedDisplacement;
        }
        // Milliseconds become seconds, so 250 ms elapsed gives 0.25.
        float seconds = (time - this.startTime) * 0.001f;
        float damping = this.damping;
        if (damping > 1.0f) {
            float result = (float) (this.coefficient1 * Math.exp(this.real * seconds) + this.coefficient2 * Math.exp(seconds * this.virtual));
            this.cachedDisplacement = result;
            this.cachedDisplacementTime = time;
            return result;
        } else if (damping == 1.0f) {
            double exponent = this.real * seconds;
            float result = (float) (this.coefficient1 * Math.exp(exponent) + this.coefficient2 * seconds * Math.exp(exponent));
            this.cachedDisplacement = result;
            this.cachedDisplacementTime = time;
            return result;
        } else {
            double exponent = this.real * seconds;
            double sinPart = this.coefficient1 * Math.exp(exponent);
            double angle = this.virtual * seconds;
            float result = (float) (sinPart * Math.sin(angle) + this.coefficient2 * Math.exp(exponent) * Math.cos(angle));
            this.cachedDisplacement = result;
            this.cachedDisplacementTime = time;
            return result;
        }
    }

    @Override // com.google.android.libraries.mechanics.Motion
    public final float calculateVelocity(long time) {
        if (areAnimatorsDisabled()) {
            return 0.0f;
        }
        float seconds = (time - this.startTime) * 0.001f;
        float damping = this.damping;
        if (damping > 1.0f) {
            return (float) (this.coefficient1 * this.real * Math.exp(seconds * this.real) + this.coefficient2 * this.virtual * Math.exp(seconds * this.virtual));
        } else if (damping == 1.0f) {
            float exponent = seconds * this.real;
            // Derivative of (c1 + c2*t)e^(real*t), written as e^(real*t) times (c1*real + c2*(1 +
            // real*t)).
            float factor = this.coefficient1 * this.real + this.coefficient2 * (1.0f + exponent);
            return (float) (Math.exp(exponent) * factor);
        } else {
            double angle = this.virtual * seconds;
            // Velocity is not cached, unlike displacement, so it is recomputed on every call.
            return (float) (this.coefficientScale * Math.exp(this.real * seconds) * (this.coefficientSin * Math.sin(angle) + this.coefficientCos * Math.cos(angle)));
        }
    }
}
