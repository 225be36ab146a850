// Stand-in for the support library's Toolbar: the platform's Toolbar (which shows the navigation
// button, title, subtitle and menu items), also reading the AppCompat attributes of a layout
// (app:title, app:navigationIcon...).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.NamedAttrs;

public class Toolbar extends android.widget.Toolbar {
  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.toolbarStyle);
  }

  public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (attrs == null) {
      return;
    }
    NamedAttrs a =
        NamedAttrs.obtain(
            context,
            attrs,
            "title",
            "subtitle",
            "navigationIcon",
            "navigationContentDescription",
            "titleTextColor",
            "subtitleTextColor",
            "logo",
            "popupTheme",
            "menu");
    if (a.has(0)) {
      setTitle(a.getText(0));
    }
    if (a.has(1)) {
      setSubtitle(a.getText(1));
    }
    if (a.has(2)) {
      setNavigationIcon(a.getDrawable(2));
    }
    if (a.has(3)) {
      setNavigationContentDescription(a.getText(3));
    }
    if (a.has(4)) {
      setTitleTextColor(a.getColor(4, 0));
    }
    if (a.has(5)) {
      setSubtitleTextColor(a.getColor(5, 0));
    }
    if (a.has(6)) {
      setLogo(a.getDrawable(6));
    }
    if (a.has(7)) {
      setPopupTheme(a.getResourceId(7, 0));
    }
    if (a.has(8)) {
      inflateMenu(a.getResourceId(8, 0));
    }
    a.recycle();
  }

  /** The shrunk name of inflateMenu (the search view's toolbar inflates its menu with it). */
  public void r(int resId) {
    inflateMenu(resId);
  }

  /** The shrunk name of setOnMenuItemClickListener (the search bar and search view's toolbar). */
  public void u(android.widget.Toolbar.OnMenuItemClickListener listener) {
    setOnMenuItemClickListener(listener);
  }
}
