/*
 * Static helpers that read a string meta-data value declared for an activity, load an assets
 * properties file into a string map, and report whether the current configuration is portrait.
 */
package com.n7277p.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class YouMengUtils
{
    /**
     * get activity meta data
     * @param activity
     * @param cls
     * @param metaName
     * @return
     */
    public static String getActivityMetaData(Context activity, Class<?> cls, String metaName){
        try {
            ComponentName cn = new ComponentName(activity, cls);
            ActivityInfo info = activity.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA);
            // Returns "" when the component is not found or has no meta-data bundle, and null when
            // the bundle exists but has no metaName entry.
            if (null != info.metaData){
                return info.metaData.getString(metaName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 获取配置信息
     *
     * @param context
     * @return
     */
    public static Map<String, String> getAssetPropConfig(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            //从本地加载配置信息
            Properties props = new Properties();
            props.load(in);

            Map<String, String> temp = new HashMap<String, String>();
            for (Map.Entry<Object, Object> entry : props.entrySet()) {
                // Keys and values are trimmed; if two keys become equal after trimming, the one
                // the Properties entry set yields first is kept.
                String key = entry.getKey().toString().trim();
                String value = entry.getValue().toString().trim();
                if (!temp.containsKey(key)) {
                    temp.put(key, value);
                }
            }
            return temp;
        } catch (Exception e) {
            // Any failure, such as a missing asset or malformed input, ends in a null return
            // rather than an empty map.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检测启动项显示方向
     *
     * @param
     * @return
     */
    public static boolean isPortrait(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        // Only ORIENTATION_PORTRAIT gives true; landscape and undefined orientations both give
        // false.
        return orientation == Configuration.ORIENTATION_PORTRAIT ;
    }
}
