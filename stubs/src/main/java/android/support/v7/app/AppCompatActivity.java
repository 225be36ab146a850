// Stand-in for the support library's AppCompatActivity: a FragmentActivity whose support action
// bar is the platform's (the window's, or a Toolbar set with setSupportActionBar), started in the
// app's night mode.
package android.support.v7.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
  private ActionBar supportActionBar;
  private android.app.ActionBar wrappedActionBar;

  public AppCompatActivity() {}

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(AppCompatDelegate.applyNightMode(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppCompatDelegate.addActivity(this);
  }

  @Override
  protected void onDestroy() {
    AppCompatDelegate.removeActivity(this);
    super.onDestroy();
  }

  /** The action bar, or null when the window has none and no Toolbar was set. */
  public ActionBar getSupportActionBar() {
    android.app.ActionBar platform = getActionBar();
    if (platform == null) {
      return null;
    }
    if (platform != wrappedActionBar) {
      wrappedActionBar = platform;
      supportActionBar = new ActionBar(platform);
    }
    return supportActionBar;
  }

  /** Makes the Toolbar the action bar (the theme must give the window no action bar of its own). */
  public void setSupportActionBar(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  public boolean supportRequestWindowFeature(int featureId) {
    return requestWindowFeature(featureId);
  }

  public boolean onSupportNavigateUp() {
    return super.onNavigateUp();
  }

  @Override
  public boolean onNavigateUp() {
    return onSupportNavigateUp();
  }
}
