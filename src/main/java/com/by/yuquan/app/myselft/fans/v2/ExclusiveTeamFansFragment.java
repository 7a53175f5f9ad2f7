/*
 * Picks its tab from the argument and requests that tab's fan list. On the self tab with a stored
 * user id, it also requests the team info. Each answer arrives through
 * OnLoadLifefulListener.onData, fills the shared list and is re-posted as an android Message on
 * the default EventBus. SearchFansActivity reuses the static show and fansList helpers.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * One tab (argument "tab": self / team) of MyFansListFragment: lists that tab's fans and posts the
 * counts (84 / 85) and, on the self tab, the signed-in user's team info (70) on EventBus.
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    /**
     * Holds the list rows; show replaces its contents on each answer.
     */
    private ArrayAdapter<HashMap> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_exclusive_team_fans, container, false);
        adapter = fansList(mView.findViewById(R.id.lv_fans));
        // Anything but "team", including missing arguments, selects the self tab.
        boolean self = !"team".equals(getArguments() == null ? null : getArguments().getString("tab"));
        MySelfService service = MySelfService.getInstance(getContext());
        service.getFansList(self ? "self" : "team", OnLoadLifefulListener.onData(this, data -> {
            show(adapter, data);
            post(self ? 84 : 85, data);
        }));
        // Zero means no usable stored user, so the team-info request is skipped.
        int uid = userId();
        if (self && uid > 0) {
            service.userTeamInfo(uid, OnLoadLifefulListener.onData(this, data -> post(70, data)));
        }
        return mView;
    }

    /**
     * Parses the stored USERINFO JSON and returns its id. An empty value, bad JSON or a missing id
     * all land in the catch and give 0.
     */
    private int userId() {
        try {
            String info = String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", ""));
            return new Gson().fromJson(info, JsonObject.class).get("id").getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The map rides as msg.obj, and subscribers tell the answers apart by what.
     */
    private static void post(int what, HashMap data) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
        EventBus.getDefault().post(msg);
    }

    static void show(ArrayAdapter<HashMap> adapter, HashMap data) {
        // Clears first, so an answer without a list ArrayList leaves the list empty rather than
        // stale.
        adapter.clear();
        if (data.get("list") instanceof ArrayList) adapter.addAll((ArrayList<HashMap>) data.get("list"));
    }

    /** Shows nickname and mobile of each fan; a tap opens the fan's detail. */
    static ArrayAdapter<HashMap> fansList(ListView list) {
        Context context = list.getContext();
        // text1 is passed as the field id, but getView overwrites both lines with the item's
        // nickname and mobile. A missing key shows as "null".
        ArrayAdapter<HashMap> adapter = new ArrayAdapter<HashMap>(context, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                view = super.getView(position, view, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(getItem(position).get("nickname")));
                ((TextView) view.findViewById(android.R.id.text2)).setText(String.valueOf(getItem(position).get("mobile")));
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Opens the detail only when ClickUtils.isFastClick allows this tap.
            if (ClickUtils.isFastClick()) {
                // The item's id must be a Number or this cast throws; a double 12.0 becomes uid
                // 12.
                int uid = ((Number) adapter.getItem(position).get("id")).intValue();
                context.startActivity(new Intent(context, MyFanDetailActivity.class).putExtra("uid", uid));
            }
        });
        return adapter;
    }
}
