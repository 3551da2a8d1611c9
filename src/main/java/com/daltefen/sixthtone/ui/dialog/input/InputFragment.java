package com.daltefen.sixthtone.ui.dialog.input;

import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;

/**
 * Base for input dialogs: the soft keyboard is hidden whenever the dialog pauses.
 */
public abstract class InputFragment extends BaseDialogFragment {

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput();
    }
}
