/*
 * Wraps a RecyclerAdapter so a list with no rows still shows one placeholder row. While the inner
 * adapter is absent or reports zero items, getItemCount returns 1 and getItemViewType returns
 * EMPTY_VIEW. onCreateViewHolder and onBindViewHolder then build and bind the empty holder.
 * Otherwise every call is passed through to the inner adapter unchanged. Observer registration and
 * attach/detach are also forwarded to the inner adapter, so its own notify calls reach the
 * RecyclerView directly. Those forwards only reach an inner adapter that is already set when the
 * call arrives.
 */
package com.daltefen.sixthtone.ui.base.recycler.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.sixthtone.R;

/**
 *
 * 封装空数据展示列表的Adapter
 */
public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type used only for the placeholder row. Negative, so it differs from the usual
     * zero-or-positive types of the inner adapter.
     */
    private static final int EMPTY_VIEW = -1024;

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * May be null. Every count and type check treats null the same as an adapter with no items.
     */
    private RecyclerAdapter recyclerAdapter;
    private int emptyLayoutRes;
    /**
     * Chooses where the click listener is attached at bind time: the whole row if true, only the
     * empty_click view if false.
     */
    private boolean clickWholeItem;
    private View.OnClickListener emptyClickListener;


    public EmptyAdapter(Context context) {
        this(context, 0);
    }

    public EmptyAdapter(Context context, int emptyLayoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.emptyLayoutRes = emptyLayoutRes;
    }

    /**
     * Redraws immediately when a non-null adapter is given. Passing null leaves the current rows
     * in place until the next notify call.
     */
    public void setRecyclerAdapter(RecyclerAdapter adapter) {
        recyclerAdapter = adapter;
        if (recyclerAdapter != null) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyClickListener(boolean clickWholeItem, View.OnClickListener listener) {
        this.clickWholeItem = clickWholeItem;
        this.emptyClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // EMPTY_VIEW only comes from getItemViewType when the inner adapter is null or empty, so
        // the else branch runs only once one is set.
        if (viewType == EMPTY_VIEW) {
            return createEmptyViewHolder(parent);
        } else {
            return recyclerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    protected EmptyViewHolder createEmptyViewHolder(@NonNull ViewGroup parent) {
        // A resource id of 0 (the one-argument constructor) falls back to the shared
        // paper_view_empty layout.
        int layoutRes = emptyLayoutRes == 0 ? R.layout.paper_view_empty : emptyLayoutRes;
        return new EmptyViewHolder(inflater.inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            bindEmptyViewHolder((EmptyViewHolder) holder);
        } else  {
            recyclerAdapter.onBindViewHolder(holder, position);
        }
    }

    protected void bindEmptyViewHolder(EmptyViewHolder holder) {
        // When the click target is a TextView, its layout text is re-read and parsed as HTML, so
        // the layout may hold simple markup such as links or bold text.
        if (holder.mEmptyClick instanceof TextView) {
            CharSequence charSequence = ((TextView) holder.mEmptyClick).getText();
            ((TextView) holder.mEmptyClick).setText(Html.fromHtml(charSequence.toString()));
        }

        if (clickWholeItem) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(view));
        } else {
            holder.mEmptyClick.setOnClickListener(view -> dispatchEmptyClick(view));
        }
    }

    private void dispatchItemClick(View view) {
        if (emptyClickListener != null) {
            emptyClickListener.onClick(view);
        }
    }

    private void dispatchEmptyClick(View view) {
        if (emptyClickListener != null) {
            emptyClickListener.onClick(view);
        }
    }

    @Override
    public int getItemCount() {
        // For example, an inner adapter with 0 items yields 1 placeholder row, while one with 5
        // items yields 5 rows and no placeholder.
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            return 1;
        }

        return recyclerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (recyclerAdapter == null || recyclerAdapter.getItemCount() == 0) {
            return EMPTY_VIEW;
        }

        return recyclerAdapter.getItemViewType(position);
    }

    /**
     * Forwarding lets notifications from the inner adapter reach the RecyclerView that observes
     * this wrapper. This only works if setRecyclerAdapter ran before this adapter was attached.
     */
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        if (recyclerAdapter != null) {
            recyclerAdapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        if (recyclerAdapter != null) {
            recyclerAdapter.unregisterAdapterDataObserver(observer);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerAdapter != null) {
            recyclerAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (recyclerAdapter != null) {
            recyclerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * Non-static, so each holder carries a reference to its adapter. ButterKnife.bind requires
     * R.id.empty_click in the chosen layout, and binding fails without it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_click) public View mEmptyClick;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
