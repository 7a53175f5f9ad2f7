/*
 * start puts a fragment's class name into the intent. onCreate rebuilds that fragment by name,
 * with the intent extras as its arguments, and places it over the whole content area.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Shows the BaseFragment whose class name comes in EXTRA_FRAGMENT; the other extras become its
 * arguments.
 */
public class FragmentHostActivity extends BaseActivity {
    public static final String EXTRA_FRAGMENT = "fragment";

    public static void start(Context context, Class<? extends BaseFragment> fragment) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragment.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreate the fragment manager restores the fragment itself, so creating it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }
}
