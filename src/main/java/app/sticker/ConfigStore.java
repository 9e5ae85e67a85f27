/*
 * Empty marker interface; the listeners cast a sticker's storage of this type to
 * TextEditorFragment.
 */
package app.sticker;

public interface ConfigStore {}
