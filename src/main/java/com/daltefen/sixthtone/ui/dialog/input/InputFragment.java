package com.daltefen.sixthtone.ui.dialog.input;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;

/**
 * Base for input dialogs: the soft keyboard is hidden whenever the dialog pauses.
 */
public abstract class InputFragment extends BaseDialogFragment {

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * Looks up the input views on the inflated layout, before the dialog is set up.
     */
    public abstract void bindViews(View view);

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        bindViews(getView());
        super.setupDialog(savedInstanceState);
    }

    protected void showSoftInput(View view) {
        KeyboardUtils.showSoftInput(view);
    }
}
