// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/** The game's entry to the 7277 SDK. */
public class N7277Game
{
    private static final N7277SDK SDK = N7277SDK.getInstance();

    public static void setSDKListener(SDKListener listener)
    {
        SDK.listener = listener;
    }

    public static void init(Activity activity)
    {
        SDK.init(activity);
    }

    public static void login()
    {
        SDK.userAdapter.login();
    }

    public static void logout()
    {
        SDK.userAdapter.logout();
    }

    public static void exit()
    {
        SDK.userAdapter.exit();
    }

    public static void orderAndPay(N7277OrderInfo order)
    {
        SDK.payingOrder = order;
        SDK.payAdapter.pay(order);
    }

    public static void roleCreateSumbitInfor(N7277RoleInfo role)
    {
        submitRole("1", role);
    }

    public static void roleEnterGameSumbitInfor(N7277RoleInfo role)
    {
        submitRole("2", role);
    }

    public static void roleUpdateSumbitInfor(N7277RoleInfo role)
    {
        submitRole("3", role);
    }

    private static void submitRole(String dataType, N7277RoleInfo role)
    {
        role.setDataType(dataType);
        SDK.userAdapter.submitExtraData(role);
    }

    public static void onCreate(Activity activity)
    {
        SDK.activityCallback.onCreate(activity);
    }

    public static void onStart(Activity activity)
    {
        SDK.activityCallback.onStart(activity);
    }

    public static void onResume(Activity activity)
    {
        SDK.activityCallback.onResume(activity);
    }

    public static void onPause(Activity activity)
    {
        SDK.activityCallback.onPause(activity);
    }

    public static void onStop(Activity activity)
    {
        SDK.activityCallback.onStop(activity);
    }

    public static void onRestart(Activity activity)
    {
        SDK.activityCallback.onRestart(activity);
    }

    public static void onDestroy(Activity activity)
    {
        SDK.activityCallback.onDestroy(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent)
    {
        SDK.activityCallback.onNewIntent(activity, intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        SDK.activityCallback.onActivityResult(activity, requestCode, resultCode, data);
    }

    /** Nothing in the channel handles configuration changes. */
    public static void onConfigurationChanged(Activity activity, Configuration newConfig)
    {
    }

    /** Nothing in the channel handles permission results. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
        int[] grantResults)
    {
    }
}
