/*
 * Queries the device media store through the activity's LoaderManager and turns the cursors into
 * image folders or a video list for a listener. Each load method stores its callback and starts a
 * loader by id. onCreateLoader builds the CursorLoader for that id, and onLoadFinished hands the
 * cursor to dispatchLoaderResult, which parses it and then destroys the loader. Video loading runs
 * in two steps: parseVideos fills the shared videos list, then starts the thumbnail loader, whose
 * result attaches thumbnail paths before the video listener is called. Two static helpers read a
 * frame or the rotation straight from a video file.
 */
package com.daltefen.sixthtone.lib.mediapicker.data;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.router.CacheStore;
import com.daltefen.sixthtone.router.ParseUtils;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageFolder;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageItem;
import com.daltefen.sixthtone.lib.mediapicker.bean.VideoItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "UnnecessaryInterfaceModifier"})
public class MediaDataSource implements LoaderManager.LoaderCallbacks {

    private FragmentActivity activity;
    // Column order matters because columns are read back by index. Index 6 is DATE_ADDED, which is
    // also the sort key, so rows arrive newest first.
    private final String[] imageProjection = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED
    };
    // parseVideos reads indices 0 to 8. Index 8 is _ID, which bindThumbnails later matches against
    // thumbnail VIDEO_ID values.
    private final String[] videoProjection = new String[]{
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media._ID
    };
    // Index 0 (VIDEO_ID) is used both for the sort order and for matching rows to videos.
    private final String[] thumbnailProjection = new String[]{
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.DATA
    };

    // Rebuilt on each image load. When at least one image qualifies, index 0 holds the all-images
    // folder.
    private ArrayList<ImageFolder> imageFolders = new ArrayList<>(); // 所有的图片文件夹
    // Filled by parseVideos and completed by bindThumbnails. This same list object is handed to
    // the video listener.
    private ArrayList<VideoItem> videos = new ArrayList<>(); // 所有的视频文件
    private OnImagesLoadedListener imageCallback;
    private OnVideosLoadedListener videoCallback;

    public MediaDataSource(FragmentActivity activity) {
        this.activity = activity;
    }

    // Loader id 0 routes the result to parseImages, which reports through the callback stored
    // here.
    public void loadImages(OnImagesLoadedListener callback) {
        this.imageCallback = callback;
        activity.getSupportLoaderManager().initLoader(0, null, this);
    }

    public void loadVideos(OnVideosLoadedListener callback) {
        this.videoCallback = callback;
        activity.getSupportLoaderManager().initLoader(1, null, this);
    }

    // Id 3 is the thumbnail query. It is started only from parseVideos, so thumbnails are bound
    // after the videos list is filled.
    protected void loadThumbnails() {
        activity.getSupportLoaderManager().initLoader(3, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader cursorLoader = null;
        //扫描图片
        if (id == 0) {
            cursorLoader = new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageProjection, null, null, imageProjection[6] + " DESC");
        }
        //扫描视频
        if (id == 1) {
            cursorLoader = new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoProjection, null, null, videoProjection[6] + " DESC");
        }
        //扫描缩略图
        if (id == 3) {
            // Only MINI_KIND thumbnails are selected, and the kind is passed as a selection
            // argument.
            cursorLoader = new CursorLoader(activity, MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbnailProjection, MediaStore.Video.Thumbnails.KIND + "=?", new String[]{String.valueOf(MediaStore.Video.Thumbnails.MINI_KIND)}, thumbnailProjection[0] + " DESC");
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        dispatchLoaderResult(loader, (Cursor) o);
    }

    // The loader is destroyed after parsing. A later initLoader with the same id then creates a
    // new loader and runs a fresh query, instead of getting back the finished loader.
    public void dispatchLoaderResult(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == 0) {
            parseImages(data);
        }
        if (loader.getId() == 1) {
            parseVideos(data);
        }
        if (loader.getId() == 3) {
            bindThumbnails(data);
        }
        activity.getSupportLoaderManager().destroyLoader(loader.getId());
    }

    // Groups rows into folders by parent directory. A row is skipped when its file no longer
    // exists, and dropped from both lists when its width or height is not positive. Example: rows
    // a/1.jpg, b/2.jpg, a/3.jpg give folder a [1,3] with cover 1, folder b [2] with cover 2, and
    // an all-images folder [1,2,3] inserted first.
    private void parseImages(Cursor data) {
        imageFolders.clear();
        if (data != null) {
            ArrayList<ImageItem> images = new ArrayList<>();
            while (data.moveToNext()) {//查询数据
                String imageName = data.getString(data.getColumnIndexOrThrow(imageProjection[0]));
                String imagePath = data.getString(data.getColumnIndexOrThrow(imageProjection[1]));
                if (!FileUtils.isFileExists(imagePath)) {
                    continue;
                }
                ImageItem tempImage = new ImageItem();
                tempImage.name = imageName;
                tempImage.path = imagePath;
                tempImage.size = data.getLong(data.getColumnIndexOrThrow(imageProjection[2]));
                tempImage.width = data.getInt(data.getColumnIndexOrThrow(imageProjection[3]));
                tempImage.height = data.getInt(data.getColumnIndexOrThrow(imageProjection[4]));
                tempImage.mimeType = data.getString(data.getColumnIndexOrThrow(imageProjection[5]));
                tempImage.addTime = data.getLong(data.getColumnIndexOrThrow(imageProjection[6]));
                if (tempImage.width > 0 && tempImage.height > 0) {
                    images.add(tempImage);
                    File imageFile = new File(imagePath);
                    File imageParentFile = imageFile.getParentFile();
                    ImageFolder folder = new ImageFolder();
                    folder.name = imageParentFile.getName();
                    folder.path = imageParentFile.getAbsolutePath();
                    // contains and indexOf use ImageFolder.equals, which matches on path and name.
                    // That lets a freshly built folder find the existing entry for the same
                    // directory.
                    if (!imageFolders.contains(folder)) {
                        ArrayList<ImageItem> imageList = new ArrayList<>();
                        imageList.add(tempImage);
                        folder.cover = tempImage;
                        folder.images = imageList;
                        imageFolders.add(folder);
                    } else {
                        imageFolders.get(imageFolders.indexOf(folder)).images.add(tempImage);
                    }
                }
            }

            // The all-images folder is added only when at least one image qualified. Otherwise the
            // listener receives an empty list.
            if (data.getCount() > 0 && images.size() > 0) {
                ImageFolder allImagesFolder = new ImageFolder();
                allImagesFolder.name = activity.getString(R.string.media_picker_all_image);
                allImagesFolder.path = "/";
                allImagesFolder.cover = images.get(0);
                allImagesFolder.images = images;
                imageFolders.add(0, allImagesFolder);
            }
        }
        // Also reached when the cursor is null, and then the list is empty.
        imageCallback.onFoldersLoaded(imageFolders);
    }

    // Videos are filtered only by file existence, not by size. No listener is called here; the
    // video listener hears about the result only after the thumbnail query finishes.
    private void parseVideos(Cursor data) {
        videos.clear();
        if (data != null) {
            while (data.moveToNext()) {//查询数据
                String videoName = data.getString(data.getColumnIndexOrThrow(videoProjection[0]));
                String videoPath = data.getString(data.getColumnIndexOrThrow(videoProjection[1]));
                if (!FileUtils.isFileExists(videoPath)) {
                    continue;
                }
                VideoItem tempVideo = new VideoItem();
                tempVideo.name = videoName;
                tempVideo.path = videoPath;
                tempVideo.size = data.getLong(data.getColumnIndexOrThrow(videoProjection[2]));
                tempVideo.width = data.getInt(data.getColumnIndexOrThrow(videoProjection[3]));
                tempVideo.height = data.getInt(data.getColumnIndexOrThrow(videoProjection[4]));
                tempVideo.mimeType = data.getString(data.getColumnIndexOrThrow(videoProjection[5]));
                tempVideo.addTime = data.getLong(data.getColumnIndexOrThrow(videoProjection[6]));
                tempVideo.duration = data.getLong(data.getColumnIndexOrThrow(videoProjection[7]));
                tempVideo.id = data.getLong(data.getColumnIndexOrThrow(videoProjection[8]));
                videos.add(tempVideo);
            }
        }
        loadThumbnails();
    }

    // Each thumbnail row goes to the first video with the same id. A video with no matching row
    // keeps whatever thumbnail path it had. The nested scan costs rows times videos.
    private void bindThumbnails(Cursor data) {
        while (data.moveToNext()) {
            long videoId = data.getLong(data.getColumnIndexOrThrow(thumbnailProjection[0]));
            String thumbnailPath = data.getString(data.getColumnIndexOrThrow(thumbnailProjection[1]));
            for (VideoItem video : videos) {
                if (video.getId() == videoId) {
                    video.setThumbPath(thumbnailPath);
                    break;
                }
            }
        }
        videoCallback.onVideosLoaded(videos);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        LogUtils.d("MediaDataSource", "onLoaderReset");
    }

    public interface OnImagesLoadedListener {
        public void onFoldersLoaded(ArrayList<ImageFolder> folders);
    }

    public interface OnVideosLoadedListener {
        public void onVideosLoaded(ArrayList<VideoItem> videos);
    }

    // Returns the cached JPEG for the video, keyed by the video path, and creates it from a frame
    // on first use. If no frame can be read, the returned path points to a cache file that does
    // not exist, so callers should check for it.
    public static String getVideoThumbnailPath(String videoLocalPath) {
        CacheUtils cacheUtils = CacheStore.getTempCache();
        File cacheFile = cacheUtils.getFile(videoLocalPath,".jpg");
        if (!cacheFile.exists()) {
            // 创建缩略图
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(videoLocalPath);
            try {
                Bitmap bitmap = media.getFrameAtTime();
                media.release();
                if (bitmap == null) {
                    return cacheFile.getPath();
                }
                // The frame is first written at JPEG quality 80 to a temp file named by the path
                // hash. It is then stored in the cache, and the cache file is looked up again so
                // the returned path points into the cache.
                File tempFile = new File(CacheStore.getTempDir(),videoLocalPath.hashCode()+".jpg");
                FileOutputStream fos = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
                cacheUtils.putFile(videoLocalPath,".jpg",tempFile);
                cacheFile = cacheUtils.getFile(videoLocalPath,".jpg");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cacheFile.getPath();
    }

    // Returns 0 when the SDK is below 17, when the rotation key is absent or not numeric, or when
    // reading throws.
    public static int getVideoRotation(String videoLocalPath){
        int rotation = 0;
        try {
            if (Build.VERSION.SDK_INT >= 17){
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                retr.setDataSource(videoLocalPath);
                // Non-numeric or missing values become 0.
                rotation = ParseUtils.parseIntOrZero(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                retr.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotation;
    }


}
