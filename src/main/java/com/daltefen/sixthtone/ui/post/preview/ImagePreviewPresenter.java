/*
 * Downloads one image into the pictures directory and reports to the preview view at each stage:
 * loading is shown at start, the saved file is passed on success, and loading is hidden at finish.
 * Each download's Disposable joins compositeDisposable, which ties it to the presenter's lifetime.
 */
package com.daltefen.sixthtone.ui.post.preview;

import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.listener.ImageListener;
import com.daltefen.sixthtone.router.StoragePaths;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ImagePreviewPresenter extends BasePresenter<ImagePreviewContract.View2> implements ImagePreviewContract.Presenter {
    public ImagePreviewPresenter(ImagePreviewContract.View2 view) {
        super(view);
    }

    public void saveImage(String url) {
        // Each call starts a separate download and adds its own Disposable.
        Disposable disposable = ImageLoader.getInstance().downloadImage(StoragePaths.getPicturesPath(), url, new ImageListener() {
            @Override
            public void onStart() {
                callView(ViewCallback::showLoading2);
            }

            @Override
            public void onSuccess(File path) {
                callView(view -> view.onImageSaved(path));
            }

            @Override
            public void onFinish() {
                callView(ViewCallback::hideLoading2);
            }
        });
        compositeDisposable.add(disposable);
    }
}
