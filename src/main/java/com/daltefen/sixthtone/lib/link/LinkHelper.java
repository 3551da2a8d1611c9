/*
 * Defines LinkData, the Parcelable record that link-handling activities fill, either from a
 * MobLink scene or from URI query parameters, and pass to AppRouter.openLink. It carries four
 * nullable strings: content type, option type, content id and cid. Because the record crosses
 * activity boundaries through a Parcel, the constructor that reads a Parcel and writeToParcel must
 * keep the same field order.
 */
package com.daltefen.sixthtone.lib.link;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mob.moblink.Scene;

public class LinkHelper {

  /**
   * 链接跳转参数。
   */
  public static class LinkData implements Parcelable {
    /**
     * 内容类型
     */
    public String contentType;
    /**
     * 跳转类型
     */
    public String optionType;
    /**
     * 内容ID
     */
    public String contentId;
    /**
     * Filled from the scene parameter "cid" or the "cid" query parameter, and may stay null.
     */
    public String cid;

    /**
     * Leaves every field null; callers assign the public fields directly.
     */
    public LinkData() {
    }

    /**
     * Reads the scene keys "contType", "optType", "contId" and "cid", which differ from the field
     * names; a missing key leaves the field null, and a non-String value fails the cast with
     * ClassCastException.
     */
    public LinkData(Scene scene) {
      this.contentType = (String) scene.params.get("contType");
      this.optionType = (String) scene.params.get("optType");
      this.contentId = (String) scene.params.get("contId");
      this.cid = (String) scene.params.get("cid");
    }

    /**
     * TextUtils.equals treats null safely, so a null optionType returns false and does not throw.
     */
    public boolean isOptTypeOne() {
      return TextUtils.equals(optionType, "1");
    }

    /**
     * Reads the fields in the order writeToParcel writes them (contentType, optionType, contentId,
     * cid), so changing one method means changing the other.
     */
    protected LinkData(Parcel in) {
      contentType = in.readString();
      optionType = in.readString();
      contentId = in.readString();
      cid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(contentType);
      dest.writeString(optionType);
      dest.writeString(contentId);
      dest.writeString(cid);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Android requires this static CREATOR to rebuild LinkData from a Parcel, for example from an
     * Intent extra.
     */
    public static final Creator<LinkData> CREATOR = new Creator<LinkData>() {
      @Override
      public LinkData createFromParcel(Parcel in) {
        return new LinkData(in);
      }

      @Override
      public LinkData[] newArray(int size) {
        return new LinkData[size];
      }
    };

    @Override
    public String toString() {
      // The labels use the scene parameter keys rather than the field names.
      return "LinkData{" +
          "contType='" + contentType + '\'' +
          ", optType='" + optionType + '\'' +
          ", contId='" + contentId + '\'' +
          ", cid='" + cid + '\'' +
          '}';
    }
  }
}
