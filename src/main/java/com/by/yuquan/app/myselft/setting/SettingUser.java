/*
 * Static helpers that keep both settings screens in step through one stored USERINFO preference.
 * load writes the freshly fetched user there before the screen shows it, and exitLogin removes it
 * before opening login selection. text, tbAuth and avatar turn the user map into what the rows
 * show, with missing keys as empty text. The cache helpers walk the activity's cache directory
 * recursively, so cacheSize and clearCache take time in proportion to the number of files.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.login.MyLoginSelectFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * What both settings screens share: the signed-in user (loaded, saved as USERINFO, shown), the
 * results of the real-name / WeChat screens, the cache size and exit login.
 */
class SettingUser {
    /**
     * Passed as the request code for ChangeRealNameActivity; showResult reads only the result code
     * and treats 3 as a real-name answer.
     */
    static final int REQUEST_REALNAME = 3;
    /**
     * Request code for WeixNumberActivity; a result code of 2 is what showResult reads as a WeChat
     * answer.
     */
    static final int REQUEST_WX = 2;

    static void load(final BaseActivity activity, final OnLoadLifefulListener.OnData onUser) {
        MySelfService.getInstance(activity).getUserInfo(OnLoadLifefulListener.onData(activity, user -> {
            // Saved before the screen is updated, so the account screen, which reads USERINFO on
            // resume, sees the same map, written back out as JSON by Gson.
            SharedPreferencesUtils.put(activity, "USERINFO", new Gson().toJson(user));
            onUser.show(user);
        }));
    }

    static String text(HashMap user, String key) {
        Object value = user.get(key);
        // String.valueOf keeps the converted type's text, e.g. Long 12 gives "12" and Double 12.5
        // gives "12.5".
        return value == null ? "" : String.valueOf(value);
    }

    static String tbAuth(String value) {
        return "1".equals(value) ? "已授权" : "未授权";
    }

    static void avatar(Activity activity, HashMap user, ImageView view) {
        // override(200, 200) decodes at that size and thumbnail(0.1f) shows a tenth-size version
        // first; the logo appears if loading fails.
        Glide.with(activity).load(text(user, "avatar")).fallback(R.mipmap.logo).error(R.mipmap.logo)
                .override(200, 200).thumbnail(0.1f).into(view);
    }

    /** Shows the realname (result 3) or wx_number (result 2) a sub-screen returned, when not empty. */
    static void showResult(int resultCode, Intent data, TextView realname, TextView wx) {
        String key = resultCode == 3 ? "realname" : resultCode == 2 ? "wx_number" : null;
        String value = key == null || data == null ? null : data.getStringExtra(key);
        if (!TextUtils.isEmpty(value)) {
            (resultCode == 3 ? realname : wx).setText(value);
        }
    }

    static String cacheSize(Activity activity) {
        return format(size(activity.getCacheDir()));
    }

    static String clearCache(Activity activity) {
        delete(activity.getCacheDir());
        // Measured again after deleting, so files that could not be removed are still counted.
        return cacheSize(activity);
    }

    static void exitLogin(Activity activity) {
        // Dropped first, so screens that read USERINFO afterwards find no user.
        SharedPreferencesUtils.remove(activity, "USERINFO");
        FragmentHostActivity.start(activity, MyLoginSelectFragment.class);
        // finish() closes only this settings screen; other activities on the back stack stay as
        // they are.
        activity.finish();
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, so its length is counted; an unreadable directory
        // also gives null and adds File.length of the directory itself.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            // Sums recursively, e.g. a directory holding files of 1000 and 2048 bytes gives 3048.
            size += size(f);
        }
        return size;
    }

    /** Deletes what is under dir, not dir itself. */
    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
                // Children go first so a directory is empty when it is deleted, since File.delete
                // refuses a non-empty directory; failures are ignored.
                f.delete();
            }
        }
    }

    private static String format(long bytes) {
        // Below 1,048,576 bytes the size is shown in KB, otherwise in MB, with one decimal and
        // Locale.US keeping a dot separator: 3048 bytes gives "3.0KB" and 1,572,864 gives "1.5MB".
        return bytes < 1024 * 1024 ? String.format(Locale.US, "%.1fKB", bytes / 1024f)
                : String.format(Locale.US, "%.1fMB", bytes / 1024f / 1024f);
    }
}
