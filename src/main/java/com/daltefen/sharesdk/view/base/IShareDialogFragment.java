/*
 * Base for share dialogs. show2 stores the presenter whose share methods the buttons call, sets a
 * no-title style and shows the dialog. onStart then makes the window fill the screen with a
 * transparent background and the animation from getAnimationStyle().
 */
package com.daltefen.sharesdk.view.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.daltefen.sharesdk.content.base.SharePresenter;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;

/**
 * This is the base class of the sharing support DialogFragment.
 */
public abstract class IShareDialogFragment extends BaseDialogFragment {

    protected SharePresenter shareListener;

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog exists; the null check skips
        // them when there is no window.
        Window w = getDialog().getWindow();
        if (w != null) { 
            w.setWindowAnimations(getAnimationStyle());
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void show2(FragmentManager fm, SharePresenter shareEvent) {
        this.shareListener = shareEvent;
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        // The tag is the base class's simple name, so every subclass is added under the same tag.
        show(fm, IShareDialogFragment.class.getSimpleName());
    }

    /**
     * Returns the dialog style animation.
     *
     * @return the window animation style resource
     */
    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }
}
