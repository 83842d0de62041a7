/*
 * Lazily created singleton holding the host Activity and the listener that receives init results.
 * init must run before getContext or onInitResult is used, because both read fields that only init
 * sets.
 */
package com.ck.sdk;

import android.app.Activity;

import com.ck.sdk.interfaces.GameMsgListener;
import com.ck.sdk.plugin.EventUtil;

public class CKSDK {
    private static CKSDK instance;
    private Activity context;
    private GameMsgListener gameMsgListener;

    private CKSDK() {

    }

    public static CKSDK getInstance() {
        if (instance == null) {
            instance = new CKSDK();
        }
        return instance;
    }

    public void init(Activity context, GameMsgListener gameMsgListener) {
        this.context = context;
        this.gameMsgListener = gameMsgListener;
        EventUtil.getInstance().init();
    }

    public Activity getContext() {
        return context;
    }

    public void onInitResult(InitResult initResult) {
        // Throws NullPointerException if init has not supplied a listener.
        gameMsgListener.onInitResult(initResult);
    }
}
