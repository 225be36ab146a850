/*
 * Extends the play popup menu so that an action can carry its own view, shown at the end of its
 * row. show() builds a fresh ListPopupWindow over the inherited mPopupActions list, using an
 * adapter with two row types. A click first dismisses the window and then runs the chosen action's
 * listener. The popup width is the widest measured row, capped at the screen width.
 */
package com.google.apps.dots.android.newsstand.nspopupmenu;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.ListPopupWindow;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.google.android.play.layout.PlayPopupMenu;
import com.google.apps.dots.android.newsstand.widget.WidgetUtil;

import java.util.List;

public class NSPopupMenu extends PlayPopupMenu {

  public NSPopupMenu(Context context, View anchor) {
    super(context, anchor);
  }

  public void addMenuItem(CharSequence title, boolean enabled, OnPopupActionSelectedListener popupActionListener) {
    super.addMenuItem(0, title, enabled, popupActionListener);
  }

  public void addMenuItem(NSPopupAction nsPopupAction) {
    // Appends the action straight to the shared list that show() later wraps in the adapter.
    mPopupActions.add(nsPopupAction);
  }

  @Override
  public void show() {
    mPopupWindow = new ListPopupWindow(mContext);
    final NSPopupListAdapter popupListAdapter = new NSPopupListAdapter(mContext, mPopupActions);
    mPopupWindow.setAdapter(popupListAdapter);
    mPopupWindow.setOnDismissListener(this);
    mPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Negative positions are ignored. Dismissing before dispatch closes the menu even if the
        // listener opens something else.
        if (position >= 0) {
          dismiss();
          popupListAdapter.onSelect(position);
        }
      }
    });
    mPopupWindow.setAnchorView(mAnchor);

    int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
    // If the widest row measures 900 px on a 720 px wide screen, the content width becomes 720.
    mPopupWindow.setContentWidth(Math.min(screenWidth, measureContentWidth(popupListAdapter, mContext)));
    mPopupWindow.setModal(true);
    mPopupWindow.show();
    mPopupWindow.show();
  }

  public static class NSPopupListAdapter extends PopupListAdapter {

    public NSPopupListAdapter(Context context, List<PopupAction> items) {
      super(context, items);
    }

    private PopupAction getPopupItem(int position) {
      return (PopupAction) getItem(position);
    }

    @Override
    public int getViewTypeCount() {
      // The two types keep the ListView from recycling a row that holds a custom view into a plain
      // row, or the other way round.
      return 2;
    }

    @Override
    public int getItemViewType(int position) {
      PopupAction item = getPopupItem(position);
      if (item instanceof NSPopupAction) {
        // Type 1 applies only to an NSPopupAction whose custom view is set. Every other action
        // uses type 0.
        return ((NSPopupAction) item).mCustomView != null ? 1 : 0;
      }
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (getItemViewType(position) == 0) {
        return super.getView(position, convertView, parent);
      }

      // Inject custom button
      NSPopupAction item = (NSPopupAction) getPopupItem(position);
      // Passing null instead of convertView inflates a fresh row each time, so a recycled row
      // never ends up holding a second custom view.
      ViewGroup base = (ViewGroup) super.getView(position, null, parent);
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
        // Below API 19, set the content description on each item row.
        base.setContentDescription(item.toString());
      }

      LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
      wrapParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
      // A view can have only one parent, so it is detached from any earlier row first; otherwise
      // addView would throw.
      WidgetUtil.removeViewFromParent(item.mCustomView);
      base.addView(item.mCustomView, wrapParams);
      return base;
    }

    @Override
    public void onSelect(int index) {
      PopupAction action = getPopupItem(index);
      // The listener receives 0 whatever the index, and the index only selects which action to
      // run.
      action.mPopupActionListener.onActionSelected(0 /* don't care */);
    }
  }

  public static class NSPopupAction extends PopupAction {
    private View mCustomView;

    @Override
    public String toString() {
      // On APIs below 19 this text becomes the row's content description.
      return mTitle.toString();
    }

    protected NSPopupAction() {
      super(0, null, false, null);
    }
  }
}
