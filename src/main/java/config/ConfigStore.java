/*
 * Creates the PurchaseManager on the first call; synchronizing on the class keeps two threads from
 * creating two of them.
 */
package config;

import app.billing.PurchaseManager;

/** Holds the app's one PurchaseManager. */
public abstract class ConfigStore {
    public static synchronized PurchaseManager getInstance() {
        if (PurchaseManager.instance == null) {
            PurchaseManager.instance = new PurchaseManager();
        }
        return PurchaseManager.instance;
    }
}
