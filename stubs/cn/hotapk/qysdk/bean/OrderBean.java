// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service that is not rebuilt here.
package cn.hotapk.qysdk.bean;

import java.math.BigDecimal;

public class OrderBean
{
    private String gameOrderId;
    private String goodsName;
    private int goodsCount;
    private BigDecimal amount;
    private String goodsID;
    private String goodsDesc;
    private String extrasParams;

    public void setGameOrderId(String gameOrderId) { this.gameOrderId = gameOrderId; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setGoodsCount(int goodsCount) { this.goodsCount = goodsCount; }
    public void setAmount(BigDecimal amount) { this.amount = amount; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }

    public String getGameOrderId() { return gameOrderId; }
    public String getGoodsID() { return goodsID; }
    public String getExtrasParams() { return extrasParams; }

    @Override
    public String toString()
    {
        return "OrderBean{gameOrderId=" + gameOrderId + ", goodsName=" + goodsName + ", goodsCount=" + goodsCount
            + ", amount=" + amount + ", goodsID=" + goodsID + ", goodsDesc=" + goodsDesc
            + ", extrasParams=" + extrasParams + "}";
    }
}
