/*
 * Reads the viewer's documents once in onCreate and hands them to LastReadAdapter, or shows the
 * empty message when there are none.
 */
package android.wl.paidlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.wl.paidlib.R;

import adapters.LastReadAdapter;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.Document;

import java.util.ArrayList;

/**
 * The issues the viewer has open or downloaded, the last read first; each opens again or is
 * deleted from the viewer.
 */
public class LastReadActivity extends CartToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity);
        applyTitle("Last read");
        // The progress is hidden at once because the documents come straight from Viewerlib, with
        // no request to wait for.
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        ArrayList<Document> documents = Viewerlib.getInstance().getDocuments();
        if (documents.isEmpty()) {
            onListEmpty();
            return;
        }
        ListView list = findViewById(R.id.epaper_list);
        list.setVisibility(View.VISIBLE);
        list.setAdapter(new LastReadAdapter(this, documents));
    }

    /**
     * Public, so it can be called outside onCreate as well. It also hides the list, which stays
     * hidden on the empty path of onCreate.
     */
    public void onListEmpty() {
        findViewById(R.id.epaper_list).setVisibility(View.GONE);
        TextView message = findViewById(R.id.epaper_message);
        message.setVisibility(View.VISIBLE);
        message.setText("No issues read yet");
    }
}
