// Stand-in for the Unity engine's UnityPlayer, which is not rebuilt here: it keeps the current
// activity and logs each message that the engine would deliver to a C# game object.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
