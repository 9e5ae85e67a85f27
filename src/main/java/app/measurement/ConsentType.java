package app.measurement;

/**
 * Each consent type lists the consent categories it covers; STORAGE spans two.
 */
public enum ConsentType {
    STORAGE(ConsentCategory.AD_STORAGE, ConsentCategory.ANALYTICS_STORAGE),
    DMA(ConsentCategory.AD_USER_DATA);

    public final ConsentCategory[] consentTypes;

    private ConsentType(ConsentCategory ... categories) {
        this.consentTypes = categories;
    }
}
