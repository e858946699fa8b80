/*
 * Plays the game's side of one session for a console run, with no assertions. It builds the game
 * activity, which initialises the SDK, registers the receiver, then logs in, reports a role, pays,
 * logs out and exits. Sending ShadowLog's output to standard output prints every log line, so each
 * UnitySendMessage and each SDK call can be read in order.
 */
package com.eg.idlerpg.n7277;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches the game activity and this plays Unity's C# side, calling the bridge
 * the way the game's scripts do. Every answer shows on the console as a UnitySendMessage line.
 * Run it with: mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
    @Test
    public void runGame()
    {
        // Set before the activity is built, so the launch's own lines print too.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(N7277UnityPlayerActivity.class).setup();

        // Registered after launch, so the init success already recorded is replayed here first.
        N7277UnityBridge.setN7277UnityGameObjectName("N7277Receiver");
        N7277UnityBridge.requestN7277Login();
        N7277UnityBridge.requestN7277SubmitRole(1, "1", "Server 1", "10001", "Hero", "12", "1700000000",
            "1700003600", "2", "0", "500", "3", "Mage", "8800", "0", "", "", "", "");
        // Nothing here calls setPaid(true), so with the SDK's default this order comes back as not
        // paid.
        N7277UnityBridge.requestN7277Pay("order-1001", "gem_60", "60 Gems", "A pouch of 60 gems", "6.00", "1",
            "500", "10", "Gem", "1", "Server 1", "10001", "Hero", "12", "2", "1700000000", "", "", "ext-1001");
        N7277UnityBridge.requestN7277Logout();
        N7277UnityBridge.requestN7277Exit();
    }
}
