/*
 * Shows a list of article actions in an alert dialog and runs the one the user taps. Callers chain
 * setActions, setAnchorView and setAnalyticsScreenName before show, which rejects the call unless
 * all three have supplied values. onCreateDialog turns the actions into list rows through the
 * inner adapter, and onStart tags the dialog's list view with an analytics context parented by the
 * anchor's context. A tapped row runs its action through safelyExecute and then dismisses the
 * dialog. onDestroyView drops the actions and activity, so a later onStart on the same instance
 * dismisses the dialog at once.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.actions.ArticleAction;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;

import java.util.List;

import android.support.v7.app.AlertDialog$Builder;
public class ArticleActionDialog extends DialogFragment {

  private static final Logd LOGD = Logd.get(ArticleActionDialog.class);

  public static final String TAG = ArticleActionDialog.class.getSimpleName();
  /**
   * Set from the anchor view and cleared in onDestroyView; safelyExecute refuses to run actions
   * while it is null.
   */
  private NSActivity nsActivity;
  private A2Context anchorA2Context;
  private View rootView;
  /**
   * Copied into an array by setActions; null means there is nothing to show, and onStart then
   * dismisses the dialog.
   */
  private ArticleAction[] actions;
  private String analyticsScreenName;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    FragmentActivity applicationContext = getActivity();
    AlertDialog$Builder builder = new AlertDialog$Builder(applicationContext);
    if (actions != null) {
      ArticleActionsAdapter adapter = new ArticleActionsAdapter(applicationContext, actions);
      // No dialog-level listener is needed, because each row installs its own click listener in
      // the adapter's getView.
      AlertDialog.OnClickListener nullOnClickListener = null;
      builder.setAdapter(adapter, nullOnClickListener);
    }
    return builder.create();
  }

  @Override
  public int show(FragmentTransaction transaction, String tag) {
    Preconditions.checkNotNull(actions);
    Preconditions.checkNotNull(anchorA2Context);
    Preconditions.checkNotNull(analyticsScreenName);
    return super.show(transaction, tag);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reached when setActions was never called on this instance or onDestroyView has already
    // cleared the actions.
    if (actions == null) {
      getDialog().dismiss();
    } else {
      rootView = ((AlertDialog) getDialog()).getListView();
      // The dialog's own context path is nested under the anchor's path when an anchor was set.
      A2Context a2Context = NSDepend.a2ContextFactory().fromPath(A2Elements.articleActionDialog());
      if (anchorA2Context != null) {
        a2Context = a2Context.parentedBy(anchorA2Context.path());
      }
      NSDepend.a2TaggingUtil().updateViewA2Tag(rootView, a2Context);
    }
  }

  @Override
  public void onDestroyView() {
    // Don't let the dialog hold on to any strong references.
    actions = null;
    nsActivity = null;
    super.onDestroyView();
  }

  /**
   * Returns this so the setters can be chained before show; a null list fails here instead of at
   * show time.
   */
  public ArticleActionDialog setActions(List<ArticleAction> actions) {
    Preconditions.checkNotNull(actions);
    this.actions = new ArticleAction[actions.size()];
    // toArray fills the pre-sized array and returns it, so for three actions the field ends up as
    // a three-element array in list order.
    this.actions = actions.toArray(this.actions);
    return this;
  }

  public ArticleActionDialog setAnchorView(View view) {
    // Both values come from the anchor view: its analytics context for parenting and the activity
    // that executes actions.
    this.anchorA2Context = NSDepend.a2ContextFactory().fromTargetViewAncestors(view);
    this.nsActivity = NSActivity.getNSActivityFromView(view);
    return this;
  }

  public ArticleActionDialog setAnalyticsScreenName(String analyticsScreenName) {
    this.analyticsScreenName = Preconditions.checkNotNull(analyticsScreenName);
    return this;
  }

  private void safelyExecute(View view, ArticleAction action) {
    // Both checks can fail once the fragment has been torn down, because onDestroyView clears
    // nsActivity; the action is then only logged.
    if (nsActivity == null || getDialog() == null) {
      LOGD.w("Tried to execute \"%s\" from an unattached dialog.", action.getLabelText());
      return;
    }
    action.execute(nsActivity, view, analyticsScreenName, false);
  }

  private class ArticleActionsAdapter extends ArrayAdapter<ArticleAction> {
    private final LayoutInflater inflater;

    public ArticleActionsAdapter(Context context, ArticleAction[] actions) {
      super(context, 0, actions);
      inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      final ArticleAction action = getItem(position);
      ArticleActionItem actionItem;
      // A recycled row is reused only when it is an action item; any other view is replaced by
      // inflating the item layout.
      if (view instanceof ArticleActionItem) {
        actionItem = (ArticleActionItem) view;
      } else {
        actionItem = (ArticleActionItem) inflater.inflate(R.layout.article_action_item, parent, false);
      }
      actionItem.setAction(action);
      // A new listener is attached on every bind, so a recycled row always runs the action for its
      // current position rather than an earlier one.
      actionItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ArticleActionDialog.this.safelyExecute(view, action);
          Dialog dialog = ArticleActionDialog.this.getDialog();
          if (dialog != null) {
            dialog.dismiss();
          }
        }
      });
      return actionItem;
    }

    @Override
    public boolean hasStableIds() {
      return true;
    }
  }
}
