/*
 * Connects SumiaoViewHolder's fields to the row's views by id, wires its click handlers, and
 * undoes both in unbind. The constructor finds each view in source, casts it to the field's type
 * and stores it on the target. The four clickable views also get a DebouncingOnClickListener whose
 * doClick runs the holder's handler between NBSActionInstrumentation enter and exit calls. Those
 * four views are kept in their own fields so unbind can remove exactly their listeners. unbind may
 * run only once, because a second call finds target cleared and throws.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class SumiaoViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which also makes it the marker that the bindings are still live.
     */
    private SumiaoViewHolder target;
    /**
     * Views that received listeners, held only so unbind can detach them.
     */
    private View cardLayoutView;
    private View imageContainerView;
    private View userNameView;
    private View careerView;

    public SumiaoViewHolder_ViewBinding(final SumiaoViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and this description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        // castView checks the found view against ViewGroup and names the field if it is of another
        // type.
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = view;
        // The debouncing listener runs before the holder's own CallThrottle check, so a tap must
        // pass both filters before anything is routed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The holder's handler runs between the enter and exit calls; if the handler
                // throws, the exit call is not reached.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The image container, user name and career views all call onImageContainerClick, matching
        // the three ids in its @OnClick.
        view = Utils.findRequiredView(source, R.id.image_container, "field 'mImageContainer' and method 'onImageContainerClick'");
        target.mImageContainer = Utils.castView(view, R.id.image_container, "field 'mImageContainer'", ViewGroup.class);
        imageContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onImageContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // mUserImage has no click handler, so it is found and cast in one call and is not kept for
        // unbind.
        target.mUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'mUserImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onImageContainerClick'");
        target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", FontTextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onImageContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.career, "field 'mCareer' and method 'onImageContainerClick'");
        target.mCareer = Utils.castView(view, R.id.career, "field 'mCareer'", FontTextView.class);
        careerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onImageContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", FontTextView.class);
    }

    @CallSuper
    public void unbind() {
        SumiaoViewHolder target = this.target;
        // A repeat call throws IllegalStateException here instead of dereferencing view fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so the check above trips on every later call.
        this.target = null;

        // Nulling the holder's fields leaves it with no references to the row's views.
        target.mCardLayout = null;
        target.mImageContainer = null;
        target.mUserImage = null;
        target.mUserName = null;
        target.mTime = null;
        target.mCareer = null;
        target.mTitle = null;

        // Each listener is removed before its field is cleared, so these views stop calling into
        // the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
        imageContainerView.setOnClickListener(null);
        imageContainerView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        careerView.setOnClickListener(null);
        careerView = null;
    }
}
