/*
 * Feeds an adapter view with one image cell per URL in the array. getView inflates gridview_item
 * for each position and lets Picasso load that URL into the cell's gridimg view.
 */
package com.rb.myapplication.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rb.myapplication.R;
import com.squareup.picasso.Picasso;

class MyAdapter extends BaseAdapter {
    private String[] listdata;

    private Context context;
    public MyAdapter(String[] listdata, Context context ) {
        super();
        this.listdata=listdata;
        this.context=context;
    }

    @Override
    public int getCount() {
        // Each array entry is one cell, so the array must be set before the adapter is used.
        return listdata.length;
    }

    @Override
    public Object getItem(int position) {
        return listdata[position] ;
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the item id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Every call inflates a new cell and ignores convertView.
        final View view=View.inflate(context, R.layout.gridview_item,null);

        //通过id获取控件
        ImageView imageView=view.findViewById(R.id.gridimg);
        //使用图片加载框架加载图片
        Picasso.with(context).load(listdata[position]).into(imageView);
        return view;
    }
}
