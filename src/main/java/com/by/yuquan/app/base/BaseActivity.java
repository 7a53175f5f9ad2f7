/*
 * Gives every screen a title bar helper, an alive check and ButterKnife cleanup. Subclasses call
 * setTitleName after setContentView and store their ButterKnife binding in unbinder. Async
 * callbacks ask isAlive before touching views.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Base of every screen: the shared title bar (title, back finishes) and the alive check that
 * server callbacks use.
 */
public class BaseActivity extends AppCompatActivity implements Lifeful, View.OnClickListener {
    protected Unbinder unbinder;

    /**
     * Each view is looked up in the current content, so call this after setContentView. A layout
     * without the title bar is skipped silently.
     */
    public void setTitleName(String name) {
        TextView title = findViewById(R.id.titleBar_name);
        if (title != null) {
            title.setText(name);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Unbinds before super.onDestroy and nulls the field, so unbind runs at most once.
     */
    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
