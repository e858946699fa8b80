/*
 * Connects the QuYouSdk channel SDK to the N7277 SDK. Game calls for init, login, logout, pay,
 * role data and exit go to QuYouSdk. The channel's asynchronous answers come back through seven
 * listeners, which pass them on as numbered onResult codes and as the matching N7277SDK callbacks.
 * registerSDKListener builds the listeners, and initSDK registers them before starting QuYouSdk
 * init, so the two must run in that order. After a successful account switch, switchUser and
 * isSwitch hold the new user until the next login call, which replays it instead of opening the
 * channel login. getInstance returns one shared instance.
 */
package com.n7277p.channel;

import android.app.Activity;
import android.util.Log;

import cn.hotapk.qysdk.QuYouSdk;
import cn.hotapk.qysdk.bean.GameRoleBean;
import cn.hotapk.qysdk.bean.OrderBean;
import cn.hotapk.qysdk.bean.UserBean;
import cn.hotapk.qysdk.listener.ExitListener;
import cn.hotapk.qysdk.listener.GameRoleListener;
import cn.hotapk.qysdk.listener.InitListener;
import cn.hotapk.qysdk.listener.LoginListener;
import cn.hotapk.qysdk.listener.LogoutListener;
import cn.hotapk.qysdk.listener.PayListener;
import cn.hotapk.qysdk.listener.SwitchAccountListener;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.InitResult;
import com.n7277p.sdk.open.N7277Log;
import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277Params;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.N7277SDK;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class YouMengSdk extends BaseChannelSdk
{
    // 日志 Tag
    private static final String TAG = "You Meng";
    // Sdk 是否初始化成功
    boolean mInitSuccess;
    /**
     * Set to true by a successful switch-account callback and cleared by the next login call;
     * while it is true, switchUser holds the user map that login replays.
     */
    private boolean isSwitch = false;
    /**
     * Built from the switched account's uid and token, then set back to null once login has handed
     * it to onLoginResult.
     */
    private Map<String, String> switchUser;
    /**
     * 获取单例
     * @return
     */
    public static BaseChannelSdk getInstance()
    {
        // Created on the first call; later calls return the same object.
        if (null == instance)
        {
        	instance = new YouMengSdk();
        }
        return instance;
    }


    @Override
    public void exit()
    {
        N7277Log.wLog(TAG, "exit start");
        // The outcome arrives through mExitListener: success reports code 11 and calls
        // onExitResult, and failure reports code 12.
        QuYouSdk.getInstance().exit(mActivity);
    }

    @Override
    public void initSDK(Activity activity, N7277Params params)
    {
        N7277Log.dLog(TAG , "initSDK();");
        // The listener fields stay null until registerSDKListener runs, so that method must be
        // called before this one for channel callbacks to reach N7277SDK.
        QuYouSdk.getInstance().setInitListener(mInitListener);
        QuYouSdk.getInstance().setLoginListener(mLoginListener);
        QuYouSdk.getInstance().setLogoutListener(mLogoutListener);
        QuYouSdk.getInstance().setPayListener(mPayListener);
        QuYouSdk.getInstance().setSwitchAccountListener(mSwitchAccountListener);
        QuYouSdk.getInstance().setExitListener(mExitListener);
        QuYouSdk.getInstance().setGameRoleListener(mGameRoleListener);
        // Init uses the stored mActivity, not the activity argument, and its result comes back
        // through mInitListener.
        QuYouSdk.getInstance().init(mActivity);
    }

    @Override
    public void login() {
        N7277Log.wLog(TAG, "login start");

        // After an account switch the channel has already signed in the new user, so the stored
        // map goes straight to onLoginResult without showing the channel login. The flag is reset
        // first, so the following login call goes to the channel again.
        if (this.isSwitch) {
            this.isSwitch = false;
            N7277SDK.getInstance().onLoginResult(this.switchUser);
            this.switchUser.clear();
            this.switchUser = null;
        } else {
            // The result arrives through mLoginListener.
            QuYouSdk.getInstance().login(mActivity);
        }
    }


    @Override
    public void logout()
    {
    	Log.d(TAG,"logout");
        QuYouSdk.getInstance().logout(mActivity);
    }

	@Override
	public void pay(N7277OrderInfo orderInfo) 
	{
		N7277Log.wLog("pay start", "原始参数："+orderInfo.toString());
		
		// The channel pay call takes role data along with the order, so the role is rebuilt from
		// the fields the order carries; the party name is fixed to 无 here.
		GameRoleBean gameRole = new GameRoleBean();
	    gameRole.setServerID(orderInfo.getServerId());    //游戏服列表ID
	    gameRole.setServerName(orderInfo.getServerName());    //区服名称
	    gameRole.setGameRoleName(orderInfo.getRoleName());   //角色名
	    gameRole.setGameRoleID(orderInfo.getRoleId());       //角色ID
	    gameRole.setLevel(orderInfo.getRoleLevel());    //角色等级
	    gameRole.setVipLevel(orderInfo.getVip());       //VIP等级
	    gameRole.setGameBalance(orderInfo.getCoinNum());  //游戏货币余额
	    gameRole.setPartyName("无");   //工会名称
	    gameRole.setRoleCreateTime(orderInfo.getAddTime());  //创建角色时间
   	
       	OrderBean order = new OrderBean();
        order.setGameOrderId(orderInfo.getOrderID());   // 订单ID
        order.setGoodsName(orderInfo.getProductName());
        // The buy count must be a plain integer string: "3" gives 3, while "3.0" or an empty
        // string throws NumberFormatException and no payment starts.
        order.setGoodsCount(Integer.parseInt(orderInfo.getBuyNum()));
        order.setAmount(new BigDecimal(orderInfo.getPrice()));
        order.setGoodsID(orderInfo.getProductId());
        order.setGoodsDesc(orderInfo.getProductDesc());
        // The game order ID is sent again as the extras field; the pay success callback receives
        // an extrasParams argument but does not use it.
        order.setExtrasParams(orderInfo.getOrderID()); // 扩展字段
        
        QuYouSdk.getInstance().pay(mActivity, order, gameRole);
	}

    @Override
    public void registerSDKListener()
    {
        // Result codes come in pairs per operation: 1/2 for init success/failure, 3/4 for login
        // success/failure or cancel, 5/6 for logout, 7/8 for pay, 9/10 for role data and 11/12 for
        // exit.
        mInitListener = new InitListener() {
            @Override
            public void onFailed(String error) {
                N7277SDK.getInstance().onResult(2, "You Meng init failure: " + error);
            }

            @Override
            public void onSuccess() {
                // Records that init succeeded before the success is reported to the game.
                mInitSuccess = true;
                N7277SDK.getInstance().onResult(1, "You Meng init success");
                InitResult result = new InitResult(true);
                N7277SDK.getInstance().onInitResult(result);
            }
        };

        mLoginListener = new LoginListener() {
            @Override
            public void onCancel() {
                N7277SDK.getInstance().onResult(4, "You Meng login cancel");
            }

            @Override
            public void onFailed(String error) {
                N7277SDK.getInstance().onResult(4, "You Meng login failure: " + error);
            }

            @Override
            public void onSuccess(UserBean userBean) {
                // A null user is ignored, so the game receives neither a success code nor a login
                // result.
                if (userBean != null) {
                    N7277SDK.getInstance().onResult(3, "You Meng login success");
                    // The channel uid is stored under three key names and the token under two, so
                    // readers of the map can use any of them, and platform is fixed to "1". The
                    // anonymous HashMap subclass captures userBean, so that parameter must stay
                    // effectively final.
                    Map<String, String> userMap = new HashMap<String, String>() {
                        {
                            put("uid", userBean.getuID());
                            put("userid", userBean.getuID());
                            put("user_id", userBean.getuID());
                            put("token", userBean.getToken());
                            put("stoken", userBean.getToken());
                            put("platform", "1");
                        }
                    };
                    N7277SDK.getInstance().onLoginResult(userMap);
                }
            }
        };

        mLogoutListener = new LogoutListener() {
            @Override
            public void onFailed(String msg) {
                N7277SDK.getInstance().onResult(6, "You Meng logout fail");
            }

            @Override
            public void onSuccess() {
                N7277SDK.getInstance().onResult(5, "You Meng logout success");
                N7277SDK.getInstance().onLogout();
            }
        };

        // Switch-account cancels and failures are reported with code 4 and the same messages as a
        // login cancel or failure, without the channel's error text.
        mSwitchAccountListener = new SwitchAccountListener() {
            @Override
            public void onCancel() {
                N7277SDK.getInstance().onResult(4, "You Meng login cancel");
            }

            @Override
            public void onFailed(String errorMsg) {
                N7277SDK.getInstance().onResult(4, "You Meng login failure");
            }

            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean != null) {
                    // A successful switch reaches the game as a logout (code 5 plus onLogout). The
                    // new user's map is kept so that the next login call can replay it without
                    // another channel prompt.
                    isSwitch = true;
                    switchUser = new HashMap<String, String>() {
                        {
                            put("uid", userBean.getuID());
                            put("userid", userBean.getuID());
                            put("user_id", userBean.getuID());
                            put("token", userBean.getToken());
                            put("stoken", userBean.getToken());
                            put("platform", "1");
                        }
                    };
                    N7277SDK.getInstance().onResult(5, "You Meng logout success");
                    N7277SDK.getInstance().onLogout();
                }
            }
        };

        mPayListener = new PayListener() {
            @Override
            public void onCancel(String orderId) {
                N7277SDK.getInstance().onResult(8, "You Meng pay cancel");
            }

            @Override
            public void onFailed(String orderId, String errorMsg) {
                N7277SDK.getInstance().onResult(8, "You Meng pay failure: " + errorMsg);
            }

            // Only the success code is reported; orderId, qyGoodsId and extrasParams are not
            // passed on.
            @Override
            public void onSuccess(String orderId, String qyGoodsId, String extrasParams) {
                N7277SDK.getInstance().onResult(7, "You Meng pay success");
            }
        };

        mExitListener = new ExitListener() {
            @Override
            public void onFailed(String errorMsg) {
                N7277SDK.getInstance().onResult(12, "You Meng exit fail");
            }

            @Override
            public void onSuccess() {
                N7277SDK.getInstance().onResult(11, "You Meng exit success");
                N7277SDK.getInstance().onExitResult();
            }
        };

        mGameRoleListener = new GameRoleListener() {
            @Override
            public void onFailed(String errorMsg) {
                N7277SDK.getInstance().onResult(10, "You Meng role failure: " + errorMsg);
            }

            @Override
            public void onSuccess() {
                N7277SDK.getInstance().onResult(9, "You Meng role success");
            }
        };
    }

    @Override
    public boolean submitExtraData(N7277RoleInfo roleInfo)
    {
        N7277Log.wLog("submitExtraData()", roleInfo.toString());
        
        String partyName = roleInfo.getPartyName();
        // getPartyName must not return null because isEmpty is called on it; an empty name or "0"
        // becomes 无帮派.
        if(partyName.isEmpty() || partyName.equals("0"))
        {
        	partyName = "无帮派";
        }
        
        String gender = "男";
        // Gender "0" maps to 男, and every other value, such as "1" or an empty string, maps to 女;
        // getGender must not return null.
        if(roleInfo.getGender().equals("0"))
        {
        	gender = "男";
        }
        else
        {
        	gender = "女";
        }

        GameRoleBean gameRole = new GameRoleBean();
        gameRole.setServerID(roleInfo.getServerID());    //游戏服列表ID
        gameRole.setServerName(roleInfo.getServerName());    //区服名称
        gameRole.setGameRoleName(roleInfo.getRoleName());   //角色名
        gameRole.setGameRoleID(roleInfo.getRoleID());       //角色ID
        gameRole.setLevel(roleInfo.getRoleLevel());    //角色等级
        gameRole.setVipLevel(roleInfo.getVipLv());       //VIP等级
        gameRole.setGameBalance(roleInfo.getBalance());  //游戏货币余额
        gameRole.setPartyName(partyName);   //工会名称
        gameRole.setRoleCreateTime(roleInfo.getCreateTime());  //创建角色时间
        
        gameRole.setPartyId(roleInfo.getPartyId());    //帮派id
        gameRole.setGameRoleGender(gender);   //角色性别
        gameRole.setGameRolePower(roleInfo.getPower());  //角色战力
        gameRole.setPartyRoleId(roleInfo.getPartyMasterId());    //帮主或会长ID
        gameRole.setPartyRoleName(roleInfo.getPartyMasterName());   //帮主或会长名字
        gameRole.setProfessionId(roleInfo.getOccupationId());  //角色职业id  
        gameRole.setProfession(roleInfo.getOccupationName());  //角色职业
        gameRole.setFriendlist("无");  //好友关系
        
        String dt = roleInfo.getDataType();
        
        // Data types 1, 2 and 3 all send the same role bean, and any other type sends nothing, yet
        // the method still returns true. The channel's answer arrives through mGameRoleListener as
        // code 9 or 10.
        if(dt.equals("2"))
        {
        	QuYouSdk.getInstance().setGameRole(mActivity, gameRole);
        }
        else if(dt.equals("1"))
        {
            QuYouSdk.getInstance().setGameRole(mActivity, gameRole);
        }
        else if(dt.equals("3"))
        {
        	QuYouSdk.getInstance().setGameRole(mActivity, gameRole);
        }
        return true;
    }

    // 渠道 SDK 初始化回调

    private InitListener mInitListener = null;
    
    // 渠道 SDK 登录回调
    private LoginListener mLoginListener = null;
    
    // 渠道 SDK 登出回调
    private LogoutListener mLogoutListener = null;
    
    // 渠道 SDK 切换账号回调
    private SwitchAccountListener mSwitchAccountListener = null;
    
    // 渠道 SDK 支付回调
    private PayListener mPayListener = null;
    
    // 渠道 SDK 退出回调
    private ExitListener mExitListener = null;
    
    // 渠道 SDK 提交角色数据回调
    private GameRoleListener mGameRoleListener = null;

}
