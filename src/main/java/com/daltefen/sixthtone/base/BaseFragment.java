/*
 * Gives each screen fragment a base that keeps its host context and binds and releases its views
 * with the view lifecycle. It also posts work on the main thread and maps the fragment library's
 * visibility, lazy-start and back callbacks onto empty hooks. View-bound state is made in
 * onViewCreated and released in onDestroyView, together with any runnables still queued on the
 * handler.
 */
package com.daltefen.sixthtone.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The screens' fragment. The order every subclass relies on:
 * onCreate runs initData before it returns (presenters built right after read what it set up);
 * onViewCreated binds the views, sets up the bars, then runs initViews, initView, initListeners,
 * onViewCreated(Bundle) and onViewCreated2;
 * the first time it is visible onInitialize runs; onStart/onStop register and unregister
 * (registerBus, registerEventBus, bindListeners); becoming visible or hidden calls
 * onVisible and onVisibleToUser (or their opposites). The several names are those the subclasses
 * use for the same places.
 */
public abstract class BaseFragment extends SupportFragment implements ViewCallback {

    protected Context context;
    protected FragmentActivity activity;
    protected ImmersionBar immersionBar;
    private Unbinder unbinder;
    /**
     * Bound to the main looper, so runnables given to postOnUi run on the UI thread whichever
     * thread posts them; its queue is emptied in onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast means the host must be a FragmentActivity, since any other context throws
        // ClassCastException here; finishPage relies on this field.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so initData sees the arguments and saved state but no views
        // yet.
        initData(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so every hook called below already has its bound views.
        unbinder = ButterKnife.bind(this, view);
        // Subclasses that return false leave immersionBar null, which onDestroyView checks for.
        if (isImmersionEnabled()) {
            immersionBar = ImmersionBar.with(this);
            initImmersionBar();
        }
        initViews(savedInstanceState);
        initView(savedInstanceState);
        initListeners(savedInstanceState);
        onViewCreated(savedInstanceState);
        onViewCreated2(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected boolean isImmersionEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        immersionBar.init();
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListeners(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onViewCreated2(Bundle savedInstanceState) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onInitialize(savedInstanceState);
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart is paired with the unregister calls in onStop, so a fragment that is
        // stopped and started again registers anew each time.
        registerBus();
        registerEventBus();
        bindListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterBus();
        unregisterEventBus();
        unbindListeners();
    }

    public void registerBus() {
    }

    public void unregisterBus() {
    }

    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    public void bindListeners() {
    }

    public void unbindListeners() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
        onVisibleToUser();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInvisible();
        onInvisibleToUser();
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onVisibleToUser() {
    }

    public void onInvisibleToUser() {
    }

    public boolean isUserVisible() {
        return isSupportVisible();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true tells the fragment library the press was used; the default false passes
        // it on.
        return onBackPressed();
    }

    /** Back was pressed while this fragment is shown; true if it used the press. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every runnable and message still queued from postOnUi and
        // postOnUiDelayed, so none of them touches views after they are gone.
        handler.removeCallbacksAndMessages(null);
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // unbinder is set in onViewCreated, so this expects the view to have been created.
        unbinder.unbind();
    }

    public boolean isDestroyed() {
        // Also true before the fragment is first added, not only after removal.
        return !isAdded();
    }

    protected void finishPage() {
        // Uses the activity stored in onAttach, so the fragment must have been attached.
        activity.finish();
    }

    /** Takes this fragment off its back stack (or leaves its activity). */
    public void pressBack() {
        pop();
    }

    public void addFragments(int containerId, int showPosition, ISupportFragment... fragments) {
        loadMultipleRootFragment(containerId, showPosition, fragments);
    }

    public void showFragment(ISupportFragment fragment) {
        showHideFragment(fragment);
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    public void showKeyboard(View view) {
        showSoftInput(view);
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public void postOnUi(Runnable runnable) {
        handler.post(runnable);
    }

    public void postOnUiDelayed(Runnable runnable, long delayMillis) {
        // The delay is in milliseconds; the runnable is dropped if the view is destroyed first.
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }
}
