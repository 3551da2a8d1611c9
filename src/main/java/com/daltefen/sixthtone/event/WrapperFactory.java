package com.daltefen.sixthtone.event;

import com.daltefen.sixthtone.lib.mediapicker.bean.ImageFolder;
import com.daltefen.sixthtone.lib.mediapicker.bean.ImageItem;
import com.daltefen.sixthtone.lib.mediapicker.bean.VideoItem;

import java.util.ArrayList;

/**
 * Wraps plain values as EventBus events, one wrapper type per kind of value.
 */
public class WrapperFactory {

    /**
     * The wrapper constructors are package-private, so code in other packages builds wrappers
     * through these methods.
     */
    public static StringWrapper wrapString(String text) {
        return new StringWrapper(text);
    }

    public static IntWrapper wrapInt(int value) {
        return new IntWrapper(value);
    }

    /**
     * The list is stored as given without copying, so later changes to it show through the event.
     */
    public static ListWrapper wrapList(ArrayList<String> items) {
        return new ListWrapper(items);
    }

    /**
     * EventBus delivers by class, so each kind of value needs its own wrapper type.
     */
    public static class StringWrapper {
        public final String text;

        StringWrapper(String text) {
            this.text = text;
        }
    }

    public static class IntWrapper {
        public final int value;

        IntWrapper(int value) {
            this.value = value;
        }
    }

    public static class ListWrapper {
        public final ArrayList<String> items;

        ListWrapper(ArrayList<String> items) {
            this.items = items;
        }
    }

    public static FolderWrapper wrapFolder(ImageFolder folder) {
        return new FolderWrapper(folder);
    }

    public static ImageWrapper wrapImage(ImageItem image, boolean selected) {
        return new ImageWrapper(image, selected);
    }

    public static VideoWrapper wrapVideo(VideoItem video) {
        return new VideoWrapper(video);
    }

    /**
     * Each call returns a new empty event; subscribers match on its type alone.
     */
    public static MarkerWrapper newMarker() {
        return new MarkerWrapper();
    }

    public static SignalWrapper newSignal() {
        return new SignalWrapper();
    }

    public static ResetWrapper newReset() {
        return new ResetWrapper();
    }

    public static TriggerWrapper newTrigger() {
        return new TriggerWrapper();
    }

    /** The media picker's chosen folder. */
    public static class FolderWrapper {
        public final ImageFolder folder;

        FolderWrapper(ImageFolder folder) {
            this.folder = folder;
        }
    }

    /** An image to preview in the media picker; selected when it was just picked. */
    public static class ImageWrapper {
        public final ImageItem image;
        public final boolean selected;

        ImageWrapper(ImageItem image, boolean selected) {
            this.image = image;
            this.selected = selected;
        }
    }

    /** A video to preview in the media picker. */
    public static class VideoWrapper {
        public final VideoItem video;

        VideoWrapper(VideoItem video) {
            this.video = video;
        }
    }

    /** The image selection changed. */
    public static class MarkerWrapper {
    }

    /** Take a photo. */
    public static class SignalWrapper {
    }

    /** Take a video. */
    public static class ResetWrapper {
    }

    /** The video selection changed. */
    public static class TriggerWrapper {
    }
}
