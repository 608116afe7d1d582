package com.cyridor.yun.meteor.page;

import com.cyridor.yun.major.adunit.meteorcore.R;

/**
 * info: 插屏视频fragment
 */
public class InterstitialFragment extends BaseVideoFragment {

  @Override
  public int getLayoutId() {
    return R.layout.meteor_interstitial;
  }

  /**
   * 控制跳过按钮弹出的时间
   */
  @Override
  public boolean isSkippable(long currentPosition, long totalDuration) {
    return totalDuration >= 5 * 1000 && currentPosition >= 5 * 1000;
  }

  @Override
  public boolean isRewardReached(long currentPosition, long totalDuration) {
    return false;
  }

}
