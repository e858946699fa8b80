/*
 * Checks three static helpers of YouMengUtils against the test build's resources. They read a
 * properties file from assets into a map, look up an activity's meta-data, and tell portrait from
 * landscape.
 */
package com.n7277p.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.eg.idlerpg.n7277.N7277UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YouMengUtilsTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsThePropertiesFileFromAssets()
    {
        // The file is read from the test build's assets, and each of its keys becomes a map entry.
        Map<String, String> config = YouMengUtils.getAssetPropConfig(context, "n7277_channel.properties");
        assertEquals("com.n7277p.channel.YouMengUser", config.get("user_adapter"));
        // A missing file gives null, not an empty map.
        assertNull(YouMengUtils.getAssetPropConfig(context, "missing.properties"));
    }

    @Test
    public void readsAnActivitysMetaData()
    {
        // A key absent from the activity's meta-data gives null.
        assertNull(YouMengUtils.getActivityMetaData(context, N7277UnityPlayerActivity.class, "missing.key"));
        assertEquals("", YouMengUtils.getActivityMetaData(context, Activity.class, "unityplayer.UnityActivity"));
    }

    @Test
    public void tellsPortraitFromLandscape()
    {
        // setQualifiers changes the configuration the application context reports, so each
        // isPortrait call follows the qualifier set just before it.
        RuntimeEnvironment.setQualifiers("port");
        assertTrue(YouMengUtils.isPortrait(context));
        RuntimeEnvironment.setQualifiers("land");
        assertFalse(YouMengUtils.isPortrait(context));
    }
}
