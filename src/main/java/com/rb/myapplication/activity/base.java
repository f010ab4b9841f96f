/*
 * onCreate runs the platform's setup, then the three abstract steps once each, so initData may
 * rely on views that initView looked up.
 */
package com.rb.myapplication.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Every screen sets its layout first, then looks up its views, then fills them.
 */
public abstract class base extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initView();
        initData();
    }

    abstract void setContentView();

    abstract void initView();

    abstract void initData();
}
