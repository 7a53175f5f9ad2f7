package com.by.yuquan.app.myselft.fans.v2;

import com.by.yuquan.app.base.BaseActivity;

public class SearchFansActivity extends BaseActivity {
}
