// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service that is not rebuilt here.
package cn.hotapk.qysdk.listener;

public interface LogoutListener
{
    void onFailed(String msg);
    void onSuccess();
}
