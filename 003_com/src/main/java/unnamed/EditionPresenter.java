package unnamed;

/** Presents an edition's pages (made by {@link FragmentComponent#createPresenter}). */
public interface EditionPresenter {
}
