package unnamed;

/** The app's data service, as the cards look it up. */
public interface DataService {
}
