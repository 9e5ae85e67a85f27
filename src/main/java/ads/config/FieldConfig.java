/*
 * Immutable holder for one ad field's settings: unit id, format, title and description text, a
 * typed field, label, value, token and a version number. The constructor stores every argument as
 * given, with no checks or copies.
 */
package ads.config;

import schema.FieldType;
import schema.FieldTypeSpec;

public final class FieldConfig {
    public final String adUnitId;
    public final String format;
    public final String title;
    public final String description;
    public final FieldType fieldType;
    public final String label;
    public final String value;
    public final String token;
    public final int version;

    public FieldConfig(String adUnitId, String format, String title, String description,
                       FieldTypeSpec fieldTypeSpec, String label, String value, String token, int version) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.title = title;
        this.description = description;
        // The field is declared as FieldType but filled from a FieldTypeSpec argument, so a spec
        // must be assignable to that type.
        this.fieldType = fieldTypeSpec;
        this.label = label;
        this.value = value;
        this.token = token;
        this.version = version;
    }
}
