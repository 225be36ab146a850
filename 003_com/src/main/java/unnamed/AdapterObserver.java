package unnamed;

/** Told each time an item adapter's data changes. */
public interface AdapterObserver {
  void onChanged(ItemAdapter adapter);
}
