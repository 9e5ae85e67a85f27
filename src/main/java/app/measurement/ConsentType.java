/*
 * Groups ConsentStorageType values: STORAGE covers two of them and DMA covers one, each kept in
 * consentTypes in declaration order.
 */
package app.measurement;

public enum ConsentType {
    STORAGE(ConsentStorageType.AD_STORAGE, ConsentStorageType.ANALYTICS_STORAGE),
    DMA(ConsentStorageType.AD_USER_DATA);

    public final ConsentStorageType[] consentTypes;

    private ConsentType(ConsentStorageType ... categories) {
        this.consentTypes = categories;
    }
}
