/*
 * Unity host activity for the N7277Game SDK: it registers a listener, initializes the SDK in
 * onCreate and forwards every lifecycle, intent, configuration and permission event to the
 * matching SDK method. The listener turns SDK callbacks into calls on N7277UnityBridge's
 * package-private on* methods, which serialize them for Unity. Init success or failure is taken
 * from onResult codes rather than from onInitResult, and an exception thrown during init is
 * reported through the same bridge path.
 */
package com.eg.idlerpg.n7277;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.n7277p.sdk.open.InitResult;
import com.n7277p.sdk.open.LoginResult;
import com.n7277p.sdk.open.N7277Game;
import com.n7277p.sdk.open.PayResult;
import com.n7277p.sdk.open.SDKListener;
import com.unity3d.player.UnityPlayerActivity;

public class N7277UnityPlayerActivity extends UnityPlayerActivity
{
    private static final String TAG = "N7277UnityActivity";

    /**
     * Each override calls super first, then maps the SDK result onto a bridge callback.
     */
    private final SDKListener sdkListener = new SDKListener() {
        @Override
        public void onAuthResult(LoginResult result)
        {
            super.onAuthResult(result);
            // A null result and an unsuccessful one are both reported with the same fixed message.
            if (result == null || !result.isSuc()) {
                N7277UnityBridge.onLoginFailed("7277 login failed");
                return;
            }
            N7277UnityBridge.onLoginSuccess(result.getGame_uid(), result.getToken());
        }

        @Override
        public void onExitResult()
        {
            super.onExitResult();
            N7277UnityBridge.onExit();
        }

        @Override
        public void onInitResult(InitResult result)
        {
            super.onInitResult(result);
            // Only logs; the init outcome reaches Unity through onResult types 1 and 2.
            Log.i(TAG, "onInitResult, sdkExit=" + (result != null && result.isSDKExit()));
        }

        @Override
        public void onLogout()
        {
            super.onLogout();
            N7277UnityBridge.onLogout();
        }

        @Override
        public void onPayResult(PayResult result)
        {
            super.onPayResult(result);
            // Any non-null result is forwarded as a success; pay failures arrive instead through
            // onResult with type 8.
            if (result == null) {
                N7277UnityBridge.onPayFailed("7277 pay result is null");
                return;
            }
            N7277UnityBridge.onPaySuccess(result.getProductID(), result.getProductName(), result.getExtension());
        }

        @Override
        public void onResult(int type, String message)
        {
            super.onResult(type, message);
            // Every type is forwarded as onN7277Result first, and types 1, 2, 4 and 8 then also
            // raise the init, login or pay callback, e.g. type 2 with message m sends
            // onN7277Result {code:"2",msg:m} and then onN7277InitFailed {msg:m}.
            N7277UnityBridge.onResult(type, message);
            if (type == 1) {
                N7277UnityBridge.onInitResult(true, message);
            } else if (type == 2) {
                N7277UnityBridge.onInitResult(false, message);
            } else if (type == 4) {
                N7277UnityBridge.onLoginFailed(message);
            } else if (type == 8) {
                N7277UnityBridge.onPayFailed(message);
            }
        }

        @Override
        public void onSubmitRole(int type, String message)
        {
            super.onSubmitRole(type, message);
            // Type 9 counts as success and is sent with code "0"; any other type is sent as its
            // own code.
            N7277UnityBridge.onRoleResult(type == 9, type, message);
        }
    };

    /**
     * The SDK hook runs before super here, as in onNewIntent, onPause, onStop, onDestroy,
     * onRestart, onResume and onStart; onCreate, onConfigurationChanged and
     * onRequestPermissionsResult call super first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        N7277Game.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        N7277Game.onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try {
            // The listener is set before init so callbacks raised during init reach it. An
            // exception from any of these three calls is reported to Unity as init failure, which
            // sets the bridge's initialized flag to FALSE and blocks login.
            N7277Game.setSDKListener(sdkListener);
            N7277Game.init(this);
            N7277Game.onCreate(this);
        } catch (Exception ex) {
            Log.e(TAG, "7277 init failed", ex);
            N7277UnityBridge.onInitResult(false, ex.getMessage());
        }
    }

    @Override
    protected void onDestroy()
    {
        N7277Game.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        N7277Game.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause()
    {
        N7277Game.onPause(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        N7277Game.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart()
    {
        N7277Game.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        N7277Game.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart()
    {
        N7277Game.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        N7277Game.onStop(this);
        super.onStop();
    }
}
