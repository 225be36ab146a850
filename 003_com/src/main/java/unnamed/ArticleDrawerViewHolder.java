package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

/**
 * The article drawer's views (null until the drawer's views are inflated and set here) and what the
 * drawer binds into them.
 */
public final class ArticleDrawerViewHolder {
  /** Start padding of the content with the header shown and without it (no file gives them). */
  public static final int PADDING_WITH_HEADER = 0;
  public static final int PADDING_WITHOUT_HEADER = 0;

  public final ArticleDrawerFragment fragment;
  public final Object drawerConfig;
  public boolean viewsInflated;

  public View headerView;
  public View headerTitleView;
  public View headerSubtitleView;
  public View saveButton;
  public ViewGroup contentContainer;
  public View expandedView;
  public View collapsedView;
  public ImageView iconButton;
  public ViewGroup actionsContainer;
  public View actionsDivider;
  public ViewGroup saveActionView;

  /** The style last applied (a dimension and a colour resource). */
  public int styleDimenRes;
  public int styleColorRes;

  /** The source last bound, with its request and the edition mode it was bound for. */
  public Object boundSource;
  public SourceRequest boundRequest;
  public int boundEditionMode;

  public ArticleDrawerViewHolder(ArticleDrawerFragment fragment, Object drawerConfig) {
    this.fragment = fragment;
    this.drawerConfig = drawerConfig;
  }

  public void applyStyle(int dimenRes, int colorRes) {
    this.styleDimenRes = dimenRes;
    this.styleColorRes = colorRes;
  }

  /** Shows the expanded views in place of the collapsed ones. */
  public void showExpanded() {
    if (viewsInflated) {
      expandedView.setVisibility(View.VISIBLE);
      collapsedView.setVisibility(View.GONE);
    }
  }

  /** Marks the standalone save button as saved or not. */
  public void updateSaveButton() {
    saveButton.setSelected(DrawerActions.isSaved(fragment.getArticleIdentifier()));
  }

  /** Removes the bound action views. */
  public void resetActions() {
    actionsContainer.removeAllViews();
    saveActionView = null;
  }

  /** A view for the action: its label, clicking runs its listener. */
  public View createActionView(BaseAction action) {
    TextView view = new TextView(actionsContainer.getContext());
    view.setText(action.getLabelText());
    view.setOnClickListener(action.getClickListener());
    return view;
  }

  public void bindSource(Object source, SourceRequest request, int editionMode) {
    this.boundSource = source;
    this.boundRequest = request;
    this.boundEditionMode = editionMode;
  }
}
