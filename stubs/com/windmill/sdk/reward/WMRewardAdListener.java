// Stand-in for the WindMill ad SDK's rewarded video listener (not shipped).
package com.windmill.sdk.reward;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMRewardAdListener {
    void onVideoAdLoadSuccess(String placementId);
    void onVideoAdLoadError(WindMillError windMillError, String placementId);
    void onVideoAdPlayStart(AdInfo adInfo);
    void onVideoAdPlayError(WindMillError windMillError, String placementId);
    void onVideoAdPlayEnd(AdInfo adInfo);
    void onVideoAdClicked(AdInfo adInfo);
    void onVideoAdClosed(AdInfo adInfo);
    void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo);
}
