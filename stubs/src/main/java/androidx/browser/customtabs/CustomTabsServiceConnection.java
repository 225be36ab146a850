// Stand-in for androidx's CustomTabsServiceConnection: the connection to a browser's Custom Tabs
// service, which hands the connected client to the program.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
  /** The app context the client is made with; set directly by the program. */
  public Context mApplicationContext;

  public CustomTabsServiceConnection() {}

  public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

  CustomTabsClient createClient(ICustomTabsService service, ComponentName name, Context context) {
    return new CustomTabsClient(service, name, context);
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    if (mApplicationContext == null) {
      throw new IllegalStateException("Custom Tabs Service connected before an application context has been provided.");
    }
    onCustomTabsServiceConnected(
        name, createClient(ICustomTabsService.Stub.asInterface(service), name, mApplicationContext));
  }
}
