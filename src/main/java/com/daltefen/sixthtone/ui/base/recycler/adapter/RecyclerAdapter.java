package com.daltefen.sixthtone.ui.base.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.daltefen.sixthtone.bean.BaseInfo;

/**
 *
 * 封装列表公共操作的Adapter类
 */
public abstract class RecyclerAdapter<T extends BaseInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclasses inflate item views with this inflater, which is built once from the context
     * passed to the constructor.
     */
    protected Context context;
    protected LayoutInflater inflater;

    /**
     * The context must be usable by LayoutInflater.from, since it is resolved here in the
     * constructor.
     */
    public RecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Replaces the list's data.
     */
    public abstract void setData(T data);

    /**
     * Adds a further page.
     */
    public abstract void appendData(T data);

    /**
     * Marks the end of the list with its end card.
     */
    public void setNoMoreData() {
        appendEndCard();
    }

    public void onRefreshData(BaseInfo data) {
        setData((T) data);
    }

    public void onLoadMoreData(BaseInfo data) {
        appendData((T) data);
    }

    public abstract void appendEndCard();

    /**
     * 清除列表
     */
    public abstract void clear();

    /**
     * 增加一个对象
     * @param data 数据对象
     */
    public abstract void addItem(T data);

    /**
     * 移除一个对象
     * @param data 数据对象
     */
    public abstract void removeItem(T data);

}
