// Stand-in for AliPlayer's ErrorCode: the errors this engine can report.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_DATASOURCE_EMPTYURL(0x20030001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
