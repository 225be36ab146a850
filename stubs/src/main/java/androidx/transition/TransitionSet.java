// Stand-in for androidx's TransitionSet: transitions run together or one after another.
package androidx.transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps child transitions and an ordering, then builds a platform TransitionSet holding each
 * child's platform form.
 */
public class TransitionSet extends Transition {
  public static final int ORDERING_TOGETHER = 0;
  public static final int ORDERING_SEQUENTIAL = 1;

  private final List<Transition> transitions = new ArrayList<>();
  private int ordering = ORDERING_TOGETHER;

  public TransitionSet() {}

  public TransitionSet setOrdering(int ordering) {
    this.ordering = ordering;
    return this;
  }

  /** The shrunk form of setOrdering (its result dropped). */
  public void setOrdering$ar$ds(int ordering) {
    setOrdering(ordering);
  }

  public int getOrdering() {
    return ordering;
  }

  public TransitionSet addTransition(Transition transition) {
    transitions.add(transition);
    return this;
  }

  /** The shrunk form of addTransition (its result dropped). */
  public void addTransition$ar$ds(Transition transition) {
    addTransition(transition);
  }

  public int getTransitionCount() {
    return transitions.size();
  }

  public Transition getTransitionAt(int index) {
    // An index out of range throws here, unlike androidx, which returns null.
    return transitions.get(index);
  }

  @Override
  android.transition.Transition createPlatformTransition() {
    android.transition.TransitionSet set = new android.transition.TransitionSet();
    set.setOrdering(ordering);
    for (Transition transition : transitions) {
      set.addTransition(transition.toPlatform());
    }
    return set;
  }
}
