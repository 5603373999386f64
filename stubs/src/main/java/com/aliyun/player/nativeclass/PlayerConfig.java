// Stand-in for AliPlayer's PlayerConfig: the network and buffer settings of a player.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout;
    public int mNetworkRetryCount;
    public int mMaxBufferDuration;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
    public int mStopBufferLimit;
    public int mStartBufferLimit;
    public boolean mClearFrameWhenStop;
    public long mMaxBackwardBufferDurationMs;
}
