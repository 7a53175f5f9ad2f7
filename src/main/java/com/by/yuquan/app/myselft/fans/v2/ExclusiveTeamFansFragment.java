package com.by.yuquan.app.myselft.fans.v2;

import com.by.yuquan.app.base.BaseFragment;

public class ExclusiveTeamFansFragment extends BaseFragment {
}
