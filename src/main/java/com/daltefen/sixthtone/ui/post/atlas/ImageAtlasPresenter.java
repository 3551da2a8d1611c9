/*
 * Runs the save-image request for the atlas view. loadImage starts a download and relays its
 * start, success and finish through callView to the view's loading indicator and onImageSaved.
 */
package com.daltefen.sixthtone.ui.post.atlas;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.listener.ImageListener;
import com.daltefen.sixthtone.router.StoragePaths;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ImageAtlasPresenter extends BasePresenter<ImageAtlasContract.AtlasView>
        implements ImageAtlasContract.PresenterContract {

    public ImageAtlasPresenter(ImageAtlasContract.AtlasView view) {
        super(view);
    }

    /**
     * Downloads into the pictures folder; a failed save reaches the view as an empty file, and
     * onFinish only hides the loader.
     */
    public void loadImage(String url) {
        // Downloads into the directory from StoragePaths.getPicturesPath(); the call returns a
        // Disposable for the running download.
        Disposable disposable = ImageLoader.getInstance().downloadImage(StoragePaths.getPicturesPath(),
                url,
                new ImageListener() {
                    @Override
                    public void onStart() {
                        callView(ViewCallback::showLoading2);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The file is passed through unchanged, so the view judges success from
                        // its path.
                        callView(view -> view.onImageSaved(file));
                    }

                    @Override
                    public void onFinish() {
                        callView(ViewCallback::hideLoading2);
                    }
                });
        // Tracked in the presenter's compositeDisposable together with its other subscriptions.
        compositeDisposable.add(disposable);
    }
}
