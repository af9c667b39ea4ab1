package net.ixrevex.nili.hamta.page.learn_video;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import net.ixrevex.nili.hamta.R;

public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        final VideoView videoView = findViewById(R.id.videoView);

        // The extra named "uri" is read but the player always opens the fixed address below.
        Bundle extras = getIntent().getExtras();
        String uri = null;
        if (extras != null) {
            uri = extras.getString("uri");
        }

        videoView.setVideoURI(Uri.parse("https://www.aparat.com/etc/api/video/videohash/wUI6o"));
        // Playback starts right after the URI is set; VideoView buffers before showing frames.
        videoView.start();
    }
}
