/*
 * Base class for dialog fragments that inflates an optional layout, builds the dialog, binds views
 * with ButterKnife and sets up an ImmersionBar tied to the dialog. Back-key, show and dismiss
 * events are routed to overridable hooks and to registered listeners. Order matters: onCreate may
 * dismiss a restored instance, onViewCreated binds views and builds the bar before setupDialog
 * installs the show and key listeners, and onStart applies the dim amount once the window exists.
 * Subclasses tune behaviour through the protected hooks near the end, and show and dismiss
 * listeners run after the base handling.
 */
package com.daltefen.sixthtone.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.PaperDialog;
import androidx.fragment.app.SafeDialogFragment;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.data.dialog.DialogFragmentRegistry;
import com.daltefen.sixthtone.lib.activity.ActivityStack;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * 所有{@link DialogFragment}共同的父类.
 *
 */

public abstract class BaseDialogFragment extends SafeDialogFragment
        implements DialogInterface.OnShowListener, ViewCallback {
    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Holds the context passed to onAttach; it is null before the fragment is attached.
     */
    protected Context context;
    /**
     * Created in onViewCreated only when usesImmersionBar() returns true, so it is null otherwise;
     * onDestroy checks for that.
     */
    protected ImmersionBar immersionBar;
    /**
     * Both listener lists stay null until the first add call creates them, which is why onShow and
     * onDismiss test for null before looping.
     */
    protected ArrayList<DialogInterface.OnShowListener> showListeners;
    protected ArrayList<DialogInterface.OnDismissListener> dismissListeners;
    /**
     * Bound to the looper of the thread that constructs the fragment; postDelayed schedules work
     * on it.
     */
    protected final Handler handler = new Handler(Looper.myLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracing begin and end calls bracket each lifecycle step and pass the runtime class
        // name, so each subclass is reported under its own name.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // When the fragment is rebuilt from saved state, the default hook dismisses it at once so
        // a restored dialog does not reappear; a subclass returning false from
        // shouldDismissOnRestore keeps it.
        if (savedInstanceState != null && shouldDismissOnRestore()) {
            dismissForSavedState(true);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.daltefen.sixthtone.base.dialog.BaseDialogFragment",container);
        View view = null;
        // A layout id of -1 means no layout, and onCreateView then returns null so the fragment
        // has no content view of its own.
        if (getLayoutId() != -1) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.daltefen.sixthtone.base.dialog.BaseDialogFragment");
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every dialog is built as a PaperDialog with the fragment's theme unless a subclass
        // overrides this method.
        return new PaperDialog(getActivity(), getTheme());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.daltefen.sixthtone.base.dialog.BaseDialogFragment");
        super.onStart();
        // The dim amount is set in onStart, after the dialog window exists; with the default 0.5f
        // the content behind the dialog is dimmed by half.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setDimAmount(getDimAmount());
            // hide title bar
            View title = window.findViewById(android.R.id.title);
            // Hiding the platform title view, when the window has one, leaves only the fragment's
            // own layout visible.
            if (title != null) {
                title.setVisibility(View.GONE);
            }
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.daltefen.sixthtone.base.dialog.BaseDialogFragment");

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before setupDialog runs, so subclass overrides of setupDialog can use
        // the bound fields.
        ButterKnife.bind(this, view);

        if (usesImmersionBar()) {
            immersionBar = ImmersionBar.with(this, getDialog());
            initImmersionBar();
        }

        setupDialog(savedInstanceState);
    }

    /**
     * Makes this fragment the dialog's show listener, which is what triggers onShow, and maps the
     * back key to onBackPressed; an override that skips super loses both.
     */
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        getDialog().setOnShowListener(this);
        getDialog().setOnKeyListener((dialog, keyCode, keyEvent) -> {
            // Only the key-down event is forwarded, so one back press calls onBackPressed once
            // rather than for both down and up; returning true consumes the event, while false
            // leaves the dialog's usual back handling in place.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                return onBackPressed();
            }
            return false;
        });
    }

    protected void initImmersionBar() {
        // The navigation bar alpha reuses the window dim value, so the bar matches the dimmed
        // background.
        immersionBar.navigationBarAlpha(getDimAmount())
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the hook returns true but onViewCreated never ran,
        // so the bar was never built.
        if (usesImmersionBar() && immersionBar != null) {
            immersionBar.destroy();
        }
    }

    /**
     * Hides the soft keyboard through the dialog window's decor view, and does nothing when there
     * is no dialog or window.
     */
    public void hideKeyboard() {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                SupportHelper.hideSoftInput(window.getDecorView());
            }
        }
    }

    @Override
    public boolean isActive() {
        // Counts as active exactly while the fragment is added to an activity.
        return isAdded();
    }

    protected void postDelayed(final @NonNull Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void showLoading2() {
        
    }

    @Override
    public void hideLoading2() {
        
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // With statistics on (the default), the player helper is told to ignore the window focus
        // loss and to bind its focus view from this fragment and the current activity.
        if (isStatisticsEnabled()) {
            PlayerHelper.ignoreWindowFocusLoss();
            PlayerHelper.bindFocusViewFromFragment(this, ActivityStack.getCurrentActivity());
        }
        // Registering on show and unregistering on dismiss means that, when the event-bus hook is
        // on, a dialog sits in DialogFragmentRegistry only while it is showing.
        if (isEventBusEnabled()) {
            DialogFragmentRegistry.register(this);
        }
        // External show listeners run after the base handling, in the order they were added.
        if (showListeners != null) {
            for (DialogInterface.OnShowListener listener : showListeners){
                listener.onShow(dialog);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then unregistration, then the dismiss listeners in the
        // order they were added.
        super.onDismiss(dialog);
        if (isEventBusEnabled()) {
            DialogFragmentRegistry.unregister(this);
        }
        if (dismissListeners != null) {
            for (DialogInterface.OnDismissListener listener : dismissListeners){
                listener.onDismiss(dialog);
            }
        }
    }

    @Override
    public void dismissNowAllowingStateLoss() {
        super.dismissNowAllowingStateLoss();
        // The keyboard is hidden after the dismissal call; hideKeyboard copes with a dialog that
        // is already gone.
        hideKeyboard();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideKeyboard();
    }

    /**
     * Listeners are appended with no duplicate check, so a listener added twice runs twice on
     * every show.
     */
    public void addOnShowListener(DialogInterface.OnShowListener listener) {
        if (showListeners == null) {
            showListeners = new ArrayList<>();
        }
        showListeners.add(listener);
    }

    public void addOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dismissListeners == null) {
            dismissListeners = new ArrayList<>();
        }
        dismissListeners.add(listener);
    }

    /*以下可重写*/
    protected int getLayoutId() {
        // Returning -1 is the no-layout marker that onCreateView checks; subclasses return a
        // layout resource id instead.
        return -1;
    }

    protected boolean shouldDismissOnRestore() {
        return true;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected boolean isStatisticsEnabled() {
        return true;
    }

    protected boolean usesImmersionBar() {
        return true;
    }

    /**
     * Called for back key-down events from the key listener set in setupDialog; returning true
     * consumes the press.
     */
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAction(int actionCode) {

    }

    @Override
    public void onActionWithData(int actionCode, Object data) {

    }

    @Override
    public void onPause() {
        // The tracer is told whether the fragment is visible at the moment of pausing, before the
        // base onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.daltefen.sixthtone.base.dialog.BaseDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd("com.daltefen.sixthtone.base.dialog.BaseDialogFragment");
    }
}
