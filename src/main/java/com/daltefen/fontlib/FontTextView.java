/*
 * Applies an optional custom font, named by the FontTextView styleable's font attribute, to an
 * AppCompat text view. Every constructor chains to the three-argument one, which reads the
 * attribute once and asks TypefaceCache for the typeface, so views using the same font share one
 * loaded Typeface.
 */
package com.daltefen.fontlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.daltefen.fontlib.typeface.TypefaceCache;
import com.daltefen.sixthtone.R;

/**
 * Font-able View
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Runs for every instance, with or without a font attribute, so font padding is always
        // turned off.
        setIncludeFontPadding(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        String fontName = typedArray.getString(R.styleable.FontTextView_font);
        typedArray.recycle();

        // A missing or empty attribute, or a font that fails to load, leaves the inherited
        // typeface unchanged.
        if (TextUtils.isEmpty(fontName)) { return; }
        Typeface customFont = loadTypeface(fontName);
        if (customFont == null) { return; }
        setTypeface(customFont);
    }

    private Typeface loadTypeface(String fontName) {
        return TypefaceCache.getTypeface(this, fontName);
    }
}
