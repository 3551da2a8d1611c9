/*
 * Full-screen dialog that slides in with the bottom animation and shows a message passed in the
 * arguments under "key_message_info". Clicking the message posts an ItemInfo built from null and
 * zero values on the default EventBus, and cancelling dismisses. The generated binding wires these
 * click methods to their views.
 */
package com.daltefen.sixthtone.ui.dialog.mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;
import com.daltefen.sixthtone.event.ItemInfo;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;

import org.greenrobot.eventbus.EventBus;

public class CancelTargetFragment extends BaseDialogFragment {
  @BindView(R.id.cancel_target)
  TextView cancelTarget;
  @BindView(R.id.cancel)
  TextView cancel;

  private String message;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_cancel_target_dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.bottom_dialog_animation);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  protected void setupDialog(Bundle savedInstanceState) {
    super.setupDialog(savedInstanceState);
    // A missing argument leaves message null, which the TextView shows as empty text.
    this.message = getArguments().getString("key_message_info");
    cancelTarget.setText(message);
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.init();
  }

  @OnClick
  void onCancelClick(View view) {
    dismiss();
  }

  @OnClick
  void onCancelTargetClick(View view) {
    // Clicks that CallThrottle reports as too rapid post nothing.
    if (CallThrottle.isRapidCall(view)) {
      return;
    }
    // Posting does not dismiss this dialog.
    EventBus.getDefault().post(new ItemInfo(null, 0, null));
  }
}
