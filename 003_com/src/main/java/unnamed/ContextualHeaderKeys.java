package unnamed;

import android.view.View;

import com.google.android.apps.magazines.R;

/**
 * The row keys the contextual header card fills (ContextualHeaderItem.populate); the title and
 * subtitle are the contextual header's own title and subtitle keys.
 */
public final class ContextualHeaderKeys {
  private ContextualHeaderKeys() {}

  public static final PropertyKey<Object> ICON = new PropertyKey<>(R.id.ContextualHeaderKeys_icon);
  /** The icon's margin (a dimension resource), set when accessibility services are on. */
  public static final PropertyKey<Integer> ICON_MARGIN =
      new PropertyKey<>(R.id.ContextualHeaderKeys_iconMargin);
  public static final PropertyKey<String> TITLE = new PropertyKey<>(R.id.ContextualHeaderItem_title);
  public static final PropertyKey<String> SUBTITLE =
      new PropertyKey<>(R.id.ContextualHeaderItem_subtitle);
  public static final PropertyKey<String> CONTENT_DESCRIPTION =
      new PropertyKey<>(R.id.ContextualHeaderKeys_contentDescription);
  public static final PropertyKey<Boolean> VISIBLE =
      new PropertyKey<>(R.id.ContextualHeaderKeys_visible);
  public static final PropertyKey<CharSequence> TIMESTAMP =
      new PropertyKey<>(R.id.ContextualHeaderKeys_timestamp);
  public static final PropertyKey<CharSequence> ACTION_TEXT =
      new PropertyKey<>(R.id.ContextualHeaderKeys_actionText);
  /** Set (true) when the title carries an action. */
  public static final PropertyKey<Boolean> ACTION_ENABLED =
      new PropertyKey<>(R.id.ContextualHeaderKeys_actionEnabled);
  public static final PropertyKey<View.OnClickListener> ACTION_CLICK =
      new PropertyKey<>(R.id.ContextualHeaderKeys_actionClick);
  public static final PropertyKey<View.OnClickListener> ACTION_LISTENER =
      new PropertyKey<>(R.id.ContextualHeaderKeys_actionListener);
  /** The header's action (an ActionProto). */
  public static final PropertyKey<Object> ACTION_DATA =
      new PropertyKey<>(R.id.ContextualHeaderKeys_actionData);
  /** Whether the header's action is of type 4. */
  public static final PropertyKey<Boolean> ACTION_ENABLED2 =
      new PropertyKey<>(R.id.ContextualHeaderKeys_actionEnabled2);
}
