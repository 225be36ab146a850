/*
 * Sets up the animated handoff from a chart's previous renderers to its new values, then applies
 * each value's final state after a staggered delay. Callers pass the transition to
 * withTransitionInfo$ar$ds and assign initalStateSetter before calling withFinalState, which reads
 * both. For each new index, the matches in transitionInfo decide the case: its renderer animates
 * from one previous renderer, adopts several previous renderers as children, or only gets its
 * initial state. Delays grow with the distance to the nearest matched index, or with the index
 * itself when nothing matched, and the shared timer runs each final-state setter.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;

import com.google.android.libraries.fitness.ui.charts.draw.AnimatedPoint;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.android.libraries.fitness.ui.charts.util.ValueMatcher$Match;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper used to construct and run animated value transitions.
 */
final class TransitionHelper$TransitionUtilBuilder implements
        TransitionHelper$TransitionBuilderStep1,
        TransitionHelper$TransitionBuilderStep3 {
    private final Timer timer;

    /**
     * Stays null until withTransitionInfo$ar$ds runs, so that call must come before
     * withFinalState.
     */
    private TransitionInfo transitionInfo;
    /**
     * Must be assigned before withFinalState, which calls it on every renderer before any
     * animation is set up.
     */
    public TransitionHelper$StateSetter initalStateSetter;

    /**
     * Parallel to chartValueRenderers: index i of each list is handled together, so the renderer
     * list needs at least values.size() entries.
     */
    private final List<?> values;

    private final List<ChartValueRenderer> chartValueRenderers;

    public TransitionHelper$TransitionUtilBuilder(Timer timer, List<?> values,
            List<ChartValueRenderer> chartValueRenderers) {
        this.timer = timer;
        this.values = values;
        this.chartValueRenderers = chartValueRenderers;
    }

    @Override
    public final void withTransitionInfo$ar$ds(TransitionInfo transitionInfo) {
        // Mapping null to NO_TRANSITION lets withFinalState read matches without a null check.
        this.transitionInfo = transitionInfo == null ? TransitionInfo.NO_TRANSITION : transitionInfo;
    }

    @Override
    public final void withFinalState(TransitionHelper$StateSetter finalStateSetter) {
        // Each match pairs indexInA, an index into the previous renderers, with indexInB, an index
        // into the new values.
        List<ValueMatcher$Match> matches = this.transitionInfo.matches;
        int staticValuesCount = this.values.size();
        // The 500 ms is split evenly across the values by integer division: 3 values give 166 ms
        // each, and more than 500 values give 0, which leaves only the fixed 200 ms offset.
        final long valueUpdateDuration = 500;
        long timeBetweenValueUpdate = 0;
        // With no values the step stays 0, which avoids dividing by zero, and the later loops do
        // not run.
        if (staticValuesCount > 0) {
           timeBetweenValueUpdate = valueUpdateDuration / staticValuesCount;
        }
        // Collect the indexes in the new values that have a match in the previous values.
        List<Integer> unMovedIndexes = new ArrayList<>();
        for (int k = 0; k < matches.size(); k ++) {
            ValueMatcher$Match match = matches.get(k);
            // Several previous values can match one new index, so duplicates are skipped here.
            if (!unMovedIndexes.contains(match.indexInB())) {
                unMovedIndexes.add(match.indexInB());
            }
        }

        // Create the list of times that the final state should be set.
        long[] updateTimes = new long[staticValuesCount];
        for (int l = 0; l < staticValuesCount; l ++) {
            // MAX_VALUE is only a starting point for the minimum search; that branch always has at
            // least one index, so the value is always replaced.
            int minIndexDiff = Integer.MAX_VALUE;
            if (unMovedIndexes.isEmpty()) {
                // Without any matched index, stagger the values by their own index.
                minIndexDiff = l;
            } else {
                // See: min diff of (l - i) for i in unMovedIndexes
                if (unMovedIndexes.contains(l)) {
                    minIndexDiff = 0;
                } else {
                    for (int indexToCompare : unMovedIndexes) {
                        int diff = Math.abs(l - indexToCompare);
                        if (diff < minIndexDiff) {
                            minIndexDiff = diff;
                        }
                    }
                }
                // For all the items that need to be moved, delay them based on the distance to the
                // closest matched item.
            }
            // Example with 5 values and matched index {1}: the step is 100, so index 1 gets 0,
            // index 0 gets 100 + 200 = 300 and index 3 gets 2 * 100 + 200 = 400. With no matches,
            // index 0 gets 0 and index 2 gets 400.
            updateTimes[l] = (timeBetweenValueUpdate * minIndexDiff) + (minIndexDiff > 0 ? 200 : 0);
        }
        // Run the state setters according to the expected delay for each index.
        for (int i = 0; i < staticValuesCount; i++) {
            ChartValueRenderer renderer = this.chartValueRenderers.get(i);
            Object value = this.values.get(i);
            // Set the initial values.
            this.initalStateSetter.setState(renderer, value);

            // The number of matches whose new index is i picks the case below; zero matches means
            // the renderer only has its initial state until the delayed final state arrives.
            ImmutableList$Builder builder = new ImmutableList$Builder();
            for (ValueMatcher$Match match : matches) {
                if (match.indexInB() == i) {
                    builder.add$ar$ds$4f674a09_0(match);
                }
            }
            ImmutableList indexMatches = builder.build();

            if (indexMatches.size() == 1) {
                // Use the final state to animate to parent's state.
                ValueMatcher$Match indexMatch = (ValueMatcher$Match) indexMatches.get(0);

                // indexInA selects the single matched renderer from the previous chart.
                ChartValueRenderer previousRenderer = this.transitionInfo
                        .previousChartValueRenderers.get(indexMatch.indexInA());

                // Set up animations on the rectangle.
                ChartValueRenderer.setAndAnimateTo(renderer.left, previousRenderer.left);
                ChartValueRenderer.setAndAnimateTo(renderer.top, previousRenderer.top);
                ChartValueRenderer.setAndAnimateTo(renderer.right, previousRenderer.right);
                ChartValueRenderer.setAndAnimateTo(renderer.bottom, previousRenderer.bottom);
                ChartValueRenderer.setAndAnimateTo(renderer.roundRectAlpha, previousRenderer.roundRectAlpha);

                // Animate curve
                ChartValueRenderer.setAndAnimateTo(renderer.curveAlpha, previousRenderer.curveAlpha);

                // Set up animation on the text alpha
                ChartValueRenderer.setAndAnimateTo(renderer.alpha, previousRenderer.alpha);
                ChartValueRenderer.setAndAnimateTo(renderer.labelAlpha, previousRenderer.labelAlpha);

                // Set up animation of the round rect animated values
                AnimatedRoundedRect animatedRoundedRect = renderer.animatedRoundedRect;
                AnimatedRoundedRect parentAnimatedRoundRect = previousRenderer.animatedRoundedRect;

                // Copies attributes from five paints by position, so both shapePaints arrays need
                // at least five entries.
                for (int i1 = 0; i1 < 5; i1++) {
                    Paint[] shapePaints = animatedRoundedRect.shapePaints;
                    Paint[] parentShapePaints = parentAnimatedRoundRect.shapePaints;
                    shapePaints[i1].set(parentShapePaints[i1]);
                }

                ChartValueRenderer.setAndAnimateTo(animatedRoundedRect.cornerRadius,
                        parentAnimatedRoundRect.cornerRadius);
                ChartValueRenderer.setAndAnimateTo(animatedRoundedRect.shapeAlpha,
                        parentAnimatedRoundRect.shapeAlpha);
                ChartValueRenderer.setAndAnimateTo(animatedRoundedRect.drawableAlpha,
                        parentAnimatedRoundRect.drawableAlpha);

                // Set up animation of the curve
                AnimatedCurve animatedCurve = renderer.animatedCurve; // Child's curve.

                // Set up point jump animations for each pair.
                int pointIndex = 0;
                AnimatedCurve parentCurve = previousRenderer.animatedCurve;
                // The loop walks the parent's points; a child with fewer points reuses its last
                // point, so with 4 parent points and 2 child points, parent points 2 and 3 both
                // pair with child point 1. An empty child curve skips the pairing.
                for (; pointIndex < parentCurve.points.size(); pointIndex++) {
                    if (animatedCurve.points.isEmpty()) {
                        break;
                    }
                    AnimatedPoint parentPoint = parentCurve.points.get(pointIndex);
                    AnimatedPoint thisPoint = animatedCurve.points.get(Math.min(pointIndex,
                            animatedCurve.points.size() - 1));

                    // Animate from the child's point to the parent curve.
                    ChartValueRenderer.setAndAnimateTo(thisPoint.x, parentPoint.x);
                    ChartValueRenderer.setAndAnimateTo(thisPoint.y, parentPoint.y);
                }

                // Receives the parent's point count after pairing.
                animatedCurve.removeAdditionalPoints(parentCurve.points.size());

                renderer.animateChildrenToParent();
            } else if (indexMatches.size() > 1) {
                // Several previous renderers merged into this value: they replace all of this
                // renderer's existing children, in match order.
                List<ChartValueRenderer> parentChildren = new ArrayList<>(indexMatches.size());
                for (ValueMatcher$Match match : (List<ValueMatcher$Match>) indexMatches) {
                    ChartValueRenderer parentChild = this.transitionInfo
                            .previousChartValueRenderers.get(match.indexInA());
                    parentChildren.add(parentChild);
                }
                List<ChartValueRenderer> thisChildren = renderer.children;
                thisChildren.clear();
                thisChildren.addAll(parentChildren);
                for (ChartValueRenderer child : thisChildren) {
                    // Each adopted child, once invalidated, makes the renderer that now holds it
                    // call computeAndRefresh.
                    child.setOnInvalidatedListener(new OnInvalidatedListener() {
                        @Override
                        public void onInvalidated() {
                            renderer.computeAndRefresh();
                        }
                    });
                }
            }
            // Effectively final copy of i for the lambda.
            final int finalI = i;
            // The lambda reads values.get(finalI) when the timer fires, not when it is scheduled.
            timer.runDelayed$ar$class_merging(updateTimes[i], () -> {
                finalStateSetter.setState(renderer, values.get(finalI));
            });
        }
    }
}
