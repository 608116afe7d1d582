package com.cyridor.yun.major.adcore.global;

/**
 * The kinds of ad a position item asks for, with the code the position config gives them.
 */
public enum AdSourceType {
    /**
     * These numbers are the codes the position config uses, so they must stay as they are.
     */
    REWARD_VIDEO(1), FULL_VIDEO(2), INTERACTION(3), SPLASH(4);

    private final int type;

    AdSourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
