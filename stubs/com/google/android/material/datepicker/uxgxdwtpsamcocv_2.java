// Stand-in for a material helper the app calls by this name: else_ turns an HTML string into
// styled text (Html.fromHtml, legacy mode).
package com.google.android.material.datepicker;

import android.text.Html;
import android.text.Spanned;

public final class uxgxdwtpsamcocv_2 {
    private uxgxdwtpsamcocv_2() {}

    public static Spanned else_(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
