/*
 * Reuses ExclusiveTeamFansFragment's list helpers: fansList sets up the rows and the detail taps,
 * and each search answer replaces the rows through show.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/** Searches the signed-in user's fans by (part of) their phone; a tap opens the fan's detail. */
public class SearchFansActivity extends BaseActivity {
    private ArrayAdapter<HashMap> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fans);
        setTitleName("搜索粉丝");
        EditText phone = findViewById(R.id.et_phone);
        adapter = ExclusiveTeamFansFragment.fansList(findViewById(R.id.lv_fans));
        // The phone text is read and trimmed at tap time, and an empty field is still sent.
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // Only taps that ClickUtils.isFastClick lets through start a search.
            if (ClickUtils.isFastClick()) {
                MySelfService.getInstance(this).searchFans(phone.getText().toString().trim(),
                        OnLoadLifefulListener.onData(this, data -> ExclusiveTeamFansFragment.show(adapter, data)));
            }
        });
    }
}
