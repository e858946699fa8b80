// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service that is not rebuilt here.
package cn.hotapk.qysdk.listener;

import cn.hotapk.qysdk.bean.UserBean;

public interface LoginListener
{
    void onCancel();
    void onFailed(String error);
    void onSuccess(UserBean userBean);
}
