/*
 * Abstract effect with a fixed column and row that subclasses apply to an EditorHost.
 */
package app.effect.item;

import host.EditorHost;

public abstract class EffectItem {
    public final int column;
    public final int row;

    public EffectItem(final int column, final int row) {
        this.column = column;
        this.row = row;
    }

    public abstract void apply(EditorHost effectEditor);
}
