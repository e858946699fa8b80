// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

/** The game's receiver of 7277 results; each method does nothing by itself. */
public class SDKListener
{
    public void onAuthResult(LoginResult result)
    {
    }

    public void onExitResult()
    {
    }

    public void onInitResult(InitResult result)
    {
    }

    public void onLogout()
    {
    }

    public void onPayResult(PayResult result)
    {
    }

    public void onResult(int type, String message)
    {
    }

    public void onSubmitRole(int type, String message)
    {
    }
}
