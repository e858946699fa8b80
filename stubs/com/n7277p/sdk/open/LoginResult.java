// Stands in for the 7277 SDK, which no registry serves: a small working replacement that does its
// routing for real; 7277's account and order servers behind it are not rebuilt (no network).
package com.n7277p.sdk.open;

public class LoginResult
{
    private final boolean suc;
    private final String gameUid;
    private final String token;

    public LoginResult(boolean suc, String gameUid, String token)
    {
        this.suc = suc;
        this.gameUid = gameUid;
        this.token = token;
    }

    public boolean isSuc()
    {
        return suc;
    }

    public String getGame_uid()
    {
        return gameUid;
    }

    public String getToken()
    {
        return token;
    }
}
