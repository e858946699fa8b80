// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

/** The game's order; the game's order id is set as the cp order id and read as the order id. */
public class N7277OrderInfo
{
    private String cpOrderId;
    private String productId;
    private String productName;
    private String productDesc;
    private String price;
    private String buyNum;
    private String coinNum;
    private String ratio;
    private String currencyName;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String vip;
    private String addTime;
    private String callBack;
    private String payNotifyUrl;
    private String extension;

    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setPrice(String price) { this.price = price; }
    public void setBuyNum(String buyNum) { this.buyNum = buyNum; }
    public void setCoinNum(String coinNum) { this.coinNum = coinNum; }
    public void setRatio(String ratio) { this.ratio = ratio; }
    public void setCurrencyName(String currencyName) { this.currencyName = currencyName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setVip(String vip) { this.vip = vip; }
    public void setAddTime(String addTime) { this.addTime = addTime; }
    public void setCallBack(String callBack) { this.callBack = callBack; }
    public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
    public void setExtension(String extension) { this.extension = extension; }

    public String getOrderID() { return cpOrderId; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public String getPrice() { return price; }
    public String getBuyNum() { return buyNum; }
    public String getCoinNum() { return coinNum; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getVip() { return vip; }
    public String getAddTime() { return addTime; }
    public String getExtension() { return extension; }

    @Override
    public String toString()
    {
        return "N7277OrderInfo{cpOrderId=" + cpOrderId + ", productId=" + productId + ", productName=" + productName
            + ", productDesc=" + productDesc + ", price=" + price + ", buyNum=" + buyNum + ", coinNum=" + coinNum
            + ", ratio=" + ratio + ", currencyName=" + currencyName + ", serverId=" + serverId
            + ", serverName=" + serverName + ", roleId=" + roleId + ", roleName=" + roleName
            + ", roleLevel=" + roleLevel + ", vip=" + vip + ", addTime=" + addTime + ", callBack=" + callBack
            + ", payNotifyUrl=" + payNotifyUrl + ", extension=" + extension + "}";
    }
}
