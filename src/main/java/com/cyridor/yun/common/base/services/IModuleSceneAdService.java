package com.cyridor.yun.common.base.services;

/**
 * The ad module's service, found through ServiceLocator: its SDK version.
 */
public interface IModuleSceneAdService {
    /**
     * Both describe the same SDK, one as a number and one as text.
     */
    int getSDKVersionCode();

    String getSDKVersionName();
}
