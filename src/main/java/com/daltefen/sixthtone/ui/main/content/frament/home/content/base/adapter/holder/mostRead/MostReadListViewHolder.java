package com.daltefen.sixthtone.ui.main.content.frament.home.content.base.adapter.holder.mostRead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.custom.view.MostReadLayout;

import java.util.ArrayList;

public class MostReadListViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.card_layout)
  public ViewGroup mCardLayout;
  @BindView(R.id.title)
  public FontTextView mTitle;
  @BindView(R.id.card_recycler_view)
  public HorizontalRecyclerView mCardRecyclerView;

  @BindView(R.id.most_read_layout)
  public MostReadLayout mMostReadLayout;

  private ListContObject cont;

  public MostReadListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    mCardRecyclerView.setFocusableInTouchMode(false);
  }

  public void bind(Context context, ListContObject cont) {
    this.cont = cont;
    mTitle.setText(cont.getName());
    ArrayList<ListContObject> list = cont.getChildList();
    // With no children the inner list is emptied, so a recycled holder drops its previous cards.
    if (list == null) list = new ArrayList<>();
    // The child with the longest name is passed on; its name fills every card's fake title
    ListContObject longCont = new ListContObject();
    int length = 0;
    // Only a strictly longer name replaces the current pick, so on a tie the first child wins; a
    // child with a null name throws here.
    for (ListContObject lc : list) {
      if (length < lc.getName().length()) {
        length = lc.getName().length();
        longCont = lc.clone();
      }
    }

    // The layout manager is created only on first bind; every bind sets a new adapter so the
    // longest-name object matches the new item list.
    if (mCardRecyclerView.getAdapter() == null) {
      RecyclerView.LayoutManager layoutManager =
          new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
      mCardRecyclerView.setLayoutManager(layoutManager);
      mCardRecyclerView.setNestedScrollingEnabled(false);
    }
    mCardRecyclerView.setAdapter(new MostReadListAdapter(itemView.getContext(), list, longCont));
    // The scroll layout is attached only when there are three or more cards; smaller lists are
    // never attached.
    if(list.size() >= 3){
      mMostReadLayout.attachContentRecyclerView(mCardRecyclerView);
    }
  }
}
