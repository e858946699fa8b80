/*
 * User adapter that points its channel SDK field at the shared YouMengSdk instance and calls its
 * init with the given activity.
 */
package com.n7277p.channel;

import android.app.Activity;

import com.n7277p.sdk.adapter.BaseUserAdapter;

public class YouMengUser extends BaseUserAdapter
{
    public YouMengUser(Activity activity)
    {
    	super(activity);
        mChannelSdk = YouMengSdk.getInstance();
        mChannelSdk.init(activity);
    }    
}
