/*
 * Backs the video picker grid with a list whose first entry is a null placeholder shown as a take
 * cell, followed by the videos, plus an ordered selection and one current video. Rows are bound
 * from this state; clicks in the holders change the current video or the selection, post EventBus
 * events built by WrapperFactory and rebind every row. Missing thumbnails are looked up in the
 * background and written back onto the item before another full refresh.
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
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.lib.mediapicker.bean.VideoItem;
import com.daltefen.sixthtone.lib.mediapicker.data.MediaDataSource;
import com.daltefen.sixthtone.router.RxUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VideoAdapter extends RecyclerView.Adapter {

    /**
     * Once setItems has run, index 0 holds null, so adapter positions match this list including
     * the take cell.
     */
    private ArrayList<VideoItem> items = new ArrayList<>();
    /**
     * Order matters here because each video's badge shows its 1-based place in this list;
     * preselected videos are copied in first and count toward maxCount.
     */
    private ArrayList<VideoItem> selectedItems = new ArrayList<>();
    private ArrayList<VideoItem> preselectedItems;
    private VideoItem currentItem;
    private int maxCount;

    public VideoAdapter(ArrayList<VideoItem> preselectedItems, int maxCount) {
        if (preselectedItems != null) {
            this.preselectedItems = preselectedItems;
            selectedItems.addAll(preselectedItems);
        }
        this.maxCount = maxCount;
    }

    /**
     * A null list is ignored; an empty list leaves currentItem unchanged and shows only the take
     * cell.
     */
    public void setItems(ArrayList<VideoItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.add(null);
            this.items.addAll(items);
            if (items.size() > 0) {
                currentItem = items.get(0);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_picker_take, parent, false);
            return new TakeHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_picker, parent, false);
            return new VideoHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHolder) {
            bindItem((VideoHolder) holder, position);
        }
    }

    private void bindItem(VideoHolder holder, int position) {
        VideoItem item = items.get(position);
        ImageLoader.getInstance().display(
                item.getThumbPath(),
                holder.image,
                new ImageOptions().setThumbnail(true));
        // Without a stored path the thumbnail is loaded in the background, stored on the item, and
        // then bound here by a full refresh.
        if (item.getThumbPath() == null) {
            holder.loadThumbnail(item);
        }
        // tv_selected is selected only for videos picked in this session and enabled only for
        // preselected ones; clickSelect reads both flags back to decide whether to add or remove.
        holder.tv_selected.setSelected(isSelected(item) && !isPreselected(item));
        holder.tv_selected.setEnabled(isPreselected(item));
        holder.tv_selected.setText(getSelectionText(item));
        holder.image_shade.setVisibility(isCurrent(item) ? View.VISIBLE : View.GONE);
        holder.duration.setText(PlayerHelper.formatDurationHms((int) item.getDuration()));
        // The tag lets the holder's click handlers find the video shown by a recycled row.
        holder.itemView.setTag(item);
    }

    private boolean isSelected(VideoItem item) {
        return selectedItems.contains(item);
    }

    /**
     * Returns the 1-based place in the selection order, or an empty string when unselected; with
     * selection [A, B], B shows "2".
     */
    private String getSelectionText(VideoItem item) {
        int index = selectedItems.indexOf(item);
        return index >= 0 ? String.valueOf(index + 1) : "";
    }

    private boolean isCurrent(VideoItem item) {
        return currentItem != null && currentItem.equals(item);
    }

    private boolean isPreselected(VideoItem item) {
        return preselectedItems != null && preselectedItems.contains(item);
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
     * The cap counts preselected videos too: with maxCount 3 and two preselected, one more can be
     * added before the toast reports the limit of 3.
     */
    private void addSelected(VideoItem item) {
        if (selectedItems.size() < maxCount) {
            selectedItems.add(item);
        } else {
            ToastUtils.showShort(R.string.media_picker_video_limit_count, maxCount);
        }
    }

    public ArrayList<VideoItem> getSelectedItems() {
        return selectedItems;
    }

    public VideoItem getCurrentItem() {
        return currentItem;
    }

    /**
     * Removes the current video from the selection whether or not it was preselected, then rebinds
     * all rows.
     */
    public void clearCurrent() {
        selectedItems.remove(currentItem);
        notifyDataSetChanged();
    }

    class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivp_duration)
        TextView duration;
        @BindView(R.id.iip_selected)
        TextView tv_selected;
        @BindView(R.id.iip_image)
        ImageView image;
        @BindView(R.id.iip_image_shade)
        View image_shade;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Makes this row current, posts the wrapped video and rebinds every row so the shade moves
         * to this one.
         */
        @OnClick(R.id.iip_image) void clickImage() {
            VideoItem item = (VideoItem) itemView.getTag();
            currentItem = item;
            EventBus.getDefault().post(WrapperFactory.wrapVideo(item));
            notifyDataSetChanged();
        }

        @OnClick(R.id.iip_selected_layout)
        void clickSelect() {
            VideoItem item = (VideoItem) itemView.getTag();
            // With neither flag set the video is added, subject to maxCount; a video picked in
            // this session is removed, and a preselected one stays selected. The row becomes
            // current either way, and a trigger event is posted before the wrapped video.
            if (!tv_selected.isSelected() && !tv_selected.isEnabled()) {
                addSelected(item);
            } else if (!isPreselected(item)) {
                selectedItems.remove(item);
            }
            currentItem = item;
            EventBus.getDefault().post(WrapperFactory.newTrigger());
            EventBus.getDefault().post(WrapperFactory.wrapVideo(item));
            notifyDataSetChanged();
        }

        /**
         * The result is applied to the item captured here, not to whatever video the row shows
         * when the lookup finishes.
         */
        void loadThumbnail(final VideoItem item) {
            RxUtils
                    .fromProducer(() -> getThumbnailPath(item))
                    .compose(RxUtils.errorToEmptyTransformer())
                    .compose(RxUtils.ioMainTransformer())
                    .subscribe(s -> applyThumbnail(item, s));
        }

        private String getThumbnailPath(VideoItem item) {
            return MediaDataSource.getVideoThumbnailPath(item.path);
        }

        private void applyThumbnail(VideoItem item, String path) throws Exception {
            item.setThumbPath(path);
            notifyDataSetChanged();
        }
    }

    class TakeHolder extends RecyclerView.ViewHolder {

        public TakeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ipt_take) void clickItem() {
            EventBus.getDefault().post(WrapperFactory.newReset());
        }
    }
}
