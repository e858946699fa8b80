// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service that is not rebuilt here.
package cn.hotapk.qysdk.listener;

public interface PayListener
{
    void onCancel(String orderId);
    void onFailed(String orderId, String errorMsg);
    void onSuccess(String orderId, String qyGoodsId, String extrasParams);
}
