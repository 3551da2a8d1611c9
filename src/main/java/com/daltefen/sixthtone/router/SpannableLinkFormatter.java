/*
 * Two view helpers: one sets a view's visibility only when it differs from the current one, the
 * other replaces, in place, each URLSpan of a Spannable with a URLSpanNoUnderline over the same
 * range.
 */
package com.daltefen.sixthtone.router;

import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.View;

import com.daltefen.sixthtone.custom.view.URLSpanNoUnderline;

public class SpannableLinkFormatter {

    public static void setViewState(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Draws the links of the text without an underline; they keep their colour and click. */
    public static Spannable format(Spannable spannable) {
        // getSpans returns an array, so removing and adding spans inside the loop does not change
        // what is iterated. The new span carries the same URL.
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
