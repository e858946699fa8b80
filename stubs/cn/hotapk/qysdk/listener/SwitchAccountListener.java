// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service that is not rebuilt here.
package cn.hotapk.qysdk.listener;

import cn.hotapk.qysdk.bean.UserBean;

public interface SwitchAccountListener
{
    void onCancel();
    void onFailed(String errorMsg);
    void onSuccess(UserBean userBean);
}
