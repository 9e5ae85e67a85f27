package ads.common;

/** The key an ad overlay's rewarded state is looked up by. */
public interface AdKey {
}
