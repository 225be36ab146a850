package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.experimental.card.EditableAdapterView;
import com.google.android.libraries.bind.experimental.card.GroupEditOperation;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.style.SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.SubscriptionCommitHandler;
import com.google.apps.dots.android.newsstand.home.following.SubscriptionCommitHandler$1;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import javax.inject.Inject;

/**
 * An extension of {@link RecyclerView} that adds the ability to use an {@link EditableCardGroup}
 * and the functionality that goes along with it, such as set card reordering and possibly removal.
 */
public final class EditableRecyclerView extends Hilt_EditableRecyclerView implements EditableAdapterView {
  private static final Logd LOGD = Logd.get(EditableRecyclerView.class);
  private static final long PENDING_OPERATION_DELAY = 50;
  private static final float DRAGGED_VIEW_SCALE = 1.2f;
  private static final float DRAGGED_VIEW_ALPHA = 0.9f;
  private static final long GROW_ANIMATION_DURATION_MS = 100;
  private static final long REMOVE_VIEW_ANIMATION_MS = 200;
  private static final long SHRINK_ANIMATION_MS = 200;
  private static final int DRAG_SCROLL_DURATION = 250;
  private static final long PENDING_REMOVE_DELAY = 50L;
  private static final int SCROLL_SPEED_DIVISOR = 1;

  private static final View.OnLongClickListener itemViewOnLongClickListener = view -> {
    if (view instanceof BindingViewGroup) {
      // Returns true only when editing started, which consumes the long click.
      return ((BindingViewGroup) view).startEditingIfPossible();
    }
    return false;
  };

  enum Mode {
    NORMAL,
    EDIT
  }

  /**
   * A shared bitmap that the edited view is captured into when the drag ends.
   */
  private static Bitmap listScrapBitmap = null;

  /**
   * Resource id for a shadow drawable to go behind the dragged card, or 0 for no shadow.
   */
  private int dragShadowResId = R.drawable.drag_shadow;

  /** Told where a dragged card would land, so that accessibility can announce it (null: none). */
  private A11yCallback a11yCallback;

  /** Hears where a dragged card would land. */
  public interface A11yCallback {
    void onItemDraggedToPosition(int position);

    void onItemDraggedToDelete();
  }

  public void setDragShadowResId(int dragShadowResId) {
    this.dragShadowResId = dragShadowResId;
  }

  public void setA11yCallback(A11yCallback a11yCallback) {
    this.a11yCallback = a11yCallback;
  }

  /**
   * Provides the {@link ImageView} showing the bitmap drawn for the dragged card.
   */
  private final DraggedImageViewProvider draggedImageViewProvider = ImageView::new;

  @Inject CachingBitmapPool cachingBitmapPool;
  @Inject ImpairmentMitigationHelper impairmentMitigationHelper;

  private Mode mode = Mode.NORMAL;

  private final Interpolator removeInterpolator = new AccelerateInterpolator(1.5f);

  private int dragPointerId;
  private float startDragX;
  private float startDragY;
  private boolean isDragScrolling;
  private Object editedId;
  private Bitmap draggedBitmap;

  /**
   * The view that is getting dragged and should move with the touch pointer and eventually
   * commit to a new position or be removed.
   */
  private FrameLayout draggedView;
  private ImageView draggedImageView;

  /**
   * The padding around the drawable that will be placed under the dragged view.
   */
  private final Point dragShadowPadding = new Point();

  /**
   * The card padding around the card view that is currently getting dragged.
   */
  private final Point editedViewPadding = new Point();
  private final Rect tempRect = new Rect();
  private final int[] draggedViewStartWindowPos = new int[2];
  private final RelativeLayout.LayoutParams draggedLayoutParams = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
  private int removeViewHeight;
  private View removeView;
  private View removeViewHotspot;
  private Runnable hideRemoveViewRunnable;

  /**
   * Tracks the group being edited.
   */
  private EditableCardGroup editedGroup;

  /** Tracks a pending operation to be applied to {@link #editedGroup}. */
  private GroupEditOperation pendingOperation;
  private int dragScrollSpeed;

  public EditableRecyclerView(Context context) {
    this(context, null);
  }

  public EditableRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EditableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Every child gets the long-click listener, so a long press on any bound card can start
    // editing.
    child.setOnLongClickListener(itemViewOnLongClickListener);
  }

  /**
   * Draws the given view into a bitmap and adds it, wrapped in a {@link FrameLayout} (the
   * draggedView), as an overlay on the activity window.
   */
  private void addDraggedView(View view) {
    Preconditions.checkState(draggedImageView == null);
    draggedImageView = draggedImageViewProvider.getDraggedImageView(getContext());
    // Pressed state should be false when generating a bitmap of the view.
    boolean isPressed = view.isPressed();
    // The pressed state is restored after drawing so the real card keeps its touch feedback.
    if (isPressed) {
      view.setPressed(false);
    }
    // Draw the view we are going to drag into a bitmap.
    int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    draggedBitmap = cachingBitmapPool.getPoolBitmap(width, height, Bitmap.Config.ARGB_8888, true);
    if (draggedBitmap != null) {
      draggedBitmap.eraseColor(0);
      Canvas canvas = new Canvas(draggedBitmap);
      // This shifts the drawing so the content area starts at the bitmap origin.
      canvas.translate(-view.getPaddingLeft(), -view.getPaddingTop());
      view.draw(canvas);
    }
    if (isPressed) {
      view.setPressed(true);
    }
    draggedImageView.setImageBitmap(draggedBitmap);
    // At 0.9 alpha this is 229 out of 255.
    draggedImageView.setAlpha((int) (255 * DRAGGED_VIEW_ALPHA));

    // Put the drop shadow behind the image and remember its padding.
    if (dragShadowResId != 0) {
      Drawable shadow = getResources().getDrawable(dragShadowResId);
      draggedImageView.setBackgroundDrawable(shadow);
      shadow.getPadding(tempRect);
      dragShadowPadding.x = tempRect.left;
      dragShadowPadding.y = tempRect.top;
    } else {
      dragShadowPadding.x = 0;
      dragShadowPadding.y = 0;
    }

    // Compute where this view is in the global window.
    view.getLocationInWindow(draggedViewStartWindowPos);

    // The wrapper view gives us a chance to position the inner image view.
    draggedView = new FrameLayout(getContext());

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    draggedView.addView(draggedImageView, params);

    // Offset the start position by the shadow padding and the view's own padding.
    draggedViewStartWindowPos[0] -= dragShadowPadding.x;
    draggedViewStartWindowPos[1] -= dragShadowPadding.y;
    draggedViewStartWindowPos[0] += view.getPaddingLeft();
    draggedViewStartWindowPos[1] += view.getPaddingTop();
    draggedLayoutParams.leftMargin = draggedViewStartWindowPos[0];
    draggedLayoutParams.topMargin = draggedViewStartWindowPos[1];
    // The negated margins keep each axis's margins summing to zero, so the offset does not shrink
    // the space the wrap_content overlay is measured in.
    draggedLayoutParams.rightMargin = -draggedLayoutParams.leftMargin;
    draggedLayoutParams.bottomMargin = -draggedLayoutParams.topMargin;

    // Add the wrapper view to the window.
    getNSActivity().addWindowOverlayView(draggedView, draggedLayoutParams);
    draggedView.animate().scaleX(DRAGGED_VIEW_SCALE).scaleY(DRAGGED_VIEW_SCALE)
        .setDuration(GROW_ANIMATION_DURATION_MS);
  }

  /**
   * Computes the bounds of a view relative to a given parent view into the supplied rect and
   * returns it. Translations of the views are not taken into account.
   */
  private static RectF capturePosition(View view, View parent, RectF bounds) {
    bounds.set(0, 0, view.getWidth(), view.getHeight());
    transformRelativeToParent(bounds, view, parent);
    return bounds;
  }

  /**
   * Draws the specified view into the bitmap at the specified coordinates.
   */
  private static void captureToBitmap(Bitmap bitmap, View source, int x, int y) {
    if (source.getWidth() <= 0 || source.getHeight() <= 0) {
      return;
    }
    Canvas canvas = new Canvas(bitmap);
    canvas.translate(x, y);
    Rect clipBounds = new Rect(0, 0, source.getWidth(), source.getHeight());
    canvas.clipRect(clipBounds);
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    source.draw(canvas);
  }

  /**
   * Transforms the given rect from the coordinate system of child to the coordinate system of
   * parent by adding the offsets of child and each of its ancestors below parent.
   */
  private static void transformRelativeToParent(RectF bounds, View child, View parent) {
    // parent must be child itself or one of its ancestors; the recursion walks getParent() until
    // it reaches it.
    if (child == parent) {
      return;
    }
    bounds.offset(child.getLeft(), child.getTop());
    transformRelativeToParent(bounds, (View) child.getParent(), parent);
  }

  private void captureView(View view) {
    RectF pos = new RectF();
    capturePosition(view, this, pos);
    Rect bounds = new Rect();
    bounds.left = Math.round(pos.left);
    bounds.top = Math.round(pos.top);
    bounds.right = Math.round(pos.right);
    bounds.bottom = Math.round(pos.bottom);

    // The scrap bitmap is null when it is disabled or could not be obtained; capture is then
    // skipped.
    if (view instanceof BindingViewGroup && getScrapBitmap() != null) {
      captureToBitmap(listScrapBitmap, view, bounds.left, bounds.top);
    }
  }


  private NSActivity getNSActivity() {
    return NSActivity.getNSActivityFromView(this);
  }

  /**
   * If the drag is over, then the wrapper view needs to be removed with the dragged image view
   * still attached.
   */
  private void clearDraggedView(boolean isOperationRemove) {
    Preconditions.checkNotNull(draggedImageView);
    if (isOperationRemove) {
      final View theView = draggedView;
      theView.animate().scaleX(0f).scaleY(0f).setDuration(REMOVE_VIEW_ANIMATION_MS);
      // theView is captured because draggedView is nulled below, before the delayed removal runs.
      postDelayed(() -> getNSActivity().removeWindowOverlayView(theView), REMOVE_VIEW_ANIMATION_MS);
    } else {
      View orig = getViewForId(editedId);
      if (orig != null) {
        orig.getLocationInWindow(draggedViewStartWindowPos);
        // This works out to the overlay's content position minus the card's current window
        // position and its padding. The card's padding cancels out. The location is re-read
        // because the list may have scrolled or reordered during the drag.
        int deltaX = (draggedLayoutParams.leftMargin + dragShadowPadding.x + orig.getPaddingLeft())
            - draggedViewStartWindowPos[0] - orig.getPaddingLeft() - editedViewPadding.x;
        int deltaY = (draggedLayoutParams.topMargin + dragShadowPadding.y + orig.getPaddingTop())
            - draggedViewStartWindowPos[1] - orig.getPaddingTop() - editedViewPadding.y;
        final View theView = draggedView;
        // Translating by the negated delta shrinks the overlay back onto where the card now sits.
        theView.animate().scaleX(1f).scaleY(1f)
            .translationX(-deltaX).translationY(-deltaY).setDuration(SHRINK_ANIMATION_MS);
        captureView(orig);
        postDelayed(() -> getNSActivity().removeWindowOverlayView(theView), SHRINK_ANIMATION_MS);
      } else {
        // We couldn't find the originating view to shrink into, so just remove it.
        getNSActivity().removeWindowOverlayView(draggedView);
      }

    }
    if (draggedBitmap != null) {
      cachingBitmapPool.releaseBitmap(draggedBitmap);
    }
    draggedBitmap = null;
    draggedImageView = null;
    draggedView = null;
    editedId = null;
  }

  private boolean isOperationRemove() {
    // Operation type 1 is a removal.
    return (editedGroup != null && (
        (pendingOperation != null && pendingOperation.type == 1)
        || editedGroup.getEditOperation().type == 1));
  }

  private void clearScrapBitmap() {
    if (listScrapBitmap != null) {
      cachingBitmapPool.releaseBitmap(listScrapBitmap);
      listScrapBitmap = null;
    }
  }

  private static View getViewForId(View view, Object id) {
    if (view instanceof DataView) {
      DataView dataView = (DataView) view;
      DataList list = dataView.getDataRow();
      // A view matches only by the id of the first item in its row, so empty rows never match. The
      // search is depth-first and returns the first hit.
      if (list != null && list.getCount() > 0
          && id.equals(list.getItemId(0))) {
        return view;
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup root = (ViewGroup) view;

      for (int i = 0; i < root.getChildCount(); i++) {
        View match = getViewForId(root.getChildAt(i), id);
        if (match != null) {
          return match;
        }
      }
    }
    return null;
  }

  /**
   * Tries to find the View that contains the primary id specified.
   */
  private View getViewForId(Object id) {
    return getViewForId(this, id);
  }

  /**
   * Keeps scrolling the list by the current drag scroll speed while it is non-zero.
   */
  private void scrollListIfNeeded() {
    // isDragScrolling keeps a single chain of posted steps. Each step scrolls once, then re-checks
    // the current speed after DRAG_SCROLL_DURATION and stops once it is 0.
    if (dragScrollSpeed == 0 || isDragScrolling) {
      return;
    }
    smoothScrollBy(0, dragScrollSpeed);
    isDragScrolling = true;
    postDelayed(() -> {
      isDragScrolling = false;
      scrollListIfNeeded();
    }, DRAG_SCROLL_DURATION);
  }

  private Bitmap getScrapBitmap() {
    if (!impairmentMitigationHelper.isScrapBitmapDisabled()) {
      // The shared bitmap must match this list's size and is replaced when it does not.
      if (listScrapBitmap != null && (listScrapBitmap.getWidth() != getWidth()
          || listScrapBitmap.getHeight() != getHeight())) {
        clearScrapBitmap();
      }
      if (listScrapBitmap == null) {
        listScrapBitmap = cachingBitmapPool.getPoolBitmap(getWidth(), getHeight(),
            Bitmap.Config.ARGB_8888, true);
        if (listScrapBitmap != null) {
          listScrapBitmap.eraseColor(0);
        }
      }
    }
    return listScrapBitmap;
  }

  /**
   * Handles touch events when in edit mode. Moves update the drag, while up, cancel and outside
   * events end editing.
   */
  private boolean handleEditOnTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        int pointerIndex = event.findPointerIndex(dragPointerId);
        // A move without the drag pointer is still consumed but does not update anything.
        if (pointerIndex != -1) {
          float x = event.getX(pointerIndex);
          float y = event.getY(pointerIndex);
          updateDraggedView(x, y);
          updateDragScrollSpeed(y);
          updateEditOperation();
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_OUTSIDE:
        // Lifting or cancelling ends the drag; setMode(NORMAL) commits or resets the operation.
        setMode(Mode.NORMAL);
        return false;
      default:
        return true;
    }
  }

  /**
   * Moves the dragged view by the distance the pointer has travelled since the drag started.
   */
  private void updateDraggedView(float x, float y) {
    float dx = x - startDragX;
    float dy = y - startDragY;
    LOGD.d("updateDraggedView - dx: %f, dy: %f", dx, dy);

    float finalLeft = (draggedViewStartWindowPos[0] + dx);
    draggedLayoutParams.leftMargin = Math.round(finalLeft);

    float finalTop = (draggedViewStartWindowPos[1] + dy);
    draggedLayoutParams.topMargin = Math.round(finalTop);

    draggedLayoutParams.rightMargin = -draggedLayoutParams.leftMargin;
    draggedLayoutParams.bottomMargin = -draggedLayoutParams.topMargin;
    draggedView.setLayoutParams(draggedLayoutParams);
  }

  /**
   * Sets the color filter of the dragged image view. When highlighted, the image is tinted with
   * the highlight color.
   */
  private void updateDraggableView(boolean highlight) {
    int color = getResources().getColor(R.color.editable_cardlist_text_highlight);
    draggedImageView.setColorFilter(highlight ? ColorHelper.getColorFilter(color, false) : null);
  }

  /**
   * Updates the drag scroll speed if we are near an edge of the list and scrolls if needed.
   */
  private void updateDragScrollSpeed(float y) {
    int currentY = Math.round(y);
    int currentCardHeight = draggedImageView.getHeight();

    if (!isOperationRemove()) {
      if (currentY < currentCardHeight) {
        // Inside the top band one card height tall, the speed is negative and grows toward the
        // edge. With a 200 px card and y = 50, each step scrolls -150 px.
        dragScrollSpeed = (currentY) - currentCardHeight;
      } else if (currentY > (getHeight() - currentCardHeight)) {
        // This mirrors the top band at the bottom edge. With a 1000 px list, a 200 px card and y =
        // 950, the speed is 150.
        dragScrollSpeed = currentCardHeight - (getHeight() - currentY);
      } else {
        dragScrollSpeed = 0;
      }
    } else {
      // There is no auto-scroll while the card is over the remove area, so the list stays put
      // under a pending removal.
      dragScrollSpeed = 0;
    }
    scrollListIfNeeded();
  }

  private void setPendingEditionOperation(GroupEditOperation operation, long delay) {
    // This only reschedules when the operation changes, so an operation is applied only after it
    // has stayed the same for PENDING_OPERATION_DELAY. Passing null cancels any queued update.
    if (!Objects.equal(pendingOperation, operation)) {
      removeCallbacks(updateOperationRunnable);
      pendingOperation = operation;
      if (operation != null) {
        postDelayed(updateOperationRunnable, delay);
      }
    }
  }

  private void updateRemoveView(boolean setRemoveViewPressed) {
    removeView.setPressed(setRemoveViewPressed);
  }

  /**
   * Runnable to handle updating the edit operation.
   */
  private final Runnable updateOperationRunnable = () -> {
    LOGD.i("setEditOperation: %s", pendingOperation);
    editedGroup.setEditOperation(pendingOperation);
    boolean isRemove = isOperationRemove();
    updateRemoveView(isRemove);
    updateDraggableView(isRemove);
  };

  /**
   * Compute the recent pending operation and set it.
   */
  private void updateEditOperation() {
    isOperationRemove();
    // First determine if the card view is over the remove view.
    View draggedView = draggedImageView;
    View hotspotView = removeViewHotspot;
    int[] dragLocation = WidgetUtil.tempLocation;
    draggedView.getLocationOnScreen(dragLocation);
    Rect dragRect = WidgetUtil.tempRect;
    int startX = dragLocation[0];
    int startY = dragLocation[1];
    dragRect.set(startX, startY, startX + draggedView.getWidth(),
        startY + draggedView.getHeight());

    // Reuses the shared array; the drag coordinates have already been copied into dragRect.
    int[] hotspotLocation = dragLocation;
    hotspotView.getLocationOnScreen(hotspotLocation);
    Rect hotspotRect = WidgetUtil.tempRect2;
    startX = hotspotLocation[0];
    startY = hotspotLocation[1];
    hotspotRect.set(startX, startY, startX + hotspotView.getWidth(),
        startY + hotspotView.getHeight());

    GroupEditOperation newOperation;
    // Any overlap with the hotspot means removal and takes priority over reordering. intersect()
    // overwrites dragRect, which is not read afterwards.
    if (dragRect.intersect(hotspotRect)) {
      // Type 1: remove.
      newOperation = new GroupEditOperation(1, editedId, null);
    } else {
      // If it wasn't the remove operation, compute the position.

      // Find where the center of the dragged view is overlapping an existing view. Be careful to
      // find only DataViews.
      int dragCenterX = draggedLayoutParams.leftMargin + draggedImageView.getWidth() / 2;
      int dragCenterY = draggedLayoutParams.topMargin + draggedImageView.getHeight() / 2;

      DataView parentView =
          (DataView) WidgetUtil.findViewAtWindowPosition(
              this, dragCenterX, dragCenterY, DataView.class);
      int newIndex = -1;
      if (parentView != null) {
        Data parentViewData = parentView.getData();
        if (parentViewData != null) {
          Object parentViewId = parentViewData.get(editedGroup.builderList().primaryKey);
          newIndex = editedGroup.findDataViewIndexById(parentViewId);
        }
      }

      int currentIndex = editedGroup.findDataViewIndexById(editedId);
      // The centre is not over any DataView of this group, so the card keeps its place.
      if (newIndex == -1) {
        // Type 0: no move, the card keeps its place.
        newOperation = new GroupEditOperation(0, editedId, null);
      } else {
        // When the pointer is in the upper half of the target view, insert before it.
        boolean insertBefore = false;
        int deltaIndex = 0;
        // When the centre is over the card's own view, deltaIndex stays 0 and the position equals
        // its current index.
        if (newIndex != currentIndex) {
          View view = (View) parentView;
          int[] locationInWindow = new int[2];
          view.getLocationInWindow(locationInWindow);
          int halfCell = view.getHeight() / 2;
          // The drop counts as "before" only when the drag centre lies in the upper half of the
          // target view's window bounds.
          if (locationInWindow[1] + halfCell > dragCenterY && dragCenterY > locationInWindow[1]) {
            insertBefore = true;
          }

          // Downward moves
          if (currentIndex < newIndex) {
            // A downward move takes the target's index once the card leaves its old slot, so
            // inserting before it means one less. A card at 1 dropped on the upper half of index 4
            // lands at 3, on the lower half at 4.
            deltaIndex = insertBefore ? 1 : 0;
          } else {
            // Upward moves
            deltaIndex = insertBefore ? 0 : -1;
          }
        }

        // Type 2: move to the computed index.
        newOperation = new GroupEditOperation(2, editedId, newIndex - deltaIndex);
      }
    }
    if (a11yCallback != null && newOperation.type == 1) {
      a11yCallback.onItemDraggedToDelete();
    } else if (a11yCallback != null && newOperation.type == 2) {
      a11yCallback.onItemDraggedToPosition(newOperation.position);
    }
    setPendingEditionOperation(newOperation, PENDING_OPERATION_DELAY);
  }

  /**
   * Show the removeView so the user can move over it.
   */
  public void showRemoveView() {
    removeCallbacks(hideRemoveViewRunnable);
    // Uses the home background only when the list is scrolled to the top and the side nav rail is
    // off.
    int backgroundColorRes = (!canScrollVertically(-1) && !ExperimentalFeatureUtils.isSideNavRailEnabled(getContext()))
        ? R.color.home_background : R.color.gm3_system_bar_color;
    removeView.setBackgroundColor(getContext().getColor(backgroundColorRes));
    removeView.setVisibility(VISIBLE);
    removeView.animate().translationY(0).alpha(1)
        .setInterpolator(removeInterpolator).setDuration(REMOVE_VIEW_ANIMATION_MS);
  }

  /**
   * Animate the removeView off-screen when not being used.
   */
  public void hideRemoveView() {
    removeView.animate().translationY(-removeViewHeight).setDuration(REMOVE_VIEW_ANIMATION_MS)
        .setInterpolator(removeInterpolator).alpha(0);
    postDelayed(hideRemoveViewRunnable, REMOVE_VIEW_ANIMATION_MS);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    removeViewHeight = getContext().getResources()
        .getDimensionPixelSize(R.dimen.action_bar_default_height);
    removeView = getRootView().findViewById(R.id.editable_card_list_remove);
    removeViewHotspot = removeView.findViewWithTag(getContext().getString(R.string.remove_hotspot));
    // The remove view starts hidden, shifted up by its own height.
    removeView.setTranslationY(-removeViewHeight);
    removeView.setAlpha(0f);
    removeView.setVisibility(INVISIBLE);

    // Apply the top system inset to the remove view.
    SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder builder =
        new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(removeView, 2);
    builder.insetTop$ar$ds();
    builder.apply();
    // Runs once the hide animation of the remove view has finished.
    hideRemoveViewRunnable = () -> removeView.setVisibility(INVISIBLE);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Ends any edit in progress so the overlay and group state are cleared before detach.
    setMode(Mode.NORMAL);
    super.onDetachedFromWindow();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    switch (mode) {
      case NORMAL:
        // The start point is recorded only for a one-finger down. It feeds both the drag deltas
        // and the two-finger edit trigger.
        if (e.getAction() == MotionEvent.ACTION_DOWN && e.getPointerCount() == 1) {
          startDragX = e.getX();
          startDragY = e.getY();
          dragPointerId = e.getPointerId(0);
          LOGD.d("Grabbed start pos");
        }
        return super.onInterceptTouchEvent(e);
      case EDIT:
        return handleEditOnTouchEvent(e);
      default:
        throw new RuntimeException();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (mode) {
      case NORMAL:
        // Trigger edit mode if two fingers are placed down on a BindingViewGroup.
        if (event.getPointerCount() == 2) {
          // The lookup uses the first finger's down position, not the second finger's.
          BindingViewGroup editableView = (BindingViewGroup) WidgetUtil.findViewAtWindowPosition(
              this, (int) startDragX, (int) startDragY, BindingViewGroup.class);
          if (editableView != null) {

            boolean result = editableView.startEditingIfPossible();

            if (result && editableView instanceof View) {
              ((View) editableView).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
              return true;
            }
            return result;
          }
        }
        return super.onTouchEvent(event);
      case EDIT:
        return handleEditOnTouchEvent(event);
      default:
        throw new RuntimeException();
    }
  }

  public void setMode(Mode newMode) {
    if (newMode != this.mode) {
      LOGD.i("setMode: %s", newMode);
      Preconditions.checkState(this.mode != newMode);
      this.mode = newMode;

      switch (newMode) {
        case EDIT:
          // Stops ancestors from intercepting, so a scrolling parent cannot steal the drag.
          getParent().requestDisallowInterceptTouchEvent(true);
          break;
        case NORMAL:
          getParent().requestDisallowInterceptTouchEvent(false);
          boolean wasRemoved;
          // If the latest operation has not yet been applied to the group, the drop is discarded
          // and the group is reset instead of committing a stale operation.
          boolean isPendingEqualToOperation =
              Objects.equal(pendingOperation, editedGroup.getEditOperation());

          if (!isPendingEqualToOperation) {
            // Clear the edit operation on the group so it resets after the drag finishes.
            editedGroup.setEditOperation(null);
            wasRemoved = false;
          } else {
            wasRemoved = isOperationRemove();
            EditableCardGroup.EditFilter editFilter = editedGroup.editFilter;
            GroupEditOperation currentOperation = editFilter.currentOperation;
            Object commitHandler = editedGroup.commitHandler$ar$class_merging;
            // Operations the group rejects are dropped without being persisted (a group's own
            // commit handler hears of them).
            if (!editedGroup.allowEditOperation(currentOperation)) {
              editFilter.setEditOperation(null);
              if (commitHandler instanceof GroupEditOperation.CommitHandler) {
                ((GroupEditOperation.CommitHandler) commitHandler)
                    .onOperationDisallowed(editedGroup.groupList, currentOperation);
              }
            } else if (commitHandler instanceof GroupEditOperation.CommitHandler) {
              // A group's own commit handler persists the edit itself.
              editFilter.tempOperations.add(currentOperation);
              editFilter.setEditOperation(null);
              ((GroupEditOperation.CommitHandler) commitHandler)
                  .commitEditOperation(editedGroup.groupList, currentOperation);
            } else {
              // Commit the operation: keep it applied locally and persist it.
              editFilter.tempOperations.add(currentOperation);
              editFilter.setEditOperation(null);
              SubscriptionCommitHandler handler =
                  (SubscriptionCommitHandler) editedGroup.commitHandler$ar$class_merging;
              DataList groupList = editedGroup.groupList;
              int currentPosition = groupList.findPositionForId(currentOperation.editId);
              // If the card is no longer in the group list, nothing is persisted.
              if (currentPosition != -1) {
                Data data = groupList.getData(currentPosition);
                if (currentOperation.type == 1) {
                  // Removal: unsubscribe from the edition.
                  Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
                  AsyncToken token = handler.token;
                  Futures.addCallback(edition.editionSummaryFuture(token),
                      new SubscriptionCommitHandler$1(handler), token);
                } else if (currentOperation.type == 2) {
                  // Move: reorder the follow after the item now preceding it.
                  Data$Key key = ApplicationList.DK_APP_FAMILY_ID;
                  String appFamilyId = data.getAsString(key);
                  Integer newPosition = currentOperation.position;
                  String previousAppFamilyId;
                  if (newPosition.intValue() > 0) {
                    int targetPosition = newPosition;
                    // Picks the id of the card that will sit just before the moved card, indexing
                    // into groupList in its order before the move. With A,B,C,D, moving A from 0
                    // to 2 reads index 2 (C), giving B,C,A,D. Moving D from 3 to 1 reads index 0
                    // (A), giving A,D,B,C.
                    int previousPosition = targetPosition - 1;
                    previousAppFamilyId = (previousPosition < currentPosition
                        ? groupList.getData(previousPosition)
                        : groupList.getData(targetPosition)).getAsString(key);
                  } else {
                    // A target position of 0 means the card goes to the front, so there is no
                    // preceding follow.
                    previousAppFamilyId = null;
                  }
                  NSInject.get(FollowingUtil.class)
                      .reorderFollow(handler.account, appFamilyId, previousAppFamilyId);
                }
              }
            }
          }

          // This cancels any queued update before editedGroup is nulled, because the runnable
          // dereferences editedGroup.
          setPendingEditionOperation(null, 0);
          editedGroup = null;

          // wasRemoved was read before editedGroup was cleared; isOperationRemove() returns false
          // once the group is null.
          clearDraggedView(wasRemoved);
          hideRemoveView();
          updateRemoveView(false);
          dragScrollSpeed = 0;
          break;
      }
    }
  }

  /** Put the list into edit mode for the specified view and prepare a removable card. */
  @Override
  public boolean startEditing(View editView, EditableCardGroup group, int editPosition, Object editId) {
    // Only one view can be edited at a time.
    if (mode != Mode.NORMAL) {
      // Already editing, so this refuses and lets the long click go unconsumed.
      return false;
    }

    showRemoveView();

    // If the card has a child tagged as draggable, only that child is drawn into the drag image.
    View draggableView = editView.findViewWithTag(getContext().getString(R.string.draggable));
    if (draggableView == null) {
      draggableView = editView;
    }
    editedViewPadding.x = editView.getPaddingLeft();
    editedViewPadding.y = editView.getPaddingTop();
    // addDraggedView requires that no dragged image is showing yet.
    addDraggedView(draggableView);

    Preconditions.checkNotNull(group);
    Preconditions.checkState(editedGroup == null);
    editedGroup = group;
    editedId = editId;

    setMode(Mode.EDIT);

    // Start with an operation that keeps the card in place and apply it to the group right away.
    pendingOperation = new GroupEditOperation(0, editId, null);
    setEditOperation(pendingOperation);

    return true;
  }

  private void setEditOperation(GroupEditOperation operation) {
    if (!Objects.equal(editedGroup.getEditOperation(), operation)) {
      LOGD.i("setEditOperation: %s", operation);
      editedGroup.setEditOperation(operation);
      // The edit operation read back here is the one just set, so type 1 means the card is now
      // marked for removal.
      boolean areWeRemoving = (editedGroup != null && editedGroup.getEditOperation().type == 1);

      updateRemoveView(areWeRemoving);
      updateDraggableView(areWeRemoving);
    }
  }

  /**
   * Provides the {@link ImageView} that displays the dragged card over all other views.
   */
  interface DraggedImageViewProvider {
    ImageView getDraggedImageView(Context context);
  }
}
