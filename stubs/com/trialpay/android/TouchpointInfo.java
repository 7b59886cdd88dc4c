// Stand-in for the TrialPay offer SDK (an ad/offer service, not served): one offer of a touchpoint.
package com.trialpay.android;

public class TouchpointInfo {
    private final String title;
    private final int vcReward;
    private final String rewardName;
    private final String description;
    private final String imageUrl;
    private final String buttonLabel;

    public TouchpointInfo(String title, int vcReward, String rewardName, String description,
                          String imageUrl, String buttonLabel) {
        this.title = title;
        this.vcReward = vcReward;
        this.rewardName = rewardName;
        this.description = description;
        this.imageUrl = imageUrl;
        this.buttonLabel = buttonLabel;
    }

    public String getTitle() {
        return title;
    }

    public int getVcReward() {
        return vcReward;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }
}
