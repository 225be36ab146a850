// Stand-in for the support library's RecyclerView.ItemAnimator.ItemAnimatorFinishedListener under
// the flattened name.
package android.support.v7.widget;

public interface RecyclerView$ItemAnimator$ItemAnimatorFinishedListener {
  void onAnimationsFinished();
}
