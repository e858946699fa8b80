/*
 * Drives N7277UnityBridge through its static entry points under Robolectric, the way the game's
 * scripts would, and checks what it sends back by reading log lines. Each UnitySendMessage call
 * shows under the tag "UnityPlayer", and each call that reaches the channel SDK shows under
 * "QuYouSdk". Most tests use start(), which builds the game activity (its creation initialises the
 * SDK) and then registers the receiver name, so an init result queued before registration gets
 * replayed. The bridge's static fields, UnityPlayer.currentActivity and the QuYouSdk singleton's
 * paid flag outlive one test, so resetStaticState puts them back before each test.
 */
package com.eg.idlerpg.n7277;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.hotapk.qysdk.QuYouSdk;
import cn.hotapk.qysdk.bean.UserBean;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The app as Unity drives it: the bridge's static calls in, UnitySendMessage lines out. */
@RunWith(RobolectricTestRunner.class)
public class N7277UnityBridgeTest
{
    /**
     * Every test registers this receiver name, and last() only finds lines addressed to it,
     * matching the name followed by a space.
     */
    private static final String RECEIVER = "N7277Receiver";

    @Before
    public void resetStaticState() throws Exception
    {
        // The fields are private statics, hence the reflection. An empty name means no receiver
        // yet, so messages queue instead of going out, as messagesWaitForANonEmptyGameObjectName
        // checks.
        setBridgeField("unityGameObjectName", "");
        // Null rather than false means no init result has arrived. loginBeforeInitIsRefused shows
        // the bridge refuses login in that state with the same message as after a failed init.
        setBridgeField("initialized", null);
        // With no activity, bridge calls answer "Unity activity is null" until a test builds one,
        // as the receiver test shows.
        UnityPlayer.currentActivity = null;
        // While this is false, the SDK answers every pay with "order is not paid".
        QuYouSdk.getInstance().setPaid(false);
    }

    // Start

    @Test
    public void launchInitialisesTheSdkAndReplaysInitSuccessToUnity() throws Exception
    {
        // setup() runs the activity's onCreate, which initialises the SDK. The success is kept
        // rather than sent because no receiver is registered yet, and registering then delivers
        // it.
        launch();
        assertTrue(sent().isEmpty());
        N7277UnityBridge.setN7277UnityGameObjectName(RECEIVER);
        assertEquals("You Meng init success", last("onN7277InitSuccess").getString("msg"));
    }

    @Test
    public void aFailedInitIsReplayedAndLoginIsRefused() throws Exception
    {
        // A plain Activity gives the bridge an activity without running the game activity, so the
        // SDK is never initialised and the failure can be fed in directly through onInitResult.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        N7277UnityBridge.onInitResult(false, "no channel");
        N7277UnityBridge.setN7277UnityGameObjectName(RECEIVER);
        assertEquals("no channel", last("onN7277InitFailed").getString("msg"));

        // Login after a failed init gets the same refusal as login before any init.
        N7277UnityBridge.requestN7277Login();
        assertEquals("7277 SDK is not initialized", last("onN7277LoginFailed").getString("msg"));
    }

    // Unity registers its receiver

    @Test
    public void messagesWaitForANonEmptyGameObjectName() throws Exception
    {
        // With no receiver and no activity, logout's answer is held and logged as pending under
        // the bridge's tag, and registering an empty name still sends nothing.
        N7277UnityBridge.requestN7277Logout();
        N7277UnityBridge.setN7277UnityGameObjectName("");
        assertTrue(sent().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("N7277UnityBridge").get(0).msg.endsWith("pending: onN7277Result"));

        // The name is trimmed, since the sent line starts with the bare RECEIVER. A later empty
        // name is ignored rather than clearing it, so the second logout still goes to RECEIVER.
        N7277UnityBridge.setN7277UnityGameObjectName(" " + RECEIVER + " ");
        N7277UnityBridge.setN7277UnityGameObjectName("");
        N7277UnityBridge.requestN7277Logout();
        assertEquals("Unity activity is null", last("onN7277Result").getString("msg"));
        // get(0) is the answer queued by the first logout, replayed on registration ahead of the
        // second one.
        assertTrue(sent().get(0).startsWith(RECEIVER + " onN7277Result"));
    }

    // Log in

    @Test
    public void loginDeliversTheChannelAccount() throws Exception
    {
        start();
        // The SDK signs in a freshly generated account on each login, so only non-empty values can
        // be checked.
        N7277UnityBridge.requestN7277Login();
        JSONObject login = last("onN7277LoginSuccess");
        assertFalse(login.getString("gameUid").isEmpty());
        assertFalse(login.getString("token").isEmpty());
    }

    @Test
    public void loginBeforeInitIsRefused() throws Exception
    {
        // The receiver and an activity are there, but the game activity never ran, so no init
        // result exists.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        N7277UnityBridge.setN7277UnityGameObjectName(RECEIVER);
        N7277UnityBridge.requestN7277Login();
        assertEquals("7277 SDK is not initialized", last("onN7277LoginFailed").getString("msg"));
    }

    // Pay

    @Test
    public void payIsRefusedWhileUnpaid() throws Exception
    {
        start();
        // Nothing set paid, so the SDK's "order is not paid" failure comes back, and last()
        // returning null shows no success message was sent as well.
        pay("1");
        assertTrue(last("onN7277PayFailed").getString("msg").contains("not paid"));
        assertNull(last("onN7277PaySuccess"));
    }

    @Test
    public void aPaidOrderReportsTheGamesProduct() throws Exception
    {
        start();
        // The expected productId, productName and extension are exactly what pay() passed as
        // product id, product name and last argument.
        QuYouSdk.getInstance().setPaid(true);
        pay("1");
        JSONObject paid = last("onN7277PaySuccess");
        assertEquals("gem_60", paid.getString("productId"));
        assertEquals("60 Gems", paid.getString("productName"));
        assertEquals("ext-1", paid.getString("extension"));
    }

    @Test
    public void aNonNumericBuyNumFailsThePay() throws Exception
    {
        start();
        // The expected text is what Java's number parsing gives for "abc". Paid is false here, so
        // this being the last pay failure also shows no "not paid" answer came after it.
        pay("abc");
        assertEquals("For input string: \"abc\"", last("onN7277PayFailed").getString("msg"));
    }

    // Report the role

    @Test
    public void eachRoleReportTypeReachesTheChannel() throws Exception
    {
        start();
        // Types 0, 1 and 2 are each answered with code "0". The count of three "setGameRole" log
        // lines shows each report reached the channel exactly once.
        for (int type = 0; type <= 2; type++) {
            submitRole(type);
            assertEquals("0", last("onN7277RoleResult").getString("code"));
        }
        assertEquals(3, ShadowLog.getLogsForTag("QuYouSdk").stream().filter(l -> l.msg.startsWith("setGameRole")).count());
    }

    @Test
    public void anUnknownRoleReportTypeIsReported() throws Exception
    {
        start();
        // Type 5 is outside 0 to 2 and gets a message naming the type.
        submitRole(5);
        assertEquals("Unknown 7277 role report type: 5", last("onN7277RoleResult").getString("msg"));
    }

    // Log out, exit

    @Test
    public void logoutIsReported() throws Exception
    {
        start();
        // Logout sends two messages: onN7277Result with code "5", and onN7277Logout with
        // "success".
        N7277UnityBridge.requestN7277Logout();
        assertEquals("5", last("onN7277Result").getString("code"));
        assertEquals("success", last("onN7277Logout").getString("msg"));
    }

    @Test
    public void exitIsReported() throws Exception
    {
        start();
        N7277UnityBridge.requestN7277Exit();
        assertEquals("success", last("onN7277Exit").getString("msg"));
    }

    // Account switch in the channel's own screens

    @Test
    public void aSwitchedAccountIsDeliveredByTheNextLoginOnly() throws Exception
    {
        start();
        // An account switch made in the channel's own screens reaches Unity first as a logout, and
        // the new account is held for the next login.
        QuYouSdk.getInstance().switchAccount(new UserBean("uid-2", "token-2"));
        assertEquals("success", last("onN7277Logout").getString("msg"));

        N7277UnityBridge.requestN7277Login();
        JSONObject switched = last("onN7277LoginSuccess");
        assertEquals("uid-2", switched.getString("gameUid"));
        assertEquals("token-2", switched.getString("token"));

        // The held account is used only once, so this login gets a newly generated account again.
        N7277UnityBridge.requestN7277Login();
        assertNotEquals("uid-2", last("onN7277LoginSuccess").getString("gameUid"));
    }

    @Test
    public void aSwitchedAccountWithoutTokenFailsTheLogin() throws Exception
    {
        start();
        // A switched account with an empty token makes the next login fail rather than deliver
        // that account.
        QuYouSdk.getInstance().switchAccount(new UserBean("uid-3", ""));
        N7277UnityBridge.requestN7277Login();
        assertEquals("7277 login failed", last("onN7277LoginFailed").getString("msg"));
    }

    // The activity's lifecycle reaches the channel's SDK

    @Test
    public void lifecycleReachesTheChannelSdk()
    {
        ActivityController<N7277UnityPlayerActivity> controller = launch();
        // restart() produces onRestart followed by onStart, which is why onStart appears twice in
        // the expected list.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        // Called straight on the activity. The SDK logs only the method name, so the request code
        // and result are not checked.
        controller.get().onActivityResult(1, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();

        List<String> calls = new ArrayList<>();
        ShadowLog.getLogsForTag("QuYouSdk").forEach(l -> calls.add(l.msg));
        // The first entry shows the activity tells the SDK it is not in landscape. onBackPressed
        // never runs in this sequence, so it is absent.
        assertEquals(List.of("onCreate false", "onStart", "onResume", "onPause", "onStop", "onRestart", "onStart",
            "onResume", "onNewIntent", "onActivityResult", "onPause", "onStop", "onDestroy"),
            calls);
    }

    private static ActivityController<N7277UnityPlayerActivity> launch()
    {
        // setup() takes the activity through create, start and resume, which the lifecycle test
        // sees as the first three SDK calls.
        return Robolectric.buildActivity(N7277UnityPlayerActivity.class).setup();
    }

    private static void start()
    {
        launch();
        // Registering after launch means the init success is already recorded, so it is replayed
        // to the receiver at once.
        N7277UnityBridge.setN7277UnityGameObjectName(RECEIVER);
    }

    private static void pay(String buyNum)
    {
        // Only buyNum varies between tests. "gem_60", "60 Gems" and the last argument "ext-1" are
        // what the paid test expects back as product id, product name and extension.
        N7277UnityBridge.requestN7277Pay("order-1", "gem_60", "60 Gems", "60 gems", "6.00", buyNum, "500", "10",
            "Gem", "1", "S1", "10001", "Hero", "12", "2", "1700000000", "", "", "ext-1");
    }

    private static void submitRole(int type)
    {
        // Only the report type varies, and the other values stay fixed for every call.
        N7277UnityBridge.requestN7277SubmitRole(type, "1", "S1", "10001", "Hero", "12", "1700000000", "1700000000",
            "2", "0", "500", "3", "Mage", "8800", "0", "", "", "", "");
    }

    /** What the Unity stand-in was asked to deliver, one "gameObject method json" each. */
    private static List<String> sent()
    {
        List<String> lines = new ArrayList<>();
        // Cuts the "UnitySendMessage " prefix off each UnityPlayer log line, leaving "gameObject
        // method json" in send order, whatever the receiver.
        ShadowLog.getLogsForTag("UnityPlayer").forEach(l -> lines.add(l.msg.substring("UnitySendMessage ".length())));
        return lines;
    }

    /** The JSON of the last message sent to the method, or null. */
    private static JSONObject last(String method) throws Exception
    {
        // Scans every line and keeps the last match, so a later message overrides an earlier one,
        // and returns null when none matches.
        JSONObject found = null;
        for (String line : sent()) {
            // The trailing space keeps one method name from matching a longer name that starts
            // with it.
            String prefix = RECEIVER + " " + method + " ";
            if (line.startsWith(prefix)) {
                found = new JSONObject(line.substring(prefix.length()));
            }
        }
        return found;
    }

    private static void setBridgeField(String name, Object value) throws Exception
    {
        // The set target is null because the fields are static. getDeclaredField finds fields
        // declared on N7277UnityBridge itself, including private ones.
        Field field = N7277UnityBridge.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
