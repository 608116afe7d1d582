package com.cyridor.yun.common.base.common.ad;

/**
 * A request for one of the app's ad positions.
 */
public class XYAdRequest {
    /**
     * The app's position id, such as "splash_launch" for the splash page.
     */
    private final String positionId;

    public XYAdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
