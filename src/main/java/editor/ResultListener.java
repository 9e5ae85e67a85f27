package editor;

/**
 * Receives the row picks of an EffectPickerAdapter: the text tool's font list or the overlay tool's
 * category list.
 */
public interface ResultListener {
}
