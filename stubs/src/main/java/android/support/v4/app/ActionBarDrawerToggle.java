// Stand-in for the support library's ActionBarDrawerToggle: while its indicator is on, the action
// bar's home button shows the drawer image and opens or closes the drawer.
package android.support.v4.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.support.v4.widget.DrawerLayout;

/**
 * Drawer callbacks record the open drawer and call syncState, which sets the home indicator and
 * its description; the home item opens or closes a drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
  private final Activity activity;
  private final DrawerLayout drawerLayout;
  private final int drawerImageRes;
  private final int openDescRes;
  private final int closeDescRes;
  private boolean drawerIndicatorEnabled = true;
  private View openDrawer;

  public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int drawerImageRes,
      int openDrawerContentDescRes, int closeDrawerContentDescRes) {
    this.activity = activity;
    this.drawerLayout = drawerLayout;
    this.drawerImageRes = drawerImageRes;
    this.openDescRes = openDrawerContentDescRes;
    this.closeDescRes = closeDrawerContentDescRes;
  }

  /** Puts the drawer indicator (or the up arrow when off) on the action bar. */
  public void syncState() {
    ActionBar bar = activity == null ? null : activity.getActionBar();
    if (bar == null) {
      return;
    }
    if (drawerIndicatorEnabled) {
      bar.setHomeAsUpIndicator(drawerImageRes);
      bar.setHomeActionContentDescription(openDrawer != null ? closeDescRes : openDescRes);
    } else {
      bar.setHomeAsUpIndicator(null);
    }
  }

  public void setDrawerIndicatorEnabled(boolean enable) {
    drawerIndicatorEnabled = enable;
    syncState();
  }

  public boolean isDrawerIndicatorEnabled() {
    return drawerIndicatorEnabled;
  }

  public void onConfigurationChanged(Configuration newConfig) {
    syncState();
  }

  /** The home button toggles the first drawer while the indicator is on. */
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item != null && item.getItemId() == android.R.id.home && drawerIndicatorEnabled) {
      for (int i = 0; i < drawerLayout.getChildCount(); i++) {
        View child = drawerLayout.getChildAt(i);
        if (child.getLayoutParams() instanceof DrawerLayout.LayoutParams
            && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
          if (drawerLayout.isDrawerOpen(child)) {
            drawerLayout.closeDrawer(child);
          } else {
            drawerLayout.openDrawer(child);
          }
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Empty in this stub, while the support class moves the indicator with the slide offset.
   */
  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {}

  @Override
  public void onDrawerOpened(View drawerView) {
    openDrawer = drawerView;
    syncState();
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    openDrawer = null;
    syncState();
  }

  @Override
  public void onDrawerStateChanged(int newState) {}
}
