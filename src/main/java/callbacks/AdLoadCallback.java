package callbacks;

import app.model.AdUnit;
import app.model.Issue;

import java.util.ArrayList;

/**
 * Callbacks for the stages of shelf loading: ready, archived titles loaded, recent issues loaded.
 */
public interface AdLoadCallback {
    public void onReady();
    public void onArchivedTitlesLoaded(ArrayList<Issue> titles);
    public void onRecentIssuesLoaded(ArrayList<AdUnit> recentIssues);
}
