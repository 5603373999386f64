// Stand-in for AliPlayer's InfoCode: the progress reports this engine makes.
package com.aliyun.player.bean;

public enum InfoCode {
    LoopingStart(0),
    BufferedPosition(1),
    CurrentPosition(2),
    AutoPlayStart(3);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
