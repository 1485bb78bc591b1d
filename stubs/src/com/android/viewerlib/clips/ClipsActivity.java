/*
 * Stand-in for the viewer library's clips screen (see com.android.viewerlib.Viewerlib): it
 * records the volume id ("v_id") it was opened for and shows that id.
 */
package com.android.viewerlib.clips;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.viewerlib.Viewerlib;

public class ClipsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String volumeId = getIntent().getStringExtra("v_id");
        Viewerlib.getInstance().clips.add(volumeId);
        TextView text = new TextView(this);
        text.setText("Clips of issue " + volumeId);
        setContentView(text);
    }
}
