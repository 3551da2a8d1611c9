/*
 * Shows a placeholder page. Each time its view is created, it picks one of nine fixed system
 * colours at random for the background and shows the title passed in its arguments.
 */
package com.daltefen.sixthtone.ui.main.content.frament.home.content.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;

import java.util.ArrayList;
import java.util.Random;

public class CommonFragment extends BaseFragment {

  @BindView(R.id.content_layout)
  ViewGroup mContentLayout;
  @BindView(R.id.text_view)
  TextView mTextView;

  /**
   * Shared by all instances and filled once in the static block; its size bounds the random index.
   */
  private static ArrayList<Integer> colors = new ArrayList<>();

  static {
    colors.add(android.R.color.holo_blue_bright);
    colors.add(android.R.color.holo_blue_dark);
    colors.add(android.R.color.holo_blue_light);
    colors.add(android.R.color.holo_green_dark);
    colors.add(android.R.color.holo_green_light);
    colors.add(android.R.color.holo_orange_dark);
    colors.add(android.R.color.holo_orange_light);
    colors.add(android.R.color.holo_red_dark);
    colors.add(android.R.color.holo_red_light);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_common;
  }

  @Override
  protected boolean isImmersionEnabled() {
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With nine entries nextInt(9) yields 0 to 8, so every colour in the list can be chosen and
    // the index never runs past the end.
    int randomIndex = new Random().nextInt(colors.size());
    mContentLayout.setBackgroundResource(colors.get(randomIndex));
    // Requires arguments set on the fragment; without a bundle getArguments() returns null and
    // this line throws.
    String title = getArguments().getString("key_cont_title");
    mTextView.setText(title);
  }
}
