// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.adapter;

import android.app.Activity;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.N7277RoleInfo;

/** Hands the account calls on to the channel. */
public class BaseUserAdapter
{
    protected BaseChannelSdk mChannelSdk;

    public BaseUserAdapter(Activity activity)
    {
    }

    public void login()
    {
        mChannelSdk.login();
    }

    public void logout()
    {
        mChannelSdk.logout();
    }

    public void exit()
    {
        mChannelSdk.exit();
    }

    public boolean submitExtraData(N7277RoleInfo roleInfo)
    {
        return mChannelSdk.submitExtraData(roleInfo);
    }
}
