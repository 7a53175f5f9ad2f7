/*
 * Hosts the fan list screen. It has a header with the user's avatar and fan count, a search box,
 * and a ViewPager with two ExclusiveTeamFansFragment pages, tab argument self first and team
 * second, linked to a SlidingTabLayout. onCreateView inflates and binds the layout, and
 * onViewCreated then registers the fragment on EventBus and builds the pages. Data arrives as
 * Message events handled on the main thread: what 70 fills the header, both tab titles and the
 * stored referrer, while 84 and 85 each refresh one tab title. The inviter link opens
 * MyFanDetailActivity for the referrer, and the search row or box opens SearchFansActivity.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFansListFragment extends BaseFragment {
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    public boolean isFansFirst = true;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    //list_Title:页卡标题集合
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * Starts empty and is replaced only by a what 70 event. Until then, tapping the inviter link
     * parses an empty string, which fails, so nothing opens.
     */
    private String referrer="";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vi = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        // The returned Unbinder is kept in the unbinder field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this, vi);
        return vi;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The pages and tab titles must exist before any tab-title update, because onBindDataEvent
        // writes to title views 0 and 1.
        initViewPager();
    }

    /**
     * 初始化view
     */
    private void initView() {
        titleBarBack.setOnClickListener(view -> getActivity().finish());
        searchEdit.setHint("输入手机号搜索");
        // Because the box cannot take focus, a tap reaches onViewClicked and opens the search
        // screen instead of editing text here.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Registered here, each time the view is made, and unregistered in onDestroyView.
        // onBindDataEvent updates the views in between.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Fresh lists are built on each call, so a recreated view gets exactly two pages instead
        // of adding to the earlier ones.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");
        ExclusiveTeamFansFragment self = new ExclusiveTeamFansFragment();
        Bundle selfBundle = new Bundle();
        selfBundle.putString("tab","self");
        self.setArguments(selfBundle);
        // The order here fixes the indexes: page 0 is self and page 1 is team, which is what
        // onBindDataEvent assumes when it sets title 0 from team1Count and title 1 from
        // team3Count.
        fragmentList.add(self);

        ExclusiveTeamFansFragment team = new ExclusiveTeamFansFragment();
        Bundle teamBundle = new Bundle();
        teamBundle.putString("tab","team");
        team.setArguments(teamBundle);
        fragmentList.add(team);
        // The child fragment manager is used because the pages are nested inside this fragment.
        vpViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),
                getActivity(),
                fragmentList,
                list_Title));
        stlTabLayout.setViewPager(vpViewPager);

    }

    /**
     * 事件监听
     *
     * @param view 对象
     */
    @OnClick({R.id.tv_lookInviter, R.id.riv_userImg,R.id.rl_search,R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lookInviter:
                //查看邀请人
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // A referrer of "0" means there is no inviter, so a toast is shown instead of
                // opening a detail screen.
                if("0".equals(referrer)){
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }else{
                    //打开邀请人详情
                    int uid = 0;
                    // Any referrer that is not an integer, such as "" or the text null, makes
                    // valueOf throw, and the tap ends silently. For "123" the detail screen opens
                    // with the int extra uid set to 123, the key MyFanDetailActivity reads.
                    try {
                        uid = Integer.valueOf(referrer);
                    }catch (Exception e){
                        return;
                    }
                    Intent intentDetail = new Intent(getContext(), MyFanDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("uid",uid);
                    intentDetail.putExtras(mBundle);
                    startActivity(intentDetail);
                }
                break;
            case R.id.riv_userImg:
                //点击头像
                break;
            // Both the search row and the search box fall through to the same search screen.
            case R.id.rl_search:
            case R.id.search_edit:
                //搜索
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), SearchFansActivity.class);
                this.startActivity(intent);
                break;
        }
    }

    /**
     * 接收数据事件并刷新界面
     *
     * @param msg 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {
        // ThreadMode.MAIN delivers the event on the main thread, so the views can be changed
        // directly. msg.obj must be a HashMap; otherwise the cast throws and the catch only logs
        // it.
        switch (msg.what) {
            case 70:
                //用户信息成功回调
                try {
                    HashMap data = (HashMap) msg.obj;
                    HashMap userInfo = (HashMap) data.get("userInfo");
                    // 图片
                    String img = String.valueOf(userInfo.get("avatar"));
                    // referrer is stored before the image load and the count updates, so a later
                    // failure in this case still leaves the new referrer in place.
                    referrer = String.valueOf(userInfo.get("referrer"));
                    Glide.with(getContext())
                            .load(img)
                            .fallback(R.mipmap.logo)
                            .error(R.mipmap.logo)
                            .override(200, 200)
                            .thumbnail(0.1f)
                            .into(rivUserImg);
                    //专属用户数量
                    String team1Count = String.valueOf(data.get("team1Count"));
                    //团队用户数量
                    String team3Count = String.valueOf(data.get("team3Count"));
                    tvMyFansNum.setText(team1Count);
                    // A count of 5 gives the title 专属粉丝（5）; the header number shows the same
                    // team1Count.
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 84:
                //专属粉丝数量更新
                try {
                    HashMap data = (HashMap) msg.obj;
                    // The title changes only when the key is present, so an event without
                    // team1Count leaves the current title unchanged.
                    if(data.get("team1Count")!=null){
                        String team1Count = String.valueOf(data.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 85:
                //团队粉丝数量更新
                try {
                    HashMap data = (HashMap) msg.obj;
                    // Same rule as case 84, applied to tab 1 and team3Count.
                    if(data.get("team3Count")!=null){
                        String team3Count = String.valueOf(data.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }


    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so the bus drops its reference to this
        // fragment before its views go.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
