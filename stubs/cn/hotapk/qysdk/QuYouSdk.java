// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service with its own
// screens that is not rebuilt here. It answers at once, with no screens and no network: billing
// answers unpaid unless a test's own call to setPaid(true) says otherwise.
package cn.hotapk.qysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.hotapk.qysdk.bean.GameRoleBean;
import cn.hotapk.qysdk.bean.OrderBean;
import cn.hotapk.qysdk.bean.UserBean;
import cn.hotapk.qysdk.listener.ExitListener;
import cn.hotapk.qysdk.listener.GameRoleListener;
import cn.hotapk.qysdk.listener.InitListener;
import cn.hotapk.qysdk.listener.LoginListener;
import cn.hotapk.qysdk.listener.LogoutListener;
import cn.hotapk.qysdk.listener.PayListener;
import cn.hotapk.qysdk.listener.SwitchAccountListener;

import java.util.UUID;

public class QuYouSdk
{
    private static final String TAG = "QuYouSdk";
    private static final QuYouSdk INSTANCE = new QuYouSdk();

    private InitListener initListener;
    private LoginListener loginListener;
    private LogoutListener logoutListener;
    private PayListener payListener;
    private SwitchAccountListener switchAccountListener;
    private ExitListener exitListener;
    private GameRoleListener gameRoleListener;
    private boolean paid;

    public static QuYouSdk getInstance()
    {
        return INSTANCE;
    }

    public void setInitListener(InitListener listener) { initListener = listener; }
    public void setLoginListener(LoginListener listener) { loginListener = listener; }
    public void setLogoutListener(LogoutListener listener) { logoutListener = listener; }
    public void setPayListener(PayListener listener) { payListener = listener; }
    public void setSwitchAccountListener(SwitchAccountListener listener) { switchAccountListener = listener; }
    public void setExitListener(ExitListener listener) { exitListener = listener; }
    public void setGameRoleListener(GameRoleListener listener) { gameRoleListener = listener; }

    /** Billing answer for the next pay calls; only a test sets it. */
    public void setPaid(boolean paid)
    {
        this.paid = paid;
    }

    public void init(Activity activity)
    {
        initListener.onSuccess();
    }

    /** Signs in a guest account made here. */
    public void login(Activity activity)
    {
        loginListener.onSuccess(new UserBean(UUID.randomUUID().toString(), UUID.randomUUID().toString()));
    }

    public void logout(Activity activity)
    {
        logoutListener.onSuccess();
    }

    /** The account switch a person makes in the channel's own screens. */
    public void switchAccount(UserBean user)
    {
        switchAccountListener.onSuccess(user);
    }

    public void pay(Activity activity, OrderBean order, GameRoleBean role)
    {
        Log.i(TAG, "pay " + order + " " + role);
        if (paid) {
            payListener.onSuccess(order.getGameOrderId(), order.getGoodsID(), order.getExtrasParams());
        } else {
            payListener.onFailed(order.getGameOrderId(), "order is not paid");
        }
    }

    public void setGameRole(Activity activity, GameRoleBean role)
    {
        Log.i(TAG, "setGameRole " + role);
        gameRoleListener.onSuccess();
    }

    /** Exits with no confirm dialog. */
    public void exit(Activity activity)
    {
        exitListener.onSuccess();
    }

    public void onCreate(Activity activity, boolean isLandscape)
    {
        Log.i(TAG, "onCreate " + isLandscape);
    }

    public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
    public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public void onBackPressed(Activity activity) { Log.i(TAG, "onBackPressed"); }
    public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent"); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        Log.i(TAG, "onActivityResult");
    }
}
