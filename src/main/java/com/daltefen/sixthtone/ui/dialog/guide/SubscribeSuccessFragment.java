/*
 * Shows a brief subscription-success hint as a full-screen, transparent, undimmed dialog that
 * dismisses itself half a second after setup. Neither a touch outside nor the back key closes it
 * early. A main-looper handler runs the delayed dismiss, and onDestroy clears that handler so no
 * dismiss fires after the fragment is gone.
 */
package com.daltefen.sixthtone.ui.dialog.guide;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;

public class SubscribeSuccessFragment extends BaseDialogFragment {

    public static SubscribeSuccessFragment newInstance() {
        Bundle args = new Bundle();
        SubscribeSuccessFragment fragment = new SubscribeSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows the hint in the host fragment's child fragment manager, tagged with the host's simple
     * class name.
     */
    public static void show2(Fragment fragment) {
        SubscribeSuccessFragment fm = SubscribeSuccessFragment.newInstance();
        fm.show(fragment.getChildFragmentManager(), fragment.getClass().getSimpleName());
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(SubscribeSuccessFragment::isBackKey);
        }
        // 500 ms after setup the dialog dismisses itself; the handler posts to the main thread,
        // where UI work must run.
        handler.postDelayed(this::dismiss, 500L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed dismiss if the fragment is destroyed before it fires.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getWindowAnimations());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            // MATCH_PARENT in both directions with a transparent background lets the layout itself
            // fill the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    // Consumes the back key so the hint cannot be closed before it dismisses itself
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected float getDimAmount() {
        // A zero dim amount leaves the content behind the hint undarkened.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_subscribe_success_hint;
    }

    protected int getWindowAnimations() {
        return R.style.alpha_dialog_animation_half;
    }
}
