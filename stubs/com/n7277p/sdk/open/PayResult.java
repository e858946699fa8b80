// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

public class PayResult
{
    private final String productID;
    private final String productName;
    private final String extension;

    public PayResult(String productID, String productName, String extension)
    {
        this.productID = productID;
        this.productName = productName;
        this.extension = extension;
    }

    public String getProductID()
    {
        return productID;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getExtension()
    {
        return extension;
    }
}
