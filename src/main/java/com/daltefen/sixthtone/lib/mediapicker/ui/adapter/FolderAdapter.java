/*
 * Lists image folders, with each row showing the first image's thumbnail, the folder name, its
 * image count and a marker on the selected folder. setFolders replaces the list while keeping the
 * selection. A row tap posts the folder on EventBus and then marks it selected locally. Selection
 * is compared with equals, so the selected folder may be a different instance from the list entry.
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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.event.WrapperFactory;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageFolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FolderAdapter extends RecyclerView.Adapter {

    private ArrayList<ImageFolder> folders = new ArrayList<>();
    private ImageFolder selectedFolder;

    /**
     * A null list is ignored. An existing selection is moved to the equal folder in the new list,
     * or to the last match if several are equal; with no match it stays as before. With no
     * selection the first folder is chosen, so the list must then be non-empty.
     */
    public void setFolders(ArrayList<ImageFolder> folders) {
        if (folders != null) {
            this.folders.clear();
            this.folders.addAll(folders);
            if (selectedFolder != null)
                for (ImageFolder folder : folders)
                    if (folder.equals(selectedFolder))
                        this.selectedFolder = folder;
            if (selectedFolder == null)
                selectedFolder = folders.get(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Refreshes only when the selection actually changes. The folder must not be null, since
     * equals is called on it.
     */
    public void selectFolder(ImageFolder folder) {
        if (!folder.equals(selectedFolder)) {
            this.selectedFolder = folder;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_folder, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageFolder item = folders.get(position);

        viewHolder.v_selected.setVisibility(item.equals(selectedFolder) ? View.VISIBLE : View.GONE);
        // Uses the first image as the thumbnail, so every folder needs at least one image.
        ImageLoader.getInstance().display(item.getImages().get(0).path, viewHolder.image
                , new ImageOptions().setThumbnail(true));
        viewHolder.tv_name.setText(item.getName());
        viewHolder.tv_count.setText(String.valueOf(item.getImages().size()));

        // The tag tells the shared click handler which folder this recycled row holds now.
        viewHolder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public ImageFolder getSelectedFolder() {
        return selectedFolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iif_image)
        ImageView image;
        @BindView(R.id.iif_name)
        TextView tv_name;
        @BindView(R.id.iif_count)
        TextView tv_count;
        @BindView(R.id.iif_selected)
        View v_selected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // Both paths call onClickEventExit so that each enter call is paired with an exit.
            if (CallThrottle.isRapidCall(v.getId())) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            ImageFolder folder = (ImageFolder) v.getTag();
            // The event is posted before the local selection changes.
            EventBus.getDefault().post(WrapperFactory.wrapFolder(folder));
            selectFolder(folder);
            NBSActionInstrumentation.onClickEventExit();
        }

    }
}
