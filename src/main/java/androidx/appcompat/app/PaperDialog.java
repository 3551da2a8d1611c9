package androidx.appcompat.app;

import android.content.Context;

/**
 * The dialog of the app's dialog fragments, in the theme they give.
 */
public class PaperDialog extends AppCompatDialog {

    /**
     * Passes the theme id through to AppCompatDialog unchanged.
     */
    public PaperDialog(Context context, int theme) {
        super(context, theme);
    }
}
