package com.daltefen.sixthtone.ui.post.atlas;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltefen.sixthtone.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts the image atlas of the images and start index in the route's extras.
 */
@Route(path = "/post/atlas/ImageAtlasActivity")
public class ImageAtlasActivity extends SingleFragmentActivity<ImageAtlasFragment> {

    @Override
    protected Class<ImageAtlasFragment> getFragmentClass() {
        return ImageAtlasFragment.class;
    }

    @Override
    protected ImageAtlasFragment createFragment() {
        // Without the extras the atlas opens at index 0 with a null image list.
        return ImageAtlasFragment.newInstance(getIntent().getIntExtra("key_start_index", 0),
                getIntent().getParcelableArrayListExtra("key_image_objects"));
    }
}
