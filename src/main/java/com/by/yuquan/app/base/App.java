package com.by.yuquan.app.base;

import android.app.Application;

import com.by.yuquan.base.Url;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Point every request at the server chosen in SettingIpActivity.
        Url.getInstance().restore(this);
    }
}
