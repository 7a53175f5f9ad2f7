/*
 * Keeps one process-wide set of server addresses. getInstance creates it lazily, the constructor
 * fills every endpoint from the staging base, and restore swaps the bases from saved preferences
 * before rebuilding. The endpoint fields are strings built when setAttributeValue runs, so
 * assigning BASEURL alone leaves them on the old host until setAttributeValue runs again. A caller
 * that kept an endpoint string earlier keeps the old address.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Server addresses. BASEURL and BASE_HTML_URL follow the choice saved by SettingIpActivity;
 * every endpoint field is BASEURL + its path, rebuilt by setAttributeValue().
 */
public class Url {
    public static final String URL_PRODUCTION = "http://api-production.example";
    public static final String URL_STAGING = "http://api-staging.example";
    public static final String H5_DEFAULT = "http://api-staging.example/dist/#";

    private static Url instance;

    public String BASEURL = URL_STAGING;
    public String BASE_HTML_URL = H5_DEFAULT;

    public String USER_SERVICE_QRCODE;
    public String USER_INFO;
    public String USER_TEAM_INFO;
    public String CHANGE_USER_INFO;
    public String PRIVACY_SETTINGS;
    public String SET_PRIVACY_SETTINGS;
    public String APP_VERSION;
    public String SMS_SEND;
    public String CHANGE_MOBILE;
    public String FANS_LIST;
    public String FANS_SEARCH;
    public String PROFIT;
    public String WITHDRAW_INFO;
    public String WITHDRAW;
    public String GOODS_SHARE;
    public String AUTO_SEND;

    private Url() {
        setAttributeValue();
    }

    /**
     * Synchronized so two first callers can't each create an instance.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /** Applies the setting saved by SettingIpActivity (ip_state 1/2/3, ip_zdy_url, ip_h5_url). */
    public void restore(Context context) {
        // The Integer default 2 selects staging when nothing has been saved, and the (int) cast
        // unboxes the stored Integer.
        int state = (int) SharedPreferencesUtils.get(context, "ip_state", 2);
        if (state == 1) {
            BASEURL = URL_PRODUCTION;
        } else if (state == 3) {
            BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", URL_STAGING));
        } else {
            // Every other state, 2 included, means staging.
            BASEURL = URL_STAGING;
        }
        // The H5 base is read regardless of ip_state.
        BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", H5_DEFAULT));
        // Without this rebuild the endpoints would still point at the previous base.
        setAttributeValue();
    }

    /**
     * Each path is appended directly to BASEURL, so a base ending in "/" would give "//api/..." in
     * every endpoint.
     */
    public void setAttributeValue() {
        USER_SERVICE_QRCODE = BASEURL + "/api/user/service";
        USER_INFO = BASEURL + "/api/user/info";
        USER_TEAM_INFO = BASEURL + "/api/user/teamInfo";
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        PRIVACY_SETTINGS = BASEURL + "/api/user/privacy";
        SET_PRIVACY_SETTINGS = BASEURL + "/api/user/privacy/set";
        APP_VERSION = BASEURL + "/api/app/version";
        SMS_SEND = BASEURL + "/api/sms/send";
        CHANGE_MOBILE = BASEURL + "/api/user/mobile";
        FANS_LIST = BASEURL + "/api/user/fans";
        FANS_SEARCH = BASEURL + "/api/user/fans/search";
        PROFIT = BASEURL + "/api/user/profit";
        WITHDRAW_INFO = BASEURL + "/api/user/withdraw/info";
        WITHDRAW = BASEURL + "/api/user/withdraw";
        GOODS_SHARE = BASEURL + "/api/goods/share";
        AUTO_SEND = BASEURL + "/api/goods/autoSend";
    }
}
