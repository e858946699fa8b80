// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.adapter;

import android.app.Activity;

import com.n7277p.sdk.open.BaseChannelSdk;
import com.n7277p.sdk.open.N7277OrderInfo;

/** Hands payment on to the channel. */
public class BasePayAdapter
{
    protected BaseChannelSdk mChannelSdk;

    public BasePayAdapter(Activity activity)
    {
    }

    public void pay(N7277OrderInfo orderInfo)
    {
        mChannelSdk.pay(orderInfo);
    }
}
