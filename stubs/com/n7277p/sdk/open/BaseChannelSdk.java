// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

import android.app.Activity;

/** What a channel plug-in implements to drive its channel's SDK. */
public abstract class BaseChannelSdk
{
    protected static BaseChannelSdk instance;

    protected Activity mActivity;

    public abstract void exit();

    public abstract void initSDK(Activity activity, N7277Params params);

    public abstract void login();

    public abstract void logout();

    public abstract void pay(N7277OrderInfo orderInfo);

    public abstract void registerSDKListener();

    public abstract boolean submitExtraData(N7277RoleInfo roleInfo);

    /** Keeps the activity, builds the channel's listeners, then initialises the channel. */
    public void init(Activity activity)
    {
        mActivity = activity;
        registerSDKListener();
        initSDK(activity, new N7277Params());
    }
}
