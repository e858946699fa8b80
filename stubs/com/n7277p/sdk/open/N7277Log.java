// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

import android.util.Log;

public class N7277Log
{
    public static void wLog(String tag, String msg)
    {
        Log.w(tag, msg);
    }

    public static void dLog(String tag, String msg)
    {
        Log.d(tag, msg);
    }
}
