// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

import android.app.Activity;
import android.text.TextUtils;

import com.n7277p.sdk.adapter.BasePayAdapter;
import com.n7277p.sdk.adapter.BaseUserAdapter;
import com.n7277p.sdk.defaultSdk.BaseActivityCallBack;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Runs the channel plug-in named in the app's assets and routes between it and the game: calls go
 * to the channel's adapters and activity callback, the channel's results go to the SDKListener.
 */
public class N7277SDK
{
    /** Names the channel's user adapter, pay adapter and activity callback classes. */
    static final String CHANNEL_CONFIG = "n7277_channel.properties";

    private static final N7277SDK INSTANCE = new N7277SDK();

    /** The activity callback until a channel has started: lifecycle calls do nothing. */
    private static final BaseActivityCallBack NO_CALLBACK = new BaseActivityCallBack() {
        @Override
        public String getTag()
        {
            return "N7277SDK";
        }
    };

    SDKListener listener;
    BaseUserAdapter userAdapter;
    BasePayAdapter payAdapter;
    BaseActivityCallBack activityCallback = NO_CALLBACK;
    N7277OrderInfo payingOrder;

    public static N7277SDK getInstance()
    {
        return INSTANCE;
    }

    /** Creates the channel's parts; creating the user adapter initialises the channel. */
    void init(Activity activity)
    {
        userAdapter = null;
        payAdapter = null;
        activityCallback = NO_CALLBACK;
        try (InputStream in = activity.getAssets().open(CHANNEL_CONFIG)) {
            Properties config = new Properties();
            config.load(in);
            BaseActivityCallBack callback = (BaseActivityCallBack) Class.forName(
                config.getProperty("activity_callback")).getConstructor().newInstance();
            BasePayAdapter pay = (BasePayAdapter) Class.forName(
                config.getProperty("pay_adapter")).getConstructor(Activity.class).newInstance(activity);
            BaseUserAdapter user = (BaseUserAdapter) Class.forName(
                config.getProperty("user_adapter")).getConstructor(Activity.class).newInstance(activity);
            activityCallback = callback;
            payAdapter = pay;
            userAdapter = user;
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot start the 7277 channel from " + CHANNEL_CONFIG + ": " + ex, ex);
        }
    }

    public void onResult(int code, String msg)
    {
        listener.onResult(code, msg);
        if (code == 7) {
            listener.onPayResult(new PayResult(
                payingOrder.getProductId(), payingOrder.getProductName(), payingOrder.getExtension()));
        } else if (code == 9 || code == 10) {
            listener.onSubmitRole(code, msg);
        }
    }

    /** The channel's account: "uid" becomes the game uid. The map is read before the channel clears it. */
    public void onLoginResult(Map<String, String> user)
    {
        String uid = user.get("uid");
        String token = user.get("token");
        listener.onAuthResult(new LoginResult(!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token), uid, token));
    }

    public void onInitResult(InitResult result)
    {
        listener.onInitResult(result);
    }

    public void onLogout()
    {
        listener.onLogout();
    }

    public void onExitResult()
    {
        listener.onExitResult();
    }
}
