/*
 * Tracks which game screen the player is in and routes each enter/exit call to one of two paths. A
 * single lazily created instance holds the user plugin chosen in init(), and every screen method
 * branches on it: when it is null the call only shows a toast, otherwise it records statistics
 * through CkEventTool or asks CKAd and CKAppEvents to load or close ads. Because the plugin is
 * assigned inside a runnable posted to the UI thread, screen calls made before that runnable runs
 * still take the toast path.
 */
package com.ck.sdk.plugin;

import android.widget.Toast;

import com.ck.sdk.CKSDK;
import com.ck.sdk.InitResult;
import com.ck.sdk.PluginFactory;
import com.ck.sdk.bean.UserExtraData;
import com.ck.sdk.database.CkEventTool;
import com.ck.sdk.interfaces.GameMsgListener;
import com.ck.sdk.interfaces.IUser;
import com.ck.sdk.interfaces.SendUserDataCallBack;
import com.ck.sdk.utils.LogUtil;
import com.ck.sdk.utils.files.SPUtil;

public class EventUtil {
    private static final String TAG = EventUtil.class.getSimpleName();
    /**
     * 默认是0
     **/
    public static int ASYNACTION_TYPE0 = 0;
    /**
     * Assigned on the UI thread by init(); null selects the simulated mode in which each screen
     * method only shows a toast.
     */
    private IUser userPlugin;
    private SendUserDataCallBack sendUserDataCallBack;
    private GameMsgListener gameMsgListener;
    private UserExtraData extraData;
    /**
     * Preference key for the time, in epoch milliseconds, when init() first ran on this install.
     */
    public static final String USERFIRSTSTARTTIME = "userFirstStartTime";
    private EventUtil() {

    }

    public void init() {
        // The -1 default means nothing is stored yet, so only the first init() writes the current
        // time and later calls keep the original value.
        if (SPUtil.getLong(CKSDK.getInstance().getContext(), USERFIRSTSTARTTIME, -1L) < 0L) {
            SPUtil.setLong(CKSDK.getInstance().getContext(), USERFIRSTSTARTTIME, System.currentTimeMillis());
        }

        CKSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When no plugin comes back, a default InitResult is still reported to CKSDK so
                // the game receives its init callback.
                userPlugin = (IUser) PluginFactory.getInstance().initPlugin(1);
                if (userPlugin == null) {
                    // 没有用户插件时模拟初始化成功
                    InitResult initResult = new InitResult();
                    CKSDK.getInstance().onInitResult(initResult);
                    Toast.makeText(CKSDK.getInstance().getContext(), "模拟功能实现,初始化成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private static EventUtil instance;

    /**
     * Created on the first call and reused afterwards, so plugin and screen state are shared by
     * all callers.
     */
    public static EventUtil getInstance() {
        if (instance == null) {
            instance = new EventUtil();
        }
        return instance;
    }

    /**
     * Screen code: toLevel sets 1, toSettlement 2, toMainView 3, toStore and toOLStore 4, and
     * every exit method resets it to -1.
     */
    private int viewState = -1;
    /**
     * Set by toLevel and read by exitLevel to get the time spent in a level.
     */
    private long toLevelTime;

    /**
     * Kept from toLevel; exitLevel reports the id passed to it rather than this field.
     */
    private String level_id;

    /**
     * 进入关卡:在进入关卡后调用
     *
     * @param level_id 关卡id
     */
    public void toLevel(String level_id) {
        LogUtil.iT(TAG,"toLevel called ; level_id=" + level_id);
        viewState = 1;
        toLevelTime = System.currentTimeMillis();
        this.level_id=level_id;
        if (userPlugin == null) {
            toastMsg("进入关卡");
        } else {
            //统计关卡事件
            CkEventTool.setStatrLevel(level_id);
            CKAd.getInstance().loadAd(1,7);
        }
    }

    /**
     * 退出关卡:在退出关卡后调用
     *
     * @param level_id  关卡id
     * @param isSuccess 是否通关
     */
    public void exitLevel(String level_id, boolean isSuccess) {
        LogUtil.iT(TAG,"exitLevel called level_id=" + level_id);
        viewState = -1;
        if (userPlugin == null) {
            toastMsg("退出关卡");
        } else {
            // Example: entering at 10000 ms and exiting at 25000 ms gives 15000. If toLevel never
            // ran, toLevelTime is still 0 and the result is the whole current epoch time.
            long level_time = System.currentTimeMillis() - toLevelTime;
            CkEventTool.exitLevel(level_id,isSuccess,level_time);//退出关卡
            CKAd.getInstance().loadAd(2,2);
            // Leaving a level both loads one ad and closes another, unlike the entry methods,
            // which only load.
            CKAd.getInstance().closeAA(1,2);
        }

    }

    /**
     * 进入游戏商城:在进入游戏商城时调用
     */
    public void toStore() {
        LogUtil.iT(TAG,"toStore called ");
        viewState = 4;
        if (userPlugin == null) {
            toastMsg("进入商城");
        } else {
            CKAd.getInstance().loadAd(1,6);
        }
    }

    /**
     * 退出游戏商城:在退出游戏商城后调用
     */
    public void exitStore() {
        LogUtil.iT(TAG,"exitStore called ");
        viewState = -1;
        if (userPlugin == null) {
            toastMsg("退出商城");
        } else {
            CKAd.getInstance().loadAd(2,1);
            CKAd.getInstance().closeAA(1,1);

        }
    }

    /**
     * 进入游戏主界面:在进入游戏主界面后调用
     */
    public void toMainView() {
        LogUtil.iT(TAG,"toMainView called ");
        viewState = 3;
        if (userPlugin == null) {
            toastMsg("进入主界面");
        } else {
            CKAd.getInstance().loadAd(1,8);
        }
    }
    /**
     * 进入网游商城:在进入网游商城时调用
     */
    public void toOLStore() {
        LogUtil.iT(TAG,"toOLStore called ");
        viewState = 4;
        if (userPlugin == null) {
            toastMsg("进入网游商城");
        } else {
            // The online store goes through CKAppEvents instead of calling CKAd directly.
            CKAppEvents.getInstance().toOLStore();
        }
    }
    /**
     * 退出游戏主界面:在退出游戏主界面后调用
     */
    public void exitMainView() {
        LogUtil.iT(TAG,"exitMainView called ");
        viewState = -1;
        if (userPlugin == null) {
            toastMsg("退出主界面");
        } else {
            // Leaving the main view or the settlement page only closes an ad and loads nothing.
            CKAd.getInstance().closeAA(1,10);
        }
    }

    /**
     * 进入游戏结算页面:在进入游戏结算页面时调用
     */
    public void toSettlement() {
        LogUtil.iT(TAG,"toSettlement called ");
        viewState = 2;
        if (userPlugin == null) {
            toastMsg("进入结算页");
        } else {
            CKAd.getInstance().loadAd(1,9);
        }
    }
    /**
     * 退出游戏结算页面:在退出游戏结算页面的时候调用
     */
    public void exitSettlement() {
        LogUtil.iT(TAG,"exitSettlement called ");
        viewState = -1;
        if (userPlugin == null) {
            toastMsg("退出结算页");
        } else {
            CKAd.getInstance().closeAA(1,5);
        }
    }

    /**
     * Posts the toast to the UI thread because Toast needs a looper thread, which lets the screen
     * methods be called from any thread.
     */
    private void toastMsg(final String msg) {
        CKSDK.getInstance().getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CKSDK.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
