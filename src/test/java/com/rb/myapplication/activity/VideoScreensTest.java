/*
 * Covers the video list, its captions fetched from each row's page, and the player. The caption
 * test serves one page from a local HTTP server, points a second row at a closed port, and polls
 * the main looper until the caption arrives.
 */
package com.rb.myapplication.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.rb.myapplication.R;
import com.rb.myapplication.model.Video;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VideoScreensTest extends Screens {
    /**
     * Row index 19 is the twentieth row, whose clip is numbered 20.
     */
    private static final String CLIP = "http://media.example/app/mv/20.MP4";

    @Test
    public void videoListShowsSixtyClipsAndOpensThePlayerWithTheRowsUrl() {
        partition list = open(partition.class);
        assertEquals("视频区", text(list, R.id.head_red_tv));
        ListView rows = list.findViewById(R.id.list_partition);
        assertEquals(60, rows.getAdapter().getCount());
        Video twentieth = (Video) rows.getAdapter().getItem(19);
        assertEquals("http://media.example/app/mv/20.jpg", twentieth.getPic());
        assertEquals("http://media.example/app/mv/20.html", twentieth.getTitle());
        assertEquals("122.2万", ((TextView) rows.getChildAt(0).findViewById(R.id.video_number)).getText());

        // Position 19 with a null view; the player must receive that row's clip as the "url"
        // extra.
        rows.performItemClick(null, 19, 19);
        assertEquals(CLIP, shadowOf(list).getNextStartedActivity().getStringExtra("url"));
        clickOpens(list, R.id.pic_tv, picture_show.class);
    }

    @Test
    public void captionIsThePageParagraphsAndStaysWhenThePageIsUnreachable() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 means the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Two paragraphs around a div: the caption should join the paragraph texts with one
            // space and skip the div.
            byte[] page = "<html><body><p>海边</p><div>x</div><p>日落</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        int closedPort;
        // Binding a socket and closing it at once yields a port nothing listens on, so requests
        // there are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<Video> videos = new ArrayList<>();
        for (String page : new String[]{"http://127.0.0.1:" + server.getAddress().getPort() + "/1.html",
                "http://127.0.0.1:" + closedPort + "/2.html"}) {
            Video video = new Video();
            video.setTitle(page);
            // The image address is unreachable too, so only the first caption fetch can succeed.
            video.setPic("http://127.0.0.1:" + closedPort + "/1.jpg");
            video.setNumber("1万");
            videos.add(video);
        }
        partition list = open(partition.class);
        ListView rows = list.findViewById(R.id.list_partition);
        rows.setAdapter(new myAdapter_video(videos, list));
        // Idling lays out the two new rows so getChildAt finds them.
        idle();
        TextView found = rows.getChildAt(0).findViewById(R.id.video_tv);
        TextView unreachable = rows.getChildAt(1).findViewById(R.id.video_tv);
        // Polls up to 100 times 50 ms, five seconds, idling each time so work posted back to the
        // main thread runs; stops once the first row has text.
        for (int i = 0; i < 100 && found.getText().length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        server.stop(0);
        assertEquals("海边 日落", found.getText().toString());
        // An unreachable page leaves the caption empty instead of showing an error.
        assertEquals("", unreachable.getText().toString());
    }

    @Test
    public void playerPlaysTheUrlInLandscapeResumesWhereItPausedAndClosesByBack() {
        Intent intent = new Intent().putExtra("url", CLIP);
        ActivityController<textvideo> controller =
                Robolectric.buildActivity(textvideo.class, intent).setup();
        textvideo player = controller.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        VideoView video = player.findViewById(R.id.video);
        assertEquals(CLIP, shadowOf(video).getVideoURIString());

        video.seekTo(4200);
        controller.pause();
        video.seekTo(0); // a stopped player starts again from the beginning
        controller.resume();
        // The position saved on pause, 4200 ms, is restored on resume, and playback restarts.
        assertEquals(4200, video.getCurrentPosition());
        assertTrue(video.isPlaying());

        player.findViewById(R.id.img_back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void playerClosesWhenTheVideoCompletes() {
        textvideo player = open(textvideo.class, "url", CLIP);
        VideoView video = player.findViewById(R.id.video);
        // Calls the registered listener directly with a null player, so it must not use its
        // argument.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }
}
