/*
 * Shows one trainer's profile inside a tab: newInstance stores an image URL, a name, trainer text
 * and a description under four Bundle keys, and init reads them back to fill four bound views. The
 * views exist only after onCreateView binds them with ButterKnife, so init, reached through
 * loadData, must run after that. The Glide image load is skipped when the URL is null, while null
 * texts go to setText as they are.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.topic.TabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播的讲师简介页面
 */

public class LBTrainerInfoFragment extends TabFragment {
  @BindView(R.id.lb_image)
  ImageView mLbImage;

  @BindView(R.id.lb_name)
  TextView mLbName;

  @BindView(R.id.lb_des)
  TextView mLbTrainerInfo;

  @BindView(R.id.lb_moreinfo)
  TextView mLbliveDes;

  private List<BaseElement> elements = new ArrayList<>();

  public static LBTrainerInfoFragment newInstance(String imgUrl, String name, String trainerInfo, String liveDes) {
    Bundle args = new Bundle();
    args.putString("imgUrl", imgUrl);
    args.putString("name", name);
    args.putString("trainerInfo", trainerInfo);
    args.putString("liveDes", liveDes);
    LBTrainerInfoFragment fragment = new LBTrainerInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void init(){
    // Expects the fragment to have been built with newInstance, which sets the arguments Bundle
    // read here.
    Bundle bundle = getArguments();
    String imgUrl = bundle.getString("imgUrl");
    String name = bundle.getString("name");
    String trainerInfo = bundle.getString("trainerInfo");
    String liveDes = bundle.getString("liveDes");
    if (imgUrl != null) {
      Glide.with(getContext()).load(imgUrl).into(mLbImage);
    }
    mLbName.setText(name);
    mLbTrainerInfo.setText(trainerInfo);
    mLbliveDes.setText(liveDes);
  }

  @Override
  protected void showEmptyStatus() {
    showStatus(StatusFactory.createNoDefault());
  }

  @Override
  public boolean isCommentListEmpty() {
    return false;
  }

  @Override
  public void loadData() {
    init();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View mView = inflater.inflate(R.layout.fragment_lb_trainerinfo, container, false);
    // The Unbinder from ButterKnife.bind is handed to TabFragment through setUnbinder rather than
    // kept in this class.
    setUnbinder(ButterKnife.bind(this, mView));
    return mView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection runs after super.onViewCreated and uses the hosting activity's component.
    getActivityComponent().inject(this);
  }
}
