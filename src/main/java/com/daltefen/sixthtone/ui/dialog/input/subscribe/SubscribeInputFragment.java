/*
 * Collects an email address in a full-screen dialog and, once it passes checks, announces it for
 * subscription. The inherited setupDialog calls bindViews before the base setup, so the container,
 * input and submit views are bound before this class attaches listeners and shows the keyboard. A
 * valid submit posts a SubscribeEmailEvent on the default EventBus, clears the field, reports a
 * true result to the parent fragment and dismisses; the keyboard is hidden on dismiss, pause and
 * stop.
 */
package com.daltefen.sixthtone.ui.dialog.input.subscribe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.KeyboardPatch;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.network.NetworkHelper;
import com.daltefen.sixthtone.ui.dialog.input.InputFragment;

import org.greenrobot.eventbus.EventBus;

import event.SubscribeEmailEvent;

public class SubscribeInputFragment extends InputFragment {

    public static SubscribeInputFragment newInstance() {
        Bundle args = new Bundle();
        SubscribeInputFragment fragment = new SubscribeInputFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private ViewGroup container;
    private EditText emailInput;
    private TextView submitView;

    @Override
    public void bindViews(View view) {
        container = view.findViewById(R.id.container);
        emailInput = view.findViewById(R.id.et_email);
        submitView = view.findViewById(R.id.tv_submit);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Tapping the container view dismisses the dialog.
        container.setOnClickListener(this::onCloseClick);
        emailInput.requestFocus();
        showSoftInput(emailInput);
        submitView.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view){
        // Repeated taps are dropped when CallThrottle reports a rapid call for this view's id.
        if (CallThrottle.isRapidCall(view.getId())) return;
        String email = emailInput.getText().toString().trim();
        // Connectivity is checked before the address, so an offline user with a malformed email
        // sees only the network error.
        if (!NetworkHelper.isNetworkAvailable()) {
            ToastUtils.showShort(R.string.network_error);
        } else if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort(R.string.invalid_email);
        } else {
            EventBus.getDefault().post(new SubscribeEmailEvent(email));
            emailInput.setText("");
            // Dismiss is posted to the input's queue so it runs after this click handler finishes.
            emailInput.post(this::dismiss);
            sendResult(true,1);
        }
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    protected void sendResult(boolean result, int requestCode) {
        // Does nothing without a parent fragment; otherwise calls its onActivityResult directly
        // with RESULT_OK and a boolean "RESULT" extra.
        if (getParentFragment() == null) return;

        Intent intent = new Intent();
        intent.putExtra("RESULT", result);
        getParentFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
        hideKeyboard();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    protected void initImmersionBar() {
        // With immersion support the bar library adjusts for the keyboard; otherwise the dialog's
        // soft input mode is set to resize.
        if (ImmersionBar.enableImmersionBar()) {
            immersionBar
                    .keyboardEnable(true)
                    .init();
        } else {
            KeyboardPatch.setSoftInputModeResize(getDialog());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getWindowAnimations());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Requests the keyboard again on each start, including a return to this screen.
        showSoftInput(emailInput);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_subscribe_newsletter;
    }

    protected int getWindowAnimations() {
        return R.style.bottom_dialog_animation_half;
    }
}
