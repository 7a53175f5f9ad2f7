/*
 * Reads the String extra type, titles the screen by it, and loads the agreement page from
 * BASE_HTML_URL with the same type in the query.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.Url;

/**
 * Shows one agreement, chosen by the String extra "type": 1 privacy, 2 user, 3 trade.
 */
public class AboutAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_agreement);
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            setTitleName("隐私政策");
        } else if ("2".equals(type)) {
            setTitleName("用户协议");
        } else {
            setTitleName("交易协议");
        }
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(Url.getInstance().BASE_HTML_URL + "/agreement?type=" + type);
    }
}
