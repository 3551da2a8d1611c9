/*
 * Writes two small PNG files to a temporary directory, wraps them as image entries and opens the
 * atlas through its route at index 0. It then checks the page indicator and the description as the
 * pager moves. The save button is clicked only after the write-storage permission is granted. The
 * test then waits on the media scanner's list of saved paths, because the save has not finished
 * when the click returns; the copy must land under the pictures path with the source file's name.
 */
package com.daltefen.sixthtone.ui.post.atlas;

import static com.daltefen.sixthtone.ui.post.DetailScreens.open;
import static com.daltefen.sixthtone.ui.post.DetailScreens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.ImageObject;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** The image atlas opened by its route with two pictures on disk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class ImageAtlasTest {

    /**
     * Builds an entry whose URL is the absolute path of an 8x8 PNG written here, so the atlas
     * loads from local disk; the file name is what the saved copy is expected to keep.
     */
    private static ImageObject picture(File dir, String name, String desc) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageObject image = new ImageObject();
        image.setUrl(file.getAbsolutePath());
        image.setDesc(desc);
        return image;
    }

    @Test
    public void theAtlasPagesAndSavesTheShownImageToThePictures() throws Exception {
        File dir = Files.createTempDirectory("atlas").toFile();
        ArrayList<ImageObject> images = new ArrayList<>();
        images.add(picture(dir, "a.png", "first"));
        images.add(picture(dir, "b.png", "second"));
        AppRouter.openImageAtlas(0, images);
        ImageAtlasFragment atlas = open(ImageAtlasActivity.class);
        // The indicator shows a one-based position over the count: start index 0 of two images
        // reads 1/2.
        assertEquals("1/2", atlas.mTopIndicator.getText().toString());
        // A top above zero means setup has already laid the description container out at an
        // offset.
        assertTrue(atlas.mImageDescContain.getTop() > 0);

        // Moving to index 1 updates the indicator and the description at once, so no looper run is
        // needed before these asserts.
        atlas.mViewPager.setCurrentItem(1);
        assertEquals("2/2", atlas.mTopIndicator.getText().toString());
        assertEquals("second", atlas.mImageDescText.getText().toString());

        // Granted before the click so the save goes ahead rather than waiting on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        atlas.getView().findViewById(R.id.top_save).performClick();
        // Saved under the pictures path with the shown image's name, b.png, not the first one.
        File saved = new File(StoragePaths.getPicturesPath(), "b.png");
        runUntil(() -> ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertTrue(saved.length() > 0);
    }
}
