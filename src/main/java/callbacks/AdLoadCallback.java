package callbacks;

import app.model.AdUnit;
import app.model.Issue;

import java.util.ArrayList;

/**
 * Callbacks for the stages of ad loading: ready, issues loaded, ad units updated.
 */
public interface AdLoadCallback {
    public void onReady();
    public void onAdsLoaded(ArrayList<Issue> issues);
    public void onAdsUpdated(ArrayList<AdUnit> adUnits);
}
