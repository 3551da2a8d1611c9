/*
 * Fills the header card of a tones channel from the item's node. bind first sizes the static and
 * animated title views from the screen width, then passes the node and the animated title view to
 * the card layout. It then shows the node name and cover image and builds the title text as a bold
 * lowercase name followed by a regular-weight description. The view fields it uses are assigned by
 * the constructor's ButterKnife call, so bind works only on a fully constructed holder.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.fontlib.typeface.TypefaceCache;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NodeObject;
import com.daltefen.sixthtone.custom.view.ChannelHeaderLayout;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;

public class CommonTonesHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_layout)
    public ChannelHeaderLayout mCardLayout;
    @BindView(R.id.cover)
    public ImageView mCover;
    @BindView(R.id.name)
    public FontTextView mName;
    @BindView(R.id.title)
    public FontTextView mTitle;
    @BindView(R.id.animation_title)
    public TextView mAnimationTitle;

    /**
     * Item from the latest bind call; null until bind has run once.
     */
    protected ListContObject contObject;
    public CommonTonesHeaderViewHolder(View itemView) {
        super(itemView);
        // Assigns the @BindView fields through the matching _ViewBinding class; a view missing
        // from itemView or of the wrong type makes construction fail.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, ListContObject contObject) {
        this.contObject = contObject;
        NodeObject nodeObject = contObject.getNodeInfo();
        // Scales a 192-unit offset from a 375-unit-wide design to the real screen: a 750 px wide
        // screen gives 750 / 375 * 192 = 384 px, and the int cast drops any fraction.
        int mTextMarginTop = (int) (ScreenUtils.getScreenWidth() / 375f * 192);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mTitle.getLayoutParams();
        marginLayoutParams.topMargin = mTextMarginTop;
        mTitle.setLayoutParams(marginLayoutParams);

        // The animated title gets the same top margin as mTitle plus a height of 68 design units,
        // which is 136 px on a 750 px wide screen.
        ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) mAnimationTitle.getLayoutParams();
        marginLayoutParams1.topMargin = mTextMarginTop;
        marginLayoutParams1.height = (int) (ScreenUtils.getScreenWidth() / 375f * 68);
        mAnimationTitle.setLayoutParams(marginLayoutParams1);
        // Runs after both views have their new layout params, so the card layout receives the
        // already resized animated title view.
        mCardLayout.bindNodeAndTitle(nodeObject, mAnimationTitle);

        mName.setText(nodeObject.getName());
        ImageOptions imageOptions = ImageLoader.tonesCoverOptions();
        ImageLoader.getInstance().display(nodeObject.getPic(),mCover,imageOptions);
        // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so only
        // there can the Lato faces be applied per range; older versions use HTML bold instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String title = nodeObject.getNameLowercase();
            String desc = nodeObject.getDesc();
            String titleDesc = itemView.getResources().getString(R.string.tones_desc,title,desc);
            // The span bounds expect the formatted string to begin with the title and one
            // separating character before the description: for the title "tones", bold covers 0 to
            // 5 and regular runs from 6 to the end.
            int start = title.length();
            int end = titleDesc.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(titleDesc);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(itemView.getResources().getColor(R.color.C_FF333333));
            // One text color spans the whole string; the two typeface spans then split it at the
            // title.
            builder.setSpan(foregroundColorSpan,0,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TypefaceSpan typefaceSpan = new TypefaceSpan(TypefaceCache
                    .getTypeface(mTitle, itemView.getResources().getString(R.string.lato_bold)));
            builder.setSpan(typefaceSpan,0,start,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TypefaceSpan typefaceSpan1 = new TypefaceSpan(TypefaceCache
                    .getTypeface(mTitle, itemView.getResources().getString(R.string.lato_regular)));
            builder.setSpan(typefaceSpan1,start + 1,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitle.setText(builder);
        } else {
            // Same title-then-description layout, but the <b> tag only applies a bold style to the
            // view's current typeface, and the text keeps the view's own color.
            mTitle.setText(Html.fromHtml("<b>"+nodeObject.getNameLowercase()+"</b> "+nodeObject.getDesc()));
        }

    }
}
