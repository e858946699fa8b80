// Stand-in for the channel's SDK (cn.hotapk.qysdk), a sign-in and billing service that is not rebuilt here.
package cn.hotapk.qysdk.bean;

public class UserBean
{
    private final String uID;
    private final String token;

    public UserBean(String uID, String token)
    {
        this.uID = uID;
        this.token = token;
    }

    public String getuID()
    {
        return uID;
    }

    public String getToken()
    {
        return token;
    }
}
