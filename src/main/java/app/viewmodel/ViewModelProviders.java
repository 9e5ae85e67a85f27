/*
 * Builds a StoreOwnerManager from an owner and that owner's ViewModelStore. The owner must also
 * implement ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.djznqxaaewuuign_2;

public abstract class ViewModelProviders {
    public static StoreOwnerManager createProvider(djznqxaaewuuign_2 owner) {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
        return new StoreOwnerManager(owner, storeOwner.getViewModelStore());
    }
}
