/*
 * Clickable text span that, when tapped, asks its linked node's info to perform the stored action
 * id, passing its span id along.
 */
package compat.platform;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class NodeClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoHolder node;
    public final int actionId;

    public NodeClickableSpan(int spanId, NodeInfoHolder node, int actionId) {
        super();
        this.spanId = spanId;
        this.node = node;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // A new Bundle is built on every click, carrying the span id under the
        // ACCESSIBILITY_CLICKABLE_SPAN_ID key.
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        node.info.performAction(actionId, arguments);
    }
}
