/*
 * Backs an image picker grid whose first cell is a take-photo button, followed by image cells. It
 * tracks two things: an ordered list of picked images, capped at maxCount and shown as 1-based
 * numbers on each cell, and one current image marked with a shade. Taps change this state, post
 * wrapper events on EventBus for other listeners and redraw the whole grid.
 */
package com.daltefen.sixthtone.lib.mediapicker.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImageAdapter extends RecyclerView.Adapter {

    private ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * Order is pick order, and a cell's badge number is its index here plus one.
     */
    private ArrayList<ImageItem> selectedItems = new ArrayList<>();
    /**
     * The image shown with a shade, whether or not it is picked.
     */
    private ImageItem selectedImage;
    private int maxCount;

    /**
     * Earlier picks are copied in, so they count toward the limit from the start.
     */
    public ImageAdapter(ArrayList<ImageItem> alreadyItems, int limit) {
        if (alreadyItems != null) selectedItems.addAll(alreadyItems);
        maxCount = limit;
    }

    public void setItems(ArrayList<ImageItem> items) {
        if (items != null) {
            this.items.clear();
            // a null entry at the front stands for the take-photo cell
            this.items.add(null);
            this.items.addAll(items);
            // The current image starts as the first real image, taken from the argument list, so
            // that list must not be empty.
            this.selectedImage = items.get(0);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 4 comes from getItemViewType for the null take-photo entry; every other type gets
        // an image cell.
        if (viewType == 4) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker_take, parent, false);
            viewHolder = new TakeHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker, parent, false);
            viewHolder = new ImageHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The take-photo cell has nothing to bind.
        if (holder instanceof ImageHolder)
            bindImage((ImageHolder) holder, position);
    }

    private void bindImage(ImageHolder holder, int position) {
        ImageItem item = items.get(position);
        ImageLoader.getInstance().display(item.getSource(), holder.image, ImageLoader.sourceCacheOptions());
        // The badge's selected state also decides what clickSelect does on the next tap.
        holder.tv_selected.setSelected(isSelected(item));
        holder.tv_selected.setText(getSelectionIndex(item));
        holder.image_shade.setVisibility(getShadeVisibility(item));
        holder.itemView.setTag(item);
    }

    private boolean isSelected(ImageItem item) {
        return selectedItems.contains(item);
    }

    /**
     * For example, with picks [A, B], B shows "2", A shows "1" and an unpicked image shows
     * nothing.
     */
    private String getSelectionIndex(ImageItem item) {
        int index = selectedItems.indexOf(item);
        if (index >= 0)
            return String.valueOf(index + 1);
        else
            return "";
    }

    private boolean isCurrent(ImageItem item) {
        return selectedImage != null && selectedImage.equals(item);
    }

    private int getShadeVisibility(ImageItem item) {
        return isCurrent(item) ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 4 : 8;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the adapter's own list, so changes made by a caller alter the picks.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        return selectedItems;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iip_image)
        ImageView image;
        @BindView(R.id.iip_selected)
        TextView tv_selected;
        @BindView(R.id.iip_image_shade)
        View image_shade;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Toggles the pick based on the badge's selected state. At the limit a new pick is refused
         * with a toast, yet the tapped image still becomes current. Afterwards a marker and the
         * image (flag false) are posted, and the full refresh renumbers the badges: unpicking A
         * from [A, B] turns B's "2" into "1".
         */
        @OnClick
        void clickSelect() {
            ImageItem item = (ImageItem) itemView.getTag();
            if (!tv_selected.isSelected()) {
                if (selectedItems.size() < maxCount) {
                    selectedItems.add(item);
                    tv_selected.setSelected(true);
                } else {
                    ToastUtils.showShort(R.string.media_picker_image_limit, maxCount);
                }
            } else {
                selectedItems.remove(item);
                tv_selected.setSelected(false);
            }
            selectedImage = item;
            EventBus.getDefault().post(WrapperFactory.newMarker());
            EventBus.getDefault().post(WrapperFactory.wrapImage(selectedImage, false));
            notifyDataSetChanged();
        }

        /**
         * Makes the tapped image current without changing the picks, and posts it with the flag
         * true.
         */
        @OnClick
        void clickImage() {
            selectedImage = (ImageItem) itemView.getTag();
            EventBus.getDefault().post(WrapperFactory.wrapImage(selectedImage, true));
            notifyDataSetChanged();
        }
    }

    class TakeHolder extends RecyclerView.ViewHolder {
        public TakeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The take signal is posted only while fewer than maxCount images are picked; otherwise
         * the limit toast is shown.
         */
        @OnClick
        void clickItem() {
            if (selectedItems.size() < maxCount)
                EventBus.getDefault().post(WrapperFactory.newSignal());
            else
                ToastUtils.showShort(R.string.media_picker_image_limit, maxCount);
        }
    }
}
