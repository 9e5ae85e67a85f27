/*
 * Animation property over MaterialRippleLayout with two channels picked by kind: a Float read
 * through do_ and written through setRadius, or an Integer ripple alpha.
 */
package ui.ripple;

import android.util.Property;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleRadiusProperty extends Property {
    // 0 animates the ripple radius, any other value the ripple alpha
    public final int kind;

    public RippleRadiusProperty(Class valueType, String name, int kind) {
        super(valueType, name);
        this.kind = kind;
    }

    @Override // android.util.Property
    public final Object get(Object target) {
        switch (this.kind) {
            case 0:
                return Float.valueOf(MaterialRippleLayout.do_((MaterialRippleLayout) target));
            default:
                return Integer.valueOf(((MaterialRippleLayout) target).getRippleAlpha());
        }
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        // The value must be a Float for kind 0 and an Integer otherwise, or the unboxing cast
        // throws ClassCastException; so does a target that is not a MaterialRippleLayout.
        switch (this.kind) {
            case 0:
                ((MaterialRippleLayout) target).setRadius(((Float) value).floatValue());
                return;
            default:
                ((MaterialRippleLayout) target).setRippleAlpha(((Integer) value).intValue());
                return;
        }
    }
}
