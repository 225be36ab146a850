// Stand-in for androidx's Transition: the timing of an animated change of a scene (duration, start
// delay, interpolator, targets), run by the platform's transition framework through a platform
// transition made from it.
package androidx.transition;

import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class Transition implements Cloneable {
  /** The duration in ms, or -1 for the platform's; set directly by the program. */
  public long mDuration = -1;
  /** The start delay in ms, or -1 for none; set directly by the program. */
  public long mStartDelay = -1;
  /** The interpolator, or null for the platform's; set directly by the program. */
  public TimeInterpolator mInterpolator;

  final List<Integer> targetIds = new ArrayList<>();
  final List<View> targets = new ArrayList<>();

  public Transition() {}

  public Transition setDuration(long duration) {
    mDuration = duration;
    return this;
  }

  public long getDuration() {
    return mDuration;
  }

  public Transition setStartDelay(long startDelay) {
    mStartDelay = startDelay;
    return this;
  }

  public long getStartDelay() {
    return mStartDelay;
  }

  public Transition setInterpolator(TimeInterpolator interpolator) {
    mInterpolator = interpolator;
    return this;
  }

  public TimeInterpolator getInterpolator() {
    return mInterpolator;
  }

  public Transition addTarget(int targetId) {
    targetIds.add(targetId);
    return this;
  }

  public Transition addTarget(View target) {
    targets.add(target);
    return this;
  }

  /** The platform transition that does this one's work. */
  abstract android.transition.Transition createPlatformTransition();

  final android.transition.Transition toPlatform() {
    android.transition.Transition platform = createPlatformTransition();
    if (mDuration >= 0) {
      platform.setDuration(mDuration);
    }
    if (mStartDelay >= 0) {
      platform.setStartDelay(mStartDelay);
    }
    if (mInterpolator != null) {
      platform.setInterpolator(mInterpolator);
    }
    for (int id : targetIds) {
      platform.addTarget(id);
    }
    for (View target : targets) {
      platform.addTarget(target);
    }
    return platform;
  }

  @Override
  public Transition clone() {
    try {
      return (Transition) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
