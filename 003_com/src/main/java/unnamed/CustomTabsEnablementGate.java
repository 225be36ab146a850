package unnamed;

/** Whether custom tabs are enabled: null when they are not. */
public interface CustomTabsEnablementGate {
  Object getEnabledState();
}
