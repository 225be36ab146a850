// Stand-in for androidx's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
  ViewModelProvider$Factory getDefaultViewModelProviderFactory();

  default CreationExtras getDefaultViewModelCreationExtras() {
    return CreationExtras.Empty.INSTANCE;
  }
}
