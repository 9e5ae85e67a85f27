package options;

/** Options that resolve to a log key. */
public interface OptionsBase {
}
