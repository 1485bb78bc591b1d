/* Stand-in for the viewer library's document record (see com.android.viewerlib.Viewerlib). */
package com.android.viewerlib.utility;

import java.util.Date;

public class Document {

    private final String vid;
    private final String contentType;
    private final int downloadedPages;
    private final Date lastRead = new Date();

    public Document(String vid, String contentType, int downloadedPages) {
        this.vid = vid;
        this.contentType = contentType == null ? "pdf" : contentType;
        this.downloadedPages = downloadedPages;
    }

    public String get_VID() {
        return vid;
    }

    public String get_name() {
        return "Issue " + vid;
    }

    public String get_thumbURL() {
        return "https://www.publisher.example/read/pagemeta/coverimage/" + vid;
    }

    public Date get_lastReadTime() {
        return lastRead;
    }

    /** The stand-in fetches no pages: a downloaded document counts as one page of one. */
    public int get_totalPages() {
        return downloadedPages;
    }

    public int get_downloadPages() {
        return downloadedPages;
    }

    public String get_Contenttype() {
        return contentType;
    }
}
