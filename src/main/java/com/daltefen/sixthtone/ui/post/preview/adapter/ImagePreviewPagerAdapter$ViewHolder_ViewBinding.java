/*
 * Fills a pager page holder's photo and loading views from the item layout, and nulls them again
 * in unbind.
 */
package com.daltefen.sixthtone.ui.post.preview.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.daltefen.sixthtone.R;

public class ImagePreviewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImagePreviewPagerAdapter.ViewHolder target;

    public ImagePreviewPagerAdapter$ViewHolder_ViewBinding(ImagePreviewPagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in the item layout with these types, otherwise construction throws.
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ImagePreviewPagerAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;
        target.mLoadingView = null;

    }
}
