/*
 * Full-screen transparent loading dialog whose cancelable flag travels in its arguments and whose
 * host learns of dismissal through LoadingDismissListener. showLoading adds it at once under the
 * tag "LOADING_TAG", the same tag findLoadingFragment looks up, so a caller can find the shown
 * instance later and pass it to dismissLoading. Both show and dismiss allow state loss, so they
 * can run after the host's state has been saved.
 */
package com.daltefen.sixthtone.ui.dialog.loading;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;

/**
 * 加载框。通过{@link #newInstance(boolean)}获得实例。
 * 当调用{@link #showLoading(FragmentManager, LoadingFragment)}时显示出来，
 * 当{@link #dismissLoading(LoadingFragment)}时关闭。
 * 当对话框关闭时，会调用{@link LoadingDismissListener#onLoadingDismissed()}
 */
public class LoadingFragment extends BaseDialogFragment {
  /**
   * The fragment or activity that shows the dialog, when it listens; set in onAttach.
   */
  private LoadingDismissListener dismissListener;

  public static LoadingFragment newInstance(boolean cancelable) {
    LoadingFragment loadingFragment = new LoadingFragment();
    Bundle args = new Bundle();
    args.putBoolean("key_cancelable", cancelable);
    loadingFragment.setArguments(args);
    return loadingFragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A parent fragment takes priority over the activity context as listener; if the chosen host
    // does not implement the interface, nobody is notified.
    Object host = getParentFragment() != null ? getParentFragment() : context;
    if (host instanceof LoadingDismissListener) dismissListener = (LoadingDismissListener) host;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.loading_view;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PaperNormDialog);
    // Applied only on first creation, since a recreated DialogFragment restores its own saved
    // cancelable state. The instance must come from newInstance, or getArguments() is null here.
    if (savedInstanceState == null) {
      setCancelable(getArguments().getBoolean("key_cancelable"));
    }
  }

  @Override
  protected void initImmersionBar() {
    immersionBar
        .statusBarDarkFontOrAlpha(true)
        .navigationBarAlpha(getDimAmount())
        .init();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Set in onStart, once the dialog exists; MATCH_PARENT with a transparent background lets the
    // layout cover the whole screen.
    final Window window = getDialog().getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.loading_dialog_animation);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  @Nullable
  public static LoadingFragment findLoadingFragment(FragmentManager fm) {
    return (LoadingFragment) fm.findFragmentByTag("LOADING_TAG");
  }

  public static void dismissLoading(LoadingFragment lf) {
    lf.dismissAllowingStateLoss();
  }

  public static void showLoading(FragmentManager fm, LoadingFragment fragment) {
    fragment.showNowAllowingStateLoss(fm, "LOADING_TAG");
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissListener != null) {
      dismissListener.onLoadingDismissed();
    }
  }
}
