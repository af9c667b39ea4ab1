/*
 * Plays one video in a VideoView, taking its address from the intent that started the activity and
 * starting playback as soon as the view is set up.
 */
package net.ixrevex.nili.hamta.page.learn_video;

import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.VideoView;

import net.ixrevex.nili.hamta.R;

public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        final VideoView videoView = findViewById(R.id.videoView);

        // The extra named "uri" is the address to play.
        Bundle extras = getIntent().getExtras();
        String uri = null;
        if (extras != null) {
            uri = extras.getString("uri");
        }

        // Uri.parse turns the string into the Uri the VideoView loads, and start is called
        // straight away.
        videoView.setVideoURI(Uri.parse(uri));
        videoView.start();
    }
}
