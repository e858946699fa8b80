package com.n7277p.channel;

import android.app.Activity;
import android.content.Intent;

import cn.hotapk.qysdk.QuYouSdk;

import com.n7277p.sdk.defaultSdk.BaseActivityCallBack;

/**
 * Forwards each Activity lifecycle event to the channel SDK singleton. Apart from onCreate and
 * onNewIntent, each method passes its arguments through unchanged.
 */
public class YouMengActivityCallback extends BaseActivityCallBack
{
    /**
     * 返回 LogTag，用作打印日志使用
     * @return
     */
    @Override
    public String getTag() 
    {
        return "YouMeng ActivityCallback";
    }
    
    @Override
    public void onCreate(Activity activity)
    {
        // The orientation is read from the configuration at creation time. The SDK gets the
        // negation, so landscape and undefined orientation both pass true.
        boolean isPortrait = YouMengUtils.isPortrait(activity);
        QuYouSdk.getInstance().onCreate(activity, !isPortrait);
    }
        
    /**
     * 通知 SDK 发生 onDestroy 生命周期
     * 需要在 Activity 的 onDestroy() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onDestroy(Activity activity)
    {
        QuYouSdk.getInstance().onDestroy(activity);
    }
        
    /**
     * 通知 SDK 发生 onPause 生命周期
     * 需要在 Activity 的 onPause() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onPause(Activity activity)
    {
        QuYouSdk.getInstance().onPause(activity);
    }
        
    /**
     * 通知 SDK 发生 onRestart 生命周期
     * 需要在 Activity 的 onRestart() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onRestart(Activity activity)
    {
        QuYouSdk.getInstance().onRestart(activity);
    }
        
    /**
     * 通知 SDK 发生 onResume 生命周期
     * 需要在 Activity 的 onResume() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onResume(Activity activity)
    {
        QuYouSdk.getInstance().onResume(activity);
    }
        
    /**
     * 通知 SDK 发生 onStart 生命周期
     * 需要在 Activity 的 onStart() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onStart(Activity activity)
    {
        QuYouSdk.getInstance().onStart(activity);
    }
        
    /**
     * 通知 SDK 发生 onStop 生命周期
     * 需要在 Activity 的 onStop() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onStop(Activity activity)
    {
        QuYouSdk.getInstance().onStop(activity);
    }
        
    /**
     * 通知 SDK 发生 onActivityResult 生命周期
     * 需要在 Activity 的 onActivityResult() 生命周期内被调用
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        QuYouSdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }
        
    /**
     * 通知 SDK 发生 onBackPressed 生命周期
     * 需要在 Activity 的 onBackPressed() 生命周期内被调用
     * @param activity
     */
    @Override
    public void onBackPressed(Activity activity)
    {
        QuYouSdk.getInstance().onBackPressed(activity);
    }

    /**
     * 通知SDK发生onNewIntent生命周期
     * @param intent
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // Only the intent reaches the channel SDK; the activity argument is not passed on.
        QuYouSdk.getInstance().onNewIntent(intent);
    }
}
