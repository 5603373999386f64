// Stand-in for AliPlayer's AliPlayerFactory; also keeps the URL converter every player applies.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    static IPlayer.ConvertURLCallback convertURLCallback;

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }

    public static AliPlayer createAliListPlayer(Context context) {
        return new AliPlayer();
    }

    public static void setConvertURLCallback(IPlayer.ConvertURLCallback callback) {
        convertURLCallback = callback;
    }
}
