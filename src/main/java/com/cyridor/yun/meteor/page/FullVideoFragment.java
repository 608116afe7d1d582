package com.cyridor.yun.meteor.page;

public class FullVideoFragment extends BaseVideoFragment {

  @Override
  public boolean isSkippable(long currentPosition, long totalDuration) {
    return totalDuration >= 5 * 1000 && currentPosition >= 5 * 1000;
  }

  @Override
  public boolean isRewardReached(long currentPosition, long totalDuration) {
    return false;
  }
}
