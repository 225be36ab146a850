// Stand-in for the support library's AppCompatActivity: a FragmentActivity (no action bar of
// its own; the framework's is used).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
  public AppCompatActivity() {}
}
