/*
 * Pay adapter that points its channel SDK field at the shared YouMengSdk instance.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.adapter.BasePayAdapter;

public class YouMengPay extends BasePayAdapter
{
    public YouMengPay(Activity activity)
    {
        super(activity);
        mChannelSdk = YouMengSdk.getInstance();
    }
}
