/*
 * Non-cancelable privacy-policy dialog that shows policy HTML taken from the welcome info, or a
 * bundled string when none is available, with tappable links and agree and disagree buttons. Each
 * button reports to an optional PrivacyPolicyListener and then dismisses, and onDismiss and
 * onCancel forward to the listener too, so an agree click yields onAgree followed by onDismiss.
 * EmptyPrivacyPolicyListener implements every callback as a no-op, so a caller can extend it and
 * override only the callbacks it needs.
 */
package com.daltefen.sixthtone.ui.dialog.privacypolicy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.PaperDialog;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;
import com.daltefen.sixthtone.bean.ReqAddressInfo;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.router.SpannableLinkFormatter;

public class ShowPrivacyPolicyDialogFragment extends BaseDialogFragment {
    private TextView disagreeView;
    private TextView agreeView;
    private TextView contentView;
    /**
     * Optional; with no listener the buttons still dismiss, but nothing is told.
     */
    private PrivacyPolicyListener listener;
    private String policyText;

    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        // The dialog is built by hand with the round style and the policy layout, so its views are
        // looked up on the dialog below.
        PaperDialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_privacy_policy_style);
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // Either level of the welcome info may be null; any gap, or an empty policy value, falls
        // back to the bundled string.
        if(welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if(reqAddressInfo != null) {
                policyText = reqAddressInfo.getAgreePrivacyPolicy();
            }
        }
        if(TextUtils.isEmpty(policyText)) {
            policyText = getString(R.string.privacy_policy_context);
        }
        contentView = dialog.findViewById(R.id.content);
        // The cast relies on the object Html.fromHtml returns also being Spannable; the spans then
        // pass through SpannableLinkFormatter before display.
        Spannable spannable = (Spannable) Html.fromHtml(policyText);
        spannable = SpannableLinkFormatter.format(spannable);
        contentView.setText(spannable);
        // LinkMovementMethod makes the link spans respond to taps; without it they render but do
        // nothing when tapped.
        contentView.setMovementMethod(new LinkMovementMethod());
        agreeView = dialog.findViewById(R.id.agree);
        agreeView.setOnClickListener(this::onAgreeClick);
        disagreeView = dialog.findViewById(R.id.disagree);
        disagreeView.setOnClickListener(this::onDisagreeClick);
        return dialog;
    }

    private void onAgreeClick(View v) {
        // A click CallThrottle reports as rapid for this id is ignored, which keeps a double tap
        // from calling onAgree twice.
        if(CallThrottle.isRapidCall(v.getId())) {
            return;
        }
        if(listener != null) {
            listener.onAgree();
        }
        // The listener is told before dismiss(), which then also triggers onDismiss.
        dismiss();
    }
    private void onDisagreeClick(View v) {
        if(CallThrottle.isRapidCall(v.getId())) {
            return;
        }
        if(listener != null) {
            listener.onDisagree();
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(listener != null) {
            listener.onDismiss();
            dismiss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if(listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    public interface PrivacyPolicyListener {
        void onAgree();
        void onDisagree();
        void onCancel();
        void onDismiss();
    }

    public static class EmptyPrivacyPolicyListener implements PrivacyPolicyListener {

        @Override
        public void onAgree() {

        }

        @Override
        public void onDisagree() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    }
}
