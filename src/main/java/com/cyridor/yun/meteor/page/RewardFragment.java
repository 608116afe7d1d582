package com.cyridor.yun.meteor.page;

public class RewardFragment extends BaseVideoFragment {

    @Override
    public boolean isSkippable(long playedDuration, long videoDuration) {
        return videoDuration >= 30000L && playedDuration >= 30000L;
    }
}
