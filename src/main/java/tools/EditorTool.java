/*
 * Holds state shared by the whole editor in static fields. Those fields outlive any single
 * fragment and keep whatever was last assigned until someone overwrites them.
 */
package tools;

import androidx.fragment.app.Fragment;

import app.databinding.CropStickerBinding;

/**
 * Base of the editor's tool fragments. A confirmed tool stores itself in selectedTool before
 * TaskRunnable kind 16 hands it to EditorActivity.selectTool.
 */
public abstract class EditorTool extends Fragment {
    public static EditorTool selectedTool;
    /**
     * Binding of the tool screen that is open; the same object as BaseEditorFragment.binding.
     */
    public static CropStickerBinding editor;
}
