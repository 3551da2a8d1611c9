/*
 * URLSpan that draws its link with the usual link styling but without an underline.
 */
package com.daltefen.sixthtone.custom.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Must run after super, which turns the underline on.
        ds.setUnderlineText(false);
    }
}
