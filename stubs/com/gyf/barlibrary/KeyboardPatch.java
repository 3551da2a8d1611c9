// Stand-in for com.gyf.barlibrary.KeyboardPatch (ImmersionBar, which no registry here serves): lets a
// dialog's window resize for the soft keyboard.
package com.gyf.barlibrary;

import android.app.Dialog;
import android.view.WindowManager;

public class KeyboardPatch {

    public static void setSoftInputModeResize(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
