// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.defaultSdk;

import android.app.Activity;
import android.content.Intent;

/** A channel's receiver of the game activity's lifecycle; each method does nothing by itself. */
public abstract class BaseActivityCallBack
{
    public abstract String getTag();

    public void onCreate(Activity activity)
    {
    }

    public void onStart(Activity activity)
    {
    }

    public void onResume(Activity activity)
    {
    }

    public void onPause(Activity activity)
    {
    }

    public void onStop(Activity activity)
    {
    }

    public void onRestart(Activity activity)
    {
    }

    public void onDestroy(Activity activity)
    {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
    }

    public void onBackPressed(Activity activity)
    {
    }

    public void onNewIntent(Activity activity, Intent intent)
    {
    }
}
