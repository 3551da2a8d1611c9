/*
 * Feeds a horizontal list of most-read cards. Each item of the given list is inflated from the
 * card layout and filled by its holder, and the router opens the item when its container is
 * clicked. The list is held by reference, not copied, so the count and positions follow whatever
 * the caller's list contains. The separate parent object supplies only the fake title shown on
 * every card.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.mostRead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.custom.view.CustomRoundAngleImageView;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.lib.image.ImageLoader;
import com.daltefen.sixthtone.lib.image.c.ImageOptions;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.router.WatermarkUtils;

import java.util.ArrayList;

public class MostReadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private ArrayList<ListContObject> items;
  private ListContObject parentCont;

  public MostReadListAdapter(Context context, ArrayList<ListContObject> list, ListContObject parent) {
    this.context = context;
    this.items = list;
    this.parentCont = parent;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    return new MostReadViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_most_read_card_view, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every view type produces a MostReadViewHolder, so this cast holds for all positions.
    MostReadViewHolder viewHolder = (MostReadViewHolder) holder;
    viewHolder.bind(items.get(position), position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  class MostReadViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cont_layout)
    ViewGroup mContLayout;
    @BindView(R.id.card_image)
    CustomRoundAngleImageView mCardImage;
    @BindView(R.id.card_water_mark_layout)
    ViewGroup mCardWaterMarkLayout;
    @BindView(R.id.card_videos_mark)
    ViewGroup mCardVideosMark;
    @BindView(R.id.card_image_set_mark)
    ViewGroup mCardImageSetMark;
    @BindView(R.id.fake_title)
    FontTextView mFakeTitle;
    @BindView(R.id.title)
    FontTextView mTitle;
    @BindView(R.id.time)
    FontTextView mTime;

    /**
     * Set on each bind; the click handler reads it, so it refers to the item last bound to this
     * recycled holder.
     */
    ListContObject cont;

    public MostReadViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @OnClick void contLayoutClick(View view){
      // Repeat clicks on the same view id inside the throttle window are ignored before any state
      // changes.
      if(CallThrottle.isRapidCall(view.getId())) return;
      // The card mode is written onto the bound object itself before it is reported and
      // dispatched, so both calls see the new value.
      cont.setCardMode("5");
      Analytics.reportChannelEvent(cont);
      AppRouter.dispatchContent(cont);
    }

    void bind(ListContObject c, int position) {
      this.cont = c;
      ImageOptions defaultImageOptions = ImageLoader.defaultOptions();
      ImageLoader.getInstance().display(c.getPic(), mCardImage, defaultImageOptions);
      // Marks are reset first because holders are recycled; without this a card could keep the
      // badge of an item bound to it earlier.
      mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
      mCardVideosMark.setVisibility(View.INVISIBLE);
      mCardImageSetMark.setVisibility(View.INVISIBLE);

      // The video mark wins when both checks could match, since the image-set check runs only in
      // the else branch.
      if(WatermarkUtils.isVideosWatermark(c.getWatermark())){
        mCardWaterMarkLayout.setVisibility(View.VISIBLE);
        mCardVideosMark.setVisibility(View.VISIBLE);
      } else if (WatermarkUtils.isImageSetWatermark(c.getWatermark())) {
        mCardWaterMarkLayout.setVisibility(View.VISIBLE);
        mCardImageSetMark.setVisibility(View.VISIBLE);
      } else {
        mCardWaterMarkLayout.setVisibility(View.INVISIBLE);
        mCardVideosMark.setVisibility(View.INVISIBLE);
        mCardImageSetMark.setVisibility(View.INVISIBLE);
      }

      // The fake title takes the parent's name on every card; MostReadListViewHolder passes a copy
      // of the child with the longest name here.
      mFakeTitle.setText(parentCont.getName());
      mTitle.setText(c.getName());
      mTime.setText(c.getPubTime());
    }
  }
}
