package com.daltefen.sixthtone.ui.post.news.data;

/**
 * Payload of the page's newsClicked bridge call, read from JSON by Gson: the item type (101 image
 * group, 102 audio, 103 video, 104 image, other a content link), its id, the index inside an image
 * group, and the item's box on the page in dp.
 */
public class NewsClickedBean {
    /**
     * Gson maps keys by field name, so renaming a field breaks parsing. A missing key leaves 0 or
     * null.
     */
    private int type;
    private String id;
    private int index;
    private float pos_x;
    private float pos_y;
    private float pos_w;
    private float pos_h;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public float getPos_x() {
        return pos_x;
    }

    public float getPos_y() {
        return pos_y;
    }

    public float getPos_w() {
        return pos_w;
    }

    public float getPos_h() {
        return pos_h;
    }
}
