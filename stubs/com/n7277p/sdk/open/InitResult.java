// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

public class InitResult
{
    private final boolean sdkExit;

    /** @param sdkExit whether the channel's SDK takes care of exiting the game */
    public InitResult(boolean sdkExit)
    {
        this.sdkExit = sdkExit;
    }

    public boolean isSDKExit()
    {
        return sdkExit;
    }
}
