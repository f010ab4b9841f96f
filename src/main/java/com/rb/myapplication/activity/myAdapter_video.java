/*
 * Fills a list with one row per Video. The row's number goes straight into a text view and its
 * picture URL goes to Picasso. The title field is treated as a page address that a background
 * thread fetches with Jsoup, and the text of every p element on that page becomes the row's
 * caption, posted back to the UI thread once it is ready.
 */
package com.rb.myapplication.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rb.myapplication.R;
import com.rb.myapplication.model.Video;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

class myAdapter_video extends BaseAdapter {
    private List<Video> videos;

    private Context context;
    public myAdapter_video(List<Video> videos, Context context ) {
        super();
        this.videos=videos;
        this.context=context;
    }

    @Override
    public int getCount() {
        // The row count follows the list's current size, and getItem uses the same positions.
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position) ;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // A new row is inflated on each call; convertView is not reused.
        View view=View.inflate(context, R.layout.video_item,null);

        //通过id获取控件
        final ImageView img=view.findViewById(R.id.video_img);
        final TextView txt=view.findViewById(R.id.video_tv);
        final TextView txt_number=view.findViewById(R.id.video_number);
        txt_number.setText(videos.get(position).getNumber());


        //使用图片加载框架加载图片
        Picasso.with(context).load(videos.get(position).getPic()).into(img);



        // Each getView call starts its own thread, so showing a row again fetches its page again.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document doc= Jsoup.connect(videos.get(position).getTitle()).get();
                    // text() joins the text of all matched paragraphs with spaces; for example,
                    // two p elements "A" and "B" give "A B".
                    Elements element=doc.select("p");
                    final String name = element.text();
                    // views may only be touched on the UI thread
                    txt.post(new Runnable() {
                        @Override
                        public void run() {
                            txt.setText(name);
                        }
                    });
                }catch (Exception e){
                    // Any failure, such as a bad address or a network error, is only logged, and
                    // the caption then stays as the layout left it.
                    Log.i("mytag",e.toString());
                }
            }
        }.start();
        return view;
    }
}
