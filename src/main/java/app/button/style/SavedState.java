package app.button.style;

import android.os.Parcel;
import android.os.Parcelable;

import creator.SavedStateCreator;
import state.ViewSavedState;

/**
 * Adds the button's checked flag to the state the view saves and restores.
 */
public final class SavedState extends ViewSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(7);
    public boolean checked;

    public SavedState(final Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);

        if (classLoader == null) {
            classLoader = SavedState.class.getClassLoader();
        }

        // Must be read in the same order it is written, after the super fields. Any value other
        // than 1 reads as unchecked.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {

        super.writeToParcel(parcel, n);
        parcel.writeInt((int) (checked ? 1 : 0));
    }

    public SavedState(final Parcelable parcelable) {
        super(parcelable);
    }
}
