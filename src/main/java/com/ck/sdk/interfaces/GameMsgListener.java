/*
 * Listener the host passes to CKSDK.init to receive initialization results.
 */
package com.ck.sdk.interfaces;

import com.ck.sdk.InitResult;

public interface GameMsgListener {
    void onInitResult(InitResult initResult);
}
