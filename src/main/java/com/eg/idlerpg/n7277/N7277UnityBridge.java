/*
 * Static relay between Unity C# code and the N7277Game SDK. Unity calls the public request
 * methods, which run the SDK call on the Unity activity's UI thread and report any thrown
 * exception back under a named failure callback. SDK results arrive through the package-private
 * on* methods, which the activity's listener calls, and are turned into small JSON objects sent
 * with UnityPlayer.UnitySendMessage to a game object whose name Unity must register first. The
 * init outcome is kept in shared static fields so it can be replayed once that name is set, while
 * every other message sent before then is dropped.
 */
package com.eg.idlerpg.n7277;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.n7277p.sdk.open.N7277Game;
import com.n7277p.sdk.open.N7277OrderInfo;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public final class N7277UnityBridge
{
    private static final String TAG = "N7277UnityBridge";

    /**
     * Receiver object for every UnitySendMessage call; while it is empty, send drops all messages.
     */
    private static String unityGameObjectName = "";

    /**
     * Tri-state init outcome: null means no result has arrived yet, TRUE or FALSE is the last
     * value passed to onInitResult.
     */
    private static Boolean initialized = null;

    /**
     * Message of the last init result, kept so setN7277UnityGameObjectName can replay it later.
     */
    private static String initMessage = "";

    private N7277UnityBridge()
    {
    }

    public static void setN7277UnityGameObjectName(String value)
    {
        // Null or empty input is ignored, so a name cannot be cleared once set. A whitespace-only
        // value passes this check but trims to empty, so sends stay dropped.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        unityGameObjectName = value.trim();
        // Replay an init result that arrived before Unity registered its receiver.
        if (initialized != null) {
            send(initialized ? "onN7277InitSuccess" : "onN7277InitFailed", json("msg", initMessage));
        }
    }

    public static void requestN7277Login()
    {
        runOnUiThread("onN7277LoginFailed", new Runnable() {
            @Override
            public void run()
            {
                // Checked on the UI thread when the runnable runs, so both null (no init result
                // yet) and FALSE refuse login without calling the SDK.
                if (!Boolean.TRUE.equals(initialized)) {
                    send("onN7277LoginFailed", json("msg", "7277 SDK is not initialized"));
                    return;
                }
                N7277Game.login();
            }
        });
    }

    /**
     * Copies every argument through safe into an N7277OrderInfo and hands it to orderAndPay
     * without checking any value. The SDK's outcome arrives later through onPaySuccess or
     * onPayFailed; a missing activity or an exception while building or submitting the order is
     * reported as onN7277PayFailed.
     */
    public static void requestN7277Pay(
        final String cpOrderId,
        final String productId,
        final String productName,
        final String productDesc,
        final String price,
        final String buyNum,
        final String coinNum,
        final String ratio,
        final String currencyName,
        final String serverId,
        final String serverName,
        final String roleId,
        final String roleName,
        final String roleLevel,
        final String vip,
        final String addTime,
        final String callBack,
        final String payNotifyUrl,
        final String extension)
    {
        runOnUiThread("onN7277PayFailed", new Runnable() {
            @Override
            public void run()
            {
                N7277OrderInfo order = new N7277OrderInfo();
                order.setCpOrderId(safe(cpOrderId));
                order.setProductId(safe(productId));
                order.setProductName(safe(productName));
                order.setProductDesc(safe(productDesc));
                order.setPrice(safe(price));
                order.setBuyNum(safe(buyNum));
                order.setCoinNum(safe(coinNum));
                order.setRatio(safe(ratio));
                order.setCurrencyName(safe(currencyName));
                order.setServerId(safe(serverId));
                order.setServerName(safe(serverName));
                order.setRoleId(safe(roleId));
                order.setRoleName(safe(roleName));
                order.setRoleLevel(safe(roleLevel));
                order.setVip(safe(vip));
                order.setAddTime(safe(addTime));
                order.setCallBack(safe(callBack));
                order.setPayNotifyUrl(safe(payNotifyUrl));
                order.setExtension(safe(extension));
                N7277Game.orderAndPay(order);
            }
        });
    }

    /**
     * Builds an N7277RoleInfo the same way requestN7277Pay builds its order; the SDK's answer
     * comes back through onRoleResult.
     */
    public static void requestN7277SubmitRole(
        final int reportType,
        final String serverId,
        final String serverName,
        final String roleId,
        final String roleName,
        final String roleLevel,
        final String createTime,
        final String updateTime,
        final String vipLv,
        final String gender,
        final String balance,
        final String occupationId,
        final String occupationName,
        final String power,
        final String partyId,
        final String partyName,
        final String partyMasterId,
        final String partyMasterName,
        final String extension)
    {
        runOnUiThread("onN7277RoleResult", new Runnable() {
            @Override
            public void run()
            {
                N7277RoleInfo role = new N7277RoleInfo();
                role.setServerID(safe(serverId));
                role.setServerName(safe(serverName));
                role.setRoleID(safe(roleId));
                role.setRoleName(safe(roleName));
                role.setRoleLevel(safe(roleLevel));
                role.setCreateTime(safe(createTime));
                role.setUpdateTime(safe(updateTime));
                role.setVipLv(safe(vipLv));
                role.setGender(safe(gender));
                role.setBalance(safe(balance));
                role.setOccupationId(safe(occupationId));
                role.setOccupationName(safe(occupationName));
                role.setPower(safe(power));
                role.setPartyId(safe(partyId));
                role.setPartyName(safe(partyName));
                role.setPartyMasterId(safe(partyMasterId));
                role.setPartyMasterName(safe(partyMasterName));
                role.setExtension(safe(extension));

                // 0 = role created, 1 = entered game, 2 = role updated
                if (reportType == 0) {
                    N7277Game.roleCreateSumbitInfor(role);
                } else if (reportType == 1) {
                    N7277Game.roleEnterGameSumbitInfor(role);
                } else if (reportType == 2) {
                    N7277Game.roleUpdateSumbitInfor(role);
                } else {
                    // The runOnUiThread wrapper catches this and sends onN7277RoleResult carrying
                    // only msg with this text, so Unity gets no code field in that case.
                    throw new IllegalArgumentException("Unknown 7277 role report type: " + reportType);
                }
            }
        });
    }

    public static void requestN7277Logout()
    {
        // Failures go to onN7277Result, the same callback onResult uses for SDK result codes.
        runOnUiThread("onN7277Result", new Runnable() {
            @Override
            public void run()
            {
                N7277Game.logout();
            }
        });
    }

    public static void requestN7277Exit()
    {
        // Failures go to onN7277Exit, the callback onExit uses for a finished exit, with the
        // exception text as msg instead of "success".
        runOnUiThread("onN7277Exit", new Runnable() {
            @Override
            public void run()
            {
                N7277Game.exit();
            }
        });
    }

    /**
     * Called from the activity's listener, or from onCreate when init throws. The state is stored
     * before sending, so a later setN7277UnityGameObjectName can replay it even if this send is
     * dropped.
     */
    static void onInitResult(boolean success, String message)
    {
        initialized = success;
        initMessage = safe(message);
        send(success ? "onN7277InitSuccess" : "onN7277InitFailed", json("msg", initMessage));
    }

    /**
     * Both values are sent as strings, empty when the SDK passes null.
     */
    static void onLoginSuccess(String gameUid, String token)
    {
        JSONObject data = new JSONObject();
        put(data, "gameUid", safe(gameUid));
        put(data, "token", safe(token));
        send("onN7277LoginSuccess", data);
    }

    static void onLoginFailed(String message)
    {
        send("onN7277LoginFailed", json("msg", safe(message)));
    }

    static void onPaySuccess(String productId, String productName, String extension)
    {
        JSONObject data = new JSONObject();
        put(data, "productId", safe(productId));
        put(data, "productName", safe(productName));
        put(data, "extension", safe(extension));
        send("onN7277PaySuccess", data);
    }

    static void onPayFailed(String message)
    {
        send("onN7277PayFailed", json("msg", safe(message)));
    }

    /**
     * Success always maps to code "0" whatever code is, e.g. success with code 9 sends {code:"0"},
     * while a failure with code 3 sends {code:"3"}; msg follows in both.
     */
    static void onRoleResult(boolean success, int code, String message)
    {
        JSONObject data = json("code", success ? "0" : String.valueOf(code));
        put(data, "msg", safe(message));
        send("onN7277RoleResult", data);
    }

    static void onResult(int code, String message)
    {
        JSONObject data = json("code", String.valueOf(code));
        put(data, "msg", safe(message));
        send("onN7277Result", data);
    }

    static void onLogout()
    {
        send("onN7277Logout", json("msg", "success"));
    }

    static void onExit()
    {
        send("onN7277Exit", json("msg", "success"));
    }

    /**
     * Posts the runnable to the current Unity activity's UI thread. With no activity, the failure
     * is sent at once on the calling thread; otherwise any Exception thrown inside the runnable is
     * caught on the UI thread, logged and sent as msg on errorCallback.
     */
    private static void runOnUiThread(final String errorCallback, final Runnable runnable)
    {
        Activity activity = UnityPlayer.currentActivity;
        if (activity == null) {
            send(errorCallback, json("msg", "Unity activity is null"));
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                try {
                    runnable.run();
                } catch (Exception ex) {
                    Log.e(TAG, "7277 call failed", ex);
                    send(errorCallback, json("msg", safe(ex.getMessage())));
                }
            }
        });
    }

    private static void send(String method, JSONObject data)
    {
        // Messages are dropped until Unity has set the receiving game object name.
        if (TextUtils.isEmpty(unityGameObjectName)) {
            Log.i(TAG, "Unity callback pending: " + method);
            return;
        }
        // A null data object is sent as the string of an empty JSON object.
        UnityPlayer.UnitySendMessage(unityGameObjectName, method, data == null ? "{}" : data.toString());
    }

    private static JSONObject json(String key, String value)
    {
        JSONObject data = new JSONObject();
        put(data, key, value);
        return data;
    }

    private static void put(JSONObject data, String key, String value)
    {
        // A null value is stored as an empty string; a JSONException is only logged, leaving the
        // key absent.
        try {
            data.put(key, value == null ? "" : value);
        } catch (JSONException ex) {
            Log.e(TAG, "JSON put failed: " + key, ex);
        }
    }

    private static String safe(String value)
    {
        // Null becomes empty and anything else is trimmed, e.g. " 42 " becomes "42".
        return value == null ? "" : value.trim();
    }
}
