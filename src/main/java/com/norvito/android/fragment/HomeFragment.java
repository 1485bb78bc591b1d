/*
 * Shows the home feed as topic rows, loading it from Realm first and replacing it with a fresh
 * copy downloaded as a zip archive. getData or a pull to refresh builds the feed URL from the
 * menu's "home" section and, unless the last successful update is under a minute old, starts
 * DownloadFileAsync. Its completion starts UnZipTask, whose completion runs getHindiFeed, which
 * parses the extracted home.json, swaps the stored HomeRoot in Realm, records the update time and
 * redisplays through getFeedFromDB and setHomeFeedData. setHomeFeedData also keeps the followed
 * and unfollowed topic preferences in step with the menu before choosing which rows to show. The
 * archive path and extraction directory are shared fields set when a download starts, so the
 * download must run before the extraction that reads them.
 */
package com.norvito.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.HomeFeedAdapter;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.model.ArticleListTemp;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.Item;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.Section;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.Constants;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.utility.UnzipUtil;
import com.norvito.android.webapi.RetrofitClientInstance;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Serves as HomeActivity's menu callback through getData and as the listener for HomeFeedAdapter's
 * click callbacks.
 */
public class HomeFragment extends BaseFragment implements HomeActivity.MenuApiCallback, HomeFeedAdapter.HomeFeedAdapterListener {
    /**
     * One minute in milliseconds; getData and the pull-to-refresh listener both skip a download
     * while the stored home_update_time is this recent or newer.
     */
    private final long REFRESH_INTERVAL = 60 * 1000;
    /**
     * Inflated once and kept, so a recreated view reuses the same hierarchy and the setup inside
     * onCreateView's null check runs only on the first call.
     */
    private View rootView;
    private HomeActivity homeActivity;
    private RelativeLayout adViewBottom;
    private RecyclerView rvHomeFeed;
    private ProgressBar pbFeed;
    private SwipeRefreshLayout swipeRefresh;
    private HomeFeedAdapter homeFeedAdapter;
    /**
     * Feed address built by getData from the menu; ".zip" is appended for each download. It stays
     * null until getData succeeds, and while it is null pull to refresh stops without a request.
     */
    private String homeApiUrl;
    private Activity mActivity = null;
    private ImageView imageLastReadItem;
    private LinearLayout closeLastRead;
    private TextView titleLastReadItem;
    private LinearLayout linearLayoutLastReadItem;
    /**
     * Menu last passed to getData; setHomeFeedData skips topic reconciliation while it is null,
     * and onStart needs it to restart a cancelled download.
     */
    private MenuRoot menuRoot;
    /**
     * Most recently started download, kept so onStop can cancel it and onStart can see that it was
     * cancelled.
     */
    private DownloadFileAsync downloadFileAsync;
    /**
     * Both paths are assigned in DownloadFileAsync.onPreExecute and read later by UnZipTask, so
     * they hold values only after a download has started.
     */
    private String StorezipFileLocation;
    private String DirectoryName;
    String from = "";
    /**
     * Rows that passed the topic filter in the last setHomeFeedData call; the refresh listener
     * treats a non-empty list as content worth keeping during the throttle window.
     */
    private List<com.norvito.android.model.List> tempFeedList;
    /**
     * Set once a stored feed is found and never cleared; afterwards getData shows the swipe
     * spinner over the existing rows instead of the full progress bar.
     */
    private boolean isDataAvailable = false;

    /**
     * Sets up views and data only on the first call, because rootView is kept; the header state
     * and the ad are applied on every call.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated without a parent, so the root's layout parameters are not resolved against
            // the container.
            rootView = inflater.inflate(R.layout.fragment_home, null);
            mActivity = getActivity();
            homeActivity = (HomeActivity) mActivity;
            Bundle bundle = getArguments();
            if (bundle != null) {
                from = bundle.getString("from");
            }


            initViews();

            // getData runs before getFeedFromDB, so on this first call isDataAvailable is still
            // false and any download it starts shows the progress bar rather than the swipe
            // spinner.
            if (homeActivity.getMenuRoot() != null) {
                menuRoot = this.homeActivity.getMenuRoot();
                getData(menuRoot);
            }

            getFeedFromDB();
        }

        // Sits outside the rootView check so the header is set on every view creation; onResume
        // repeats the same three calls.
        if (homeActivity != null) {
            homeActivity.showHomeHeader(true);
            homeActivity.showHomeSubtitle();
            homeActivity.showBackButton(false);
        }

        // Loads the home ad into the bottom container each time the view is created, including
        // when rootView is reused.
        ShowAd.loadTopStickyAd(mActivity, adViewBottom, ShowAd.getAdCode("home", 3));

        return rootView;
    }

    /**
     * Looks up the views in rootView and attaches the scroll and refresh listeners; it must run
     * before getData or getFeedFromDB, which use pbFeed, swipeRefresh and rvHomeFeed.
     */
    void initViews() {
        adViewBottom = rootView.findViewById(R.id.adViewBottom);
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        pbFeed = rootView.findViewById(R.id.pbFeed);
        pbFeed.setVisibility(View.GONE);
        rvHomeFeed = rootView.findViewById(R.id.rvHomeFeed);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvHomeFeed.setLayoutManager(layoutManager);
        rvHomeFeed.setItemAnimator(new DefaultItemAnimator());
        rvHomeFeed.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (mActivity != null) {
                        // Scrolling down (positive dy) hides the activity's bottom bar and
                        // scrolling up shows it; a zero dy leaves it unchanged. The catch drops
                        // any failure, such as a cast error when the host is not a HomeActivity.
                        if (dy > 0) {
                            ((HomeActivity) mActivity).hideBottomBar();
                        } else if (dy < 0) {
                            ((HomeActivity) mActivity).showBottomBar();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Each pull either ends the spinner at once or starts a download whose onCancelled or
        // final getHindiFeed clears it.
        swipeRefresh.setOnRefreshListener(() -> {
            if (AppUtil.isNetworkAvailable(homeActivity)) {

                long time = SharedPrefManager.read("home_update_time", 0L);
                // Example: an update written 30 seconds ago with rows on screen ends the pull
                // without a request; the same pull with an empty tempFeedList still downloads.
                if (System.currentTimeMillis() - time <= REFRESH_INTERVAL) {
                    if (tempFeedList != null && !tempFeedList.isEmpty()) {
                        swipeRefresh.setRefreshing(false);
                        return;
                    }
                }

                // homeApiUrl is set only after getData has seen a menu with a "home" section;
                // without it there is nothing to fetch.
                if (homeApiUrl != null && homeApiUrl.trim().length() > 0) {
                    downloadFileAsync = new DownloadFileAsync();
                    downloadFileAsync.execute(homeApiUrl + ".zip");
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            } else {
                swipeRefresh.setRefreshing(false);
                Toast.makeText(mActivity, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });

        imageLastReadItem = rootView.findViewById(R.id.imageLastReadItem);
        titleLastReadItem = rootView.findViewById(R.id.titleLastReadItem);
        linearLayoutLastReadItem = rootView.findViewById(R.id.linearLayoutLastReadItem);
        // Hidden until showLastReadItem has an item to show.
        linearLayoutLastReadItem.setVisibility(View.GONE);
        closeLastRead = rootView.findViewById(R.id.closeLastRead);
    }

    /**
     * Reapplies the header state and rebinds every row on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (homeActivity != null) {
            homeActivity.showHomeHeader(true);
            homeActivity.showHomeSubtitle();
            homeActivity.showBackButton(false);
        }
        // Rebinds rows from the adapter's current list; no new data is loaded here.
        if (homeFeedAdapter != null)
            homeFeedAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after DownloadFileAsync finishes, with the archive path and the output directory as
     * params. Its Boolean result is not used, since onPostExecute always goes on to reading
     * home.json.
     */
    private class UnZipTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {

            String filePath = params[0];
            String destinationPath = params[1];

            File archive = new File(filePath);
            // try-with-resources closes the ZipFile whether the loop finishes or an entry throws;
            // any exception, including createDir's RuntimeException, becomes a false result.
            try (ZipFile zipfile = new ZipFile(archive)) {
                for (Enumeration e = zipfile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) e.nextElement();
                    unzipEntry(zipfile, entry, destinationPath);
                }
                // UnzipUtil is then given the same archive path and extraction directory, read
                // from the shared fields rather than from params.
                UnzipUtil d = new UnzipUtil(StorezipFileLocation, DirectoryName);
                d.unzip();
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * getHindiFeed runs whether extraction returned true or false, so after a failed
         * extraction the feed comes from whatever home.json is already on disk, or takes the
         * not-found path if there is none.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            getHindiFeed();
        }
    }

    /**
     * Prepares one archive entry below outputDir: a directory entry gets its directory created,
     * and a file entry gets its missing parent directories created. An entry whose resolved name
     * falls outside outputDir is skipped.
     */
    private void unzipEntry(ZipFile zipfile, ZipEntry entry, String outputDir) throws IOException {

        if (entry.isDirectory()) {
            File fl = new File(outputDir, entry.getName());
            // getCanonicalPath resolves ".." segments, so an entry such as "../x" resolves above
            // outputDir, fails the prefix test and is skipped without error.
            if (!fl.getCanonicalPath().startsWith(outputDir)) {
                return;
            }
            createDir(fl);
            return;
        }

        File outputFile = new File(outputDir, entry.getName());
        if (!outputFile.getCanonicalPath().startsWith(outputDir)) {
            return;
        }
        // A file entry can come before its directory entry, or with no directory entry at all, so
        // missing parents are created here.
        if (!outputFile.getParentFile().exists()) {
            createDir(outputFile.getParentFile());
        }

        BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Creates dir and any missing parents; an existing directory is left as it is.
     */
    private void createDir(File dir) {
        if (dir.exists()) return;
        // A false return from mkdirs becomes an unchecked exception, which ends UnZipTask's loop
        // and makes it return false.
        if (!dir.mkdirs()) throw new RuntimeException("Can not create dir " + dir);
    }

    /**
     * Reads the extracted home.json and parses it into a HomeRoot. When parsing yields an object,
     * it replaces the stored feed, redisplays it and records the update time. Every path ends the
     * swipe spinner and hides the progress bar.
     */
    private void getHindiFeed() {//from saved home.json file

        try {
            // Same file as the home.json under the DirectoryName that DownloadFileAsync sets.
            String path = mActivity.getFilesDir() + "/Norvito_Unzip_Folder/files/home.json";

            File f = new File(path);

            Gson gson1;

            InputStream inputStream = null;
            GsonBuilder builder = new GsonBuilder();
            // HomeRoot is parsed through RetrofitClientInstance.DataParser rather than Gson's
            // default reflection; pretty printing affects only Gson's output, not this parsing.
            builder.registerTypeAdapter(HomeRoot.class, new RetrofitClientInstance.DataParser());
            builder.setPrettyPrinting();
            gson1 = builder.create();

            String jsonString = "";
            inputStream = new FileInputStream(f);
            StringBuilder buf = new StringBuilder();
            String str;

            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(isr);

            // readLine drops line endings and the lines are joined with no separator; JSON allows
            // no raw line breaks inside strings, so this removes only whitespace between tokens.
            while ((str = bufferedReader.readLine()) != null) {
                buf.append(str);
            }

            inputStream.close();
            jsonString = buf.toString();

            HomeRoot myModel = gson1.fromJson(jsonString, HomeRoot.class);
            // Indicators are cleared once home.json is read, whatever it parses to, and below when
            // reading fails.
            swipeRefresh.setRefreshing(false);
            pbFeed.setVisibility(View.GONE);
            if (myModel != null) {
                // The old HomeRoot rows are deleted in one transaction and the new one is inserted
                // in a second, so the first result getFeedFromDB reads is the feed just parsed.
                homeActivity.fRealm.executeTransaction(realm -> {
                    realm.delete(HomeRoot.class);
                });
                homeActivity.fRealm.executeTransaction(realm -> {
                    realm.insertOrUpdate(myModel);
                });

                // If parsing yields null, the timestamp is not written either, so the next refresh
                // is not throttled.
                refreshFeed();
                // Written only after the new feed is stored and shown; getData and the refresh
                // listener measure REFRESH_INTERVAL from this value.
                SharedPrefManager.write("home_update_time", System.currentTimeMillis());

            }
        } catch (FileNotFoundException e) {
            // Reached when no home.json has ever been extracted. The feed and the timestamp stay
            // unchanged.
            e.printStackTrace();
            swipeRefresh.setRefreshing(false);
            pbFeed.setVisibility(View.GONE);
        } catch (Exception ex) {
            swipeRefresh.setRefreshing(false);
            pbFeed.setVisibility(View.GONE);
        }


    }

    /**
     * Downloads the URL in its first argument to StorezipFileLocation, replacing any earlier
     * archive, and then hands off to UnZipTask. onPreExecute runs on the calling thread before the
     * background work, so the shared paths are set before anything reads them.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When a pull or getData already shows the swipe spinner, the progress bar stays
            // hidden, so only one indicator is visible.
            if (!swipeRefresh.isRefreshing())
                pbFeed.setVisibility(View.VISIBLE);

            // Both paths sit under the app's files directory; getHindiFeed builds the same
            // home.json path on its own.
            StorezipFileLocation = mActivity.getFilesDir() + "/Norvito_Downloaded_Zip";
            DirectoryName = mActivity.getFilesDir() + "/Norvito_Unzip_Folder/files/";

        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;
            InputStream input = null;
            OutputStream output = null;

            try {
                // connect() and getContentLength() use one connection, while the bytes are read
                // through url.openStream(), which opens another.
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                int lenghtOfFile = conexion.getContentLength();

                input = new BufferedInputStream(url.openStream());
                File newFileLocation = new File(StorezipFileLocation);
                // Any earlier archive is deleted before the new bytes are written.
                if (newFileLocation.exists()) {
                    newFileLocation.delete();
                }

                // Output stream
                output = new FileOutputStream(newFileLocation);

                byte data[] = new byte[1024];

                long total = 0;

                // Copies in 1024-byte chunks. Progress is total*100/lenghtOfFile, so 512 of 2048
                // bytes gives 25; total is a long, so the product does not overflow int for large
                // files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            // Always null, and a failed download is swallowed by the empty catch, so onPostExecute
            // cannot tell success from failure and extraction starts either way.
            return null;

        }

        /**
         * Percentages sent by publishProgress arrive here and are not displayed.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
        }

        /**
         * Runs instead of onPostExecute after onStop cancels the task, so this is where the
         * indicators are cleared for a cancelled download.
         */
        @Override
        protected void onCancelled() {
            swipeRefresh.setRefreshing(false);
            pbFeed.setVisibility(View.GONE);
        }


        /**
         * Starts extraction with the two paths set in onPreExecute.
         */
        @Override
        protected void onPostExecute(String unused) {

            UnZipTask unZipTask = new UnZipTask();
            unZipTask.execute(StorezipFileLocation, DirectoryName);
        }
    }

    /**
     * Implements HomeActivity.MenuApiCallback and is also called from onCreateView and onStart. It
     * stores the menu, builds homeApiUrl from the "home" section and starts a download unless the
     * last update is under REFRESH_INTERVAL old. Any failure, such as a menu with no "home"
     * section, ends the method silently with no download and homeApiUrl unchanged.
     */
    @Override
    public void getData(MenuRoot menuRoot) {
        try {
            // The menu and the feed URL are kept even when the throttle below skips the download,
            // so that a later pull to refresh has a feed to fetch.
            this.menuRoot = menuRoot;

            Section sec = null;
            // This key match trims and ignores case, so " Home " matches; findSection, used by
            // onMoreClick, matches keys exactly.
            for (Section section : menuRoot.getSections()) {
                if (section.getKey().trim().equalsIgnoreCase("home")) {
                    sec = section;
                    break;
                }
            }

            // The base returned by AppUtil.getBaseApi, given the menu and the section's base API
            // value, is joined directly to the top-stories path with no separator added.
            homeApiUrl = AppUtil.getBaseApi(menuRoot, sec.getBaseAPI()) + sec.getTopStories();

            long time = SharedPrefManager.read("home_update_time", 0L);
            if (System.currentTimeMillis() - time <= REFRESH_INTERVAL) {
                return;
            }
            // With stored rows on screen and the progress bar hidden, the swipe spinner is shown
            // instead, and onPreExecute then keeps the progress bar hidden.
            if (isDataAvailable) {
                if (pbFeed.getVisibility() == View.GONE) {
                    swipeRefresh.setRefreshing(true);
                }
            }
            //try for zip
            downloadFileAsync = new DownloadFileAsync();
            downloadFileAsync.execute(homeApiUrl + ".zip");

        } catch (Exception e) {
        }
    }


    /**
     * Returns the menu section whose key equals key exactly, or null when none matches or the menu
     * cannot be read. A null here makes onMoreClick's first dereference throw into its catch, so
     * nothing opens.
     */
    private Section findSection(String key) {
        try {
            for (Section section : homeActivity.getMenuRoot().getSections()) {
                if (section.getKey().equals(key)) {
                    return section;
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * position selects the feed row and the view's tag holds the item's index within that row; the
     * item is shared and a Homepage_article_share event is sent.
     */
    @Override
    public void onShareClick(View view, int position) {
        try {
            Constants.KEY_SPLASH = false;
            linearLayoutLastReadItem.setVisibility(View.GONE);
            int childPosition = (int) view.getTag();
            List<Item> articles = homeFeedAdapter.getFeedList().get(position).getItems();
            Item item = articles.get(childPosition);

            ShareContent.shareAll(requireContext(), item.getHeadline(), item.getPostUrl(), item.getId());

            List<EventModel> moEngageParams = new ArrayList<>();
            // The Section property is added only when the item has a non-empty section; otherwise
            // the event is sent with an empty list.
            if ((item.getEv_section() != null) && (!item.getEv_section().equalsIgnoreCase(""))) {
                moEngageParams.add(new EventModel("Section", item.getEv_section()));
            }
            AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Homepage_article_share", moEngageParams);
        } catch (Exception ex) {
        }
    }

    /**
     * Toggles the item's bookmark, using the view's selected state as the current state. A
     * selected view means saved, so a click removes the bookmark and clears the selection;
     * otherwise it saves the bookmark and selects the view.
     */
    @Override
    public void onBookmarkClick(View view, int position) {
        try {
            int childPosition = (int) view.getTag();
            List<Item> articles = homeFeedAdapter.getFeedList().get(position).getItems();
            Item item = articles.get(childPosition);
            List<EventModel> moEngageParams = new ArrayList<>();
            if ((item.getEv_section() != null) && (!item.getEv_section().equalsIgnoreCase(""))) {
                moEngageParams.add(new EventModel("Section", item.getEv_section()));
            }
            // The Homepage_article_save event is sent before the toggle, for removals as well as
            // saves.
            AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Homepage_article_save", moEngageParams);
            if (view.isSelected()) {
                view.setSelected(false);
                homeActivity.realmController.removeBookmark(item);
                Toast.makeText(getContext(), getString(R.string.text_article_removed), Toast.LENGTH_LONG).show();
            } else {
                view.setSelected(true);
                homeActivity.realmController.saveBookmark(item);
                Toast.makeText(getContext(), getString(R.string.text_article_saved), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Opens an item from a normal row. The row's valid items become the list passed on, and the
     * row key picks the screen: "videos" opens VideoFragment, while "photos" and every other key
     * open ArticleDetailFragment. The view's tag is the clicked item's index, used as the starting
     * position and to mark that item read.
     */
    @Override
    public void onItemClick(View view, int position) {
        try {
            Constants.KEY_SPLASH = false;
            linearLayoutLastReadItem.setVisibility(View.GONE);
            com.norvito.android.model.List list = homeFeedAdapter.getFeedList().get(position);
            List<Item> items = list.getItems();
            List<Item> tempItems = new ArrayList<>();
            // Items failing isValid are left out of the list given to the next screen.
            for (Item article : items) {
                if (article.isValid()) {
                    tempItems.add(article);
                }
            }
            Bundle bundle = new Bundle();
            // Nothing opens unless the fragment's context is a HomeActivity, whose loadFragment
            // and realmController the branches use.
            if (getContext() instanceof HomeActivity) {
                List<EventModel> moEngageParams = new ArrayList<>();
                // Widget_name carries the row key; a null or empty key sends the event with an
                // empty, immutable list.
                if ((list.getKey() != null) && (!list.getKey().equalsIgnoreCase(""))) {
                    moEngageParams.add(new EventModel("Widget_name", list.getKey()));
                } else {
                    moEngageParams = Collections.emptyList();
                }
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Homepage_widgets", moEngageParams);

                if (list.getKey().equalsIgnoreCase("videos")) {
                    ArrayList<String> videoId = new ArrayList<>();
                    for (Item item : items) {
                        videoId.add(item.getVideoId() + "");
                    }
                    Fragment fragment = new VideoFragment();
                    Bundle args = new Bundle();
                    args.putInt("position", (Integer) view.getTag());
                    args.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) tempItems);
                    args.putString("source", "Top Nav");
                    args.putString("section", "Videos");
                    fragment.setArguments(args);
                    homeActivity.loadFragment(fragment, null);
                    homeActivity.realmController.markItemRead(tempItems.get((Integer) view.getTag()));
                } else if (list.getKey().equalsIgnoreCase("photos")) {
                    Fragment fragment = new ArticleDetailFragment();
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) tempItems);
                    bundle.putInt("position", (Integer) view.getTag());
                    bundle.putString("post_type", list.getName());
                    bundle.putBoolean("fromSaved", false);
                    bundle.putString("KEY_GA_SOURCE", "Top Nav:Top news");
                    bundle.putString("KEY_GA_SECTION", list.getKey());
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                    homeActivity.realmController.markItemRead(tempItems.get((Integer) view.getTag()));
                } else {
                    Fragment fragment = new ArticleDetailFragment();
                    // An item whose liveBlog is "yes", in any case, opens in live mode through the
                    // is_live flag.
                    if (tempItems.get((Integer) view.getTag()).getLiveBlog().equalsIgnoreCase("yes")) {
                        bundle.putBoolean("is_live", true);
                    }
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) tempItems);
                    bundle.putInt("position", (Integer) view.getTag());
                    bundle.putString("post_type", list.getName());
                    bundle.putBoolean("fromSaved", false);
                    bundle.putString("KEY_GA_SOURCE", "Top Nav:Top news");
                    bundle.putString("KEY_GA_SECTION", list.getKey());
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                    homeActivity.realmController.markItemRead(tempItems.get((Integer) view.getTag()));

                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles the top carousel, whose items can be of mixed post types. The clicked item's type
     * picks the screen, only items of that same type are passed on, and the position is recomputed
     * as the clicked item's index in that filtered list. The KEY_GA_SOURCE value differs between
     * branches.
     */
    @Override
    public void onItemClickTopCarousel(View view, int position) {
        try {
            Constants.KEY_SPLASH = false;
            linearLayoutLastReadItem.setVisibility(View.GONE);
            com.norvito.android.model.List list = homeFeedAdapter.getFeedList().get(position);
            List<Item> items = list.getItems();
            // From here on position is the clicked item's index within the row.
            position = (Integer) view.getTag();
            Bundle bundle = new Bundle();
            if (getContext() instanceof HomeActivity) {
                List<EventModel> moEngageParams = new ArrayList<>();
                if ((list.getKey() != null) && (!list.getKey().equalsIgnoreCase(""))) {
                    moEngageParams.add(new EventModel("Widget_name", list.getKey()));
                } else {
                    moEngageParams = Collections.emptyList();
                }
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Homepage_widgets", moEngageParams);
                // A podcast opens the MyPodcast activity instead of a fragment, with the item's
                // fields as extras. The image and category come from the first entry of each list,
                // so an item without images or categories throws into the catch and nothing opens.
                if ((items.get(position)).getPosttype().equalsIgnoreCase("podcast")) {
                    Intent i = new Intent(mActivity, MyPodcast.class);
                    i.putExtra("podcastUrl", (items.get(position)).getPodcast_url());
                    i.putExtra("bigImage", (items.get(position)).getImages().get(0).getMediumImage());
                    i.putExtra("title", (items.get(position)).getHeadline());
                    i.putExtra("date", (items.get(position)).getPost_modified());
                    i.putExtra("link", (items.get(position)).getPostUrl());
                    i.putExtra("content", (items.get(position)).getBody());
                    i.putExtra("podcastId", (items.get(position)).getId());
                    i.putExtra("showcategory", (items.get(position)).getCategories().get(0).getName());
                    i.putExtra("episodeNumber", (items.get(position)).getEpisode());
                    i.putExtra("articleSection", (items.get(position)).getEv_section());
                    i.putExtra("articleCategory", (items.get(position)).getEv_category());
                    i.putExtra("from", "TOPCAROUSEL");
                    i.putExtra("source", "TOPCAROUSEL");
                    mActivity.startActivity(i);
                } else if ((items.get(position)).getPosttype().equalsIgnoreCase("videos")) {
                    List<Item> tempItems = new ArrayList<>();
                    for (Item article : items) {
                        if (article.getPosttype().equalsIgnoreCase("videos") && article.isValid()) {
                            tempItems.add(article);
                        }
                    }
                    Fragment fragment = new VideoFragment();
                    Bundle args = new Bundle();
                    // Example: items [video A, post B, video C] with C clicked (tag 2) give
                    // tempItems [A, C] and position 1.
                    args.putInt("position", tempItems.indexOf(items.get(position)));
                    args.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) tempItems);
                    args.putString("source", "Top Nav");
                    args.putString("section", "Videos");
                    fragment.setArguments(args);
                    homeActivity.loadFragment(fragment, null);

                } else if ((items.get(position)).getPosttype().equalsIgnoreCase("picture-gallery")) {
                    List<Item> tempItems = new ArrayList<>();
                    for (Item article : items) {
                        if (article.getPosttype().equalsIgnoreCase("picture-gallery") && article.isValid()) {
                            tempItems.add(article);
                        }
                    }
                    Fragment fragment = new ArticleDetailFragment();
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) tempItems);
                    bundle.putInt("position", tempItems.indexOf(items.get(position)));
                    bundle.putString("post_type", list.getName());
                    bundle.putBoolean("fromSaved", false);
                    bundle.putString("KEY_GA_SOURCE", "TOPCAROUSEL");
                    bundle.putString("KEY_GA_SECTION", list.getKey());
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                } else {
                    // All remaining types reach this branch, but only "post" items are kept; if
                    // the clicked item has another type, indexOf gives -1, get(-1) throws, and the
                    // catch leaves the click without effect.
                    List<Item> tempItems = new ArrayList<>();
                    for (Item article : items) {
                        if (article.getPosttype().equalsIgnoreCase("post") && article.isValid()) {
                            tempItems.add(article);
                        }
                    }
                    int index = tempItems.indexOf(items.get(position));
                    Fragment fragment = new ArticleDetailFragment();
                    if (tempItems.get(index).getLiveBlog().equalsIgnoreCase("yes")) {
                        bundle.putBoolean("is_live", true);
                    }
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) tempItems);
                    bundle.putInt("position", index);
                    bundle.putString("post_type", list.getName());
                    bundle.putBoolean("fromSaved", false);
                    bundle.putString("KEY_GA_SOURCE", "Top Nav:Top news");
                    bundle.putString("KEY_GA_SECTION", list.getKey());
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                    // Unlike the podcast, video and gallery branches, this branch marks the opened
                    // item read.
                    homeActivity.realmController.markItemRead(tempItems.get(index));


                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the full section for a row's more link. The row key is looked up in the menu: a
     * section with sub-lists opens SectionedArticleListFragment. Otherwise a section with both a
     * base API and a listing path, other than "trending", opens ArticleListFragment, and any other
     * section opens nothing.
     */
    @Override
    public void onMoreClick(View view, int position) {
        try {
            Constants.KEY_SPLASH = false;
            linearLayoutLastReadItem.setVisibility(View.GONE);
            Section section = findSection(homeFeedAdapter.getFeedList().get(position).getKey());
            Bundle bundle = new Bundle();
            List<EventModel> moEngageParams = new ArrayList<>();
            if ((section.getKey() != null) && (!section.getKey().equalsIgnoreCase(""))) {
                moEngageParams.add(new EventModel("Widget_name", section.getKey()));
            } else {
                moEngageParams = Collections.emptyList();
            }
            AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Homepage_widgets", moEngageParams);
            if (section.getSubList() != null && section.getSubList().size() > 0) {
                ArrayList<SubList> subListItems = new ArrayList<>();
                for (SubList items : section.getSubList()) {
                    subListItems.add(items);
                }
                bundle.putString("title", section.getName());
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) subListItems);
                if (section.getKey().equalsIgnoreCase("shahar")) {
                    // For the "shahar" section the saved city index is passed as the starting
                    // position; it is stored as a long and narrowed to int.
                    bundle.putInt("position", (int) SharedPrefManager.read("user_city_position", 0L));
                }
                bundle.putString("source", "More|" + section.getKey());
                Fragment fragment = new SectionedArticleListFragment();
                fragment.setArguments(bundle);
                if (homeActivity != null) {
                    homeActivity.loadFragment(fragment, null);
                }
            } else if (section.getBaseAPI().trim().length() > 0 && section.getListing().trim().length() > 0
                    && !section.getKey().equalsIgnoreCase("trending")) {

                // Without a menu, baseApi stays empty and the URL is the listing path alone.
                String baseApi = "";
                if (homeActivity.getMenuRoot() != null) {
                    baseApi = AppUtil.getBaseApi(homeActivity.getMenuRoot(), section.getBaseAPI().trim());
                }

                // The listing URL is the base followed directly by the section's listing path,
                // with no separator added.
                String postUrl = baseApi + section.getListing();
                bundle.putString("title", section.getName());
                bundle.putString("url", postUrl);
                bundle.putString("from", "More");
                bundle.putString("post_type", section.getName());
                bundle.putBoolean("header", true);
                bundle.putString("KEY_GA_KEY", section.getKey());
                Fragment fragment = new ArticleListFragment();
                fragment.setArguments(bundle);
                if (homeActivity != null) {
                    homeActivity.loadFragment(fragment, null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Brings the stored topic preferences in line with the menu, then keeps only the feed rows
     * whose key is a followed topic and hands unmanaged copies of them to a new adapter. Topic
     * lists are stored as comma-joined strings with a trailing comma.
     */
    private void setHomeFeedData(List<com.norvito.android.model.List> modifiedList) {
        try {
            tempFeedList = new ArrayList<>();
            // Without a menu, reconciliation is skipped and the rows are filtered by whatever
            // preference is already stored.
            if (menuRoot != null) {
                boolean isUserCatEmpty = false;
                // A preference that is empty or only spaces counts as never set.
                if (SharedPrefManager.read("user_categories", "").trim().length() < 1) {
                    isUserCatEmpty = true;
                }

                // On first setup every default topic and every customizable topic is followed, so
                // defaults [a] and customizable [b, c] store "a,b,c,".
                if (isUserCatEmpty) {
                    StringBuilder userCategories = new StringBuilder();
                    for (int y = 0; y < menuRoot.getDefault_Topics().size(); y++) {
                        userCategories.append(menuRoot.getDefault_Topics().get(y)).append(",");
                    }
                    for (int x = 0; x < menuRoot.getCustomize_User_Topics().size(); x++) {
                        userCategories.append(menuRoot.getCustomize_User_Topics().get(x)).append(",");
                    }
                    SharedPrefManager.write("user_categories", userCategories.toString());
                } else {
                    // Later runs rebuild the followed list from the menu, so topics no longer in
                    // the menu drop out.
                    String default_user_cat = SharedPrefManager.read("user_categories", "");
                    String[] categoriesArray = default_user_cat.split(",");
                    ArrayList<String> followedUser_cat = new ArrayList<>();
                    Collections.addAll(followedUser_cat, categoriesArray);

                    String unfollow_user_cat = SharedPrefManager.read("user_categories_unfollow", "");
                    String[] unFollowcategoriesArray = unfollow_user_cat.split(",");
                    ArrayList<String> unFollowuser_cat = new ArrayList<>();
                    Collections.addAll(unFollowuser_cat, unFollowcategoriesArray);

                    StringBuilder userCategories = new StringBuilder();
                    // Default topics are always followed, whatever the stored lists say.
                    for (int y = 0; y < menuRoot.getDefault_Topics().size(); y++) {
                        userCategories.append(menuRoot.getDefault_Topics().get(y)).append(",");
                    }
                    // Each customizable topic is kept if followed, left out if unfollowed, and
                    // followed if it is in neither list, which is how topics new to the menu
                    // start. Example: stored "a,b," and unfollowed "c," with defaults [a] and
                    // customizable [b, c, d] give "a,b,d,".
                    for (int x = 0; x < menuRoot.getCustomize_User_Topics().size(); x++) {
                        if (followedUser_cat.contains(menuRoot.getCustomize_User_Topics().get(x))) {
                            userCategories.append(menuRoot.getCustomize_User_Topics().get(x)).append(",");
                        } else {
                            // An unfollowed topic stays unfollowed and is left out of the followed
                            // list.
                            if (unFollowuser_cat.contains(menuRoot.getCustomize_User_Topics().get(x))) {
                                if (!unFollowuser_cat.contains(menuRoot.getCustomize_User_Topics().get(x))) {
                                    unFollowuser_cat.add(menuRoot.getCustomize_User_Topics().get(x));
                                }
                            } else {
                                userCategories.append(menuRoot.getCustomize_User_Topics().get(x)).append(",");
                            }
                        }
                    }
                    SharedPrefManager.write("user_categories", "");
                    SharedPrefManager.write("user_categories", userCategories.toString());

                    // The unfollow list is written back in its existing order.
                    StringBuilder unFollowuserCategories = new StringBuilder();
                    for (int y = 0; y < unFollowuser_cat.size(); y++) {
                        unFollowuserCategories.append(unFollowuser_cat.get(y)).append(",");
                    }
                    SharedPrefManager.write("user_categories_unfollow", "");
                    SharedPrefManager.write("user_categories_unfollow", unFollowuserCategories.toString());
                }
            }

            // The preference is read again so the filter sees what was just written. Rows keep the
            // feed's order rather than the topic order, keys match ignoring case, and a topic
            // listed twice adds its row twice.
            String default_user_cat = SharedPrefManager.read("user_categories", "");
            String[] categoriesArray = default_user_cat.split(",");
            ArrayList<String> followedUser_cat = new ArrayList<>();
            Collections.addAll(followedUser_cat, categoriesArray);
            for (com.norvito.android.model.List homeFeed : modifiedList) {
                // Rows whose Realm object is no longer valid are skipped.
                if (homeFeed.isValid()) {
                    for (String str : followedUser_cat) {
                        if (homeFeed.getKey().equalsIgnoreCase(str)) {
                            tempFeedList.add(homeFeed);
                        }
                    }
                }
            }

            // copyFromRealm returns detached copies, so the adapter's rows stay readable after
            // getHindiFeed deletes the stored HomeRoot. Any failure before this point leaves the
            // previous adapter in place.
            List<com.norvito.android.model.List> homeFeedTempList = homeActivity.fRealm.copyFromRealm(tempFeedList);
            homeFeedAdapter = new HomeFeedAdapter(getContext(), this, homeFeedTempList);
            rvHomeFeed.setAdapter(homeFeedAdapter);
        } catch (Exception ex) {
        }
    }

    /**
     * Loads the first stored HomeRoot through realmController and displays its rows inside a write
     * transaction that is committed afterwards; nothing changes when no feed is stored.
     */
    private void getFeedFromDB() {
        try {
            homeActivity.fRealm.beginTransaction();
            // isDataAvailable is set only here, just before the rows are shown.
            if (homeActivity.realmController.getHomeFeed() != null && homeActivity.realmController.getHomeFeed().size() > 0) {
                HomeRoot homeRoot = homeActivity.realmController.getHomeFeed().get(0);
                List<com.norvito.android.model.List> copiedList = homeRoot.getList();
                isDataAvailable = true;
                setHomeFeedData(copiedList);
            }
            homeActivity.fRealm.commitTransaction();
        } catch (Exception e) {
        }
    }

    /**
     * Reads the "last_read_item" entry through realmController and shows its items in the banner,
     * inside a write transaction like getFeedFromDB.
     */
    private void getLastReadItemFromDB() {
        try {
            homeActivity.fRealm.beginTransaction();
            if (homeActivity.realmController.getArticleFeed("last_read_item") != null && !homeActivity.realmController.getArticleFeed("last_read_item").isEmpty()) {
                showLastReadItem((homeActivity.realmController.getArticleFeed("last_read_item").get(0)).getItems());
            }
            homeActivity.fRealm.commitTransaction();
        } catch (Exception e) {
        }
    }

    /**
     * Public entry that reloads the displayed rows from Realm; getHindiFeed calls it after storing
     * a new feed.
     */
    public void refreshFeed() {
        getFeedFromDB();
    }

    /**
     * Fills the last-read banner from the first item, wires its open and close actions and shows
     * it; a null or empty list leaves it hidden. An item with no images throws inside the inner
     * try, so the title still shows without an image.
     */
    private void showLastReadItem(List<Item> items) {
        try {
            if (items != null && !items.isEmpty()) {
                titleLastReadItem.setText(items.get(0).getHeadline());
                try {
                    Glide.with(mActivity)
                            .load(items.get(0).getImages().get(0).getMediumImage())
                            .into(imageLastReadItem);
                } catch (Exception e) {
                }

                // Opening hides the banner and shows the valid items in ArticleDetailFragment,
                // starting at the first.
                linearLayoutLastReadItem.setOnClickListener(v -> {
                    Constants.KEY_SPLASH = false;
                    linearLayoutLastReadItem.setVisibility(View.GONE);
                    try {
                        List<Item> tempItems = new ArrayList<>();
                        for (Item article : items) {
                            if (article.isValid()) {
                                tempItems.add(article);
                            }
                        }
                        Bundle bundle = new Bundle();
                        if (getContext() instanceof HomeActivity) {
                            Fragment fragment = new ArticleDetailFragment();
                            // Comparing from the literal side gives false instead of throwing when
                            // liveBlog is null.
                            if ("yes".equalsIgnoreCase(tempItems.get(0).getLiveBlog())) {
                                bundle.putBoolean("is_live", true);
                            }
                            bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) tempItems);
                            bundle.putInt("position", 0);
                            bundle.putString("post_type", items.get(0).getPosttype());
                            bundle.putBoolean("fromSaved", false);
                            bundle.putString("KEY_GA_SOURCE", "last_read_item");
                            bundle.putString("KEY_GA_SECTION", "last_read_item");
                            fragment.setArguments(bundle);
                            homeActivity.loadFragment(fragment, null);
                        }
                    } catch (Exception ex) {
                    }
                });

                // Closing deletes every stored ArticleListTemp whose title is "last_read_item",
                // then hides the banner.
                closeLastRead.setOnClickListener(v -> {
                    homeActivity.fRealm.executeTransaction(realm -> {
                        RealmQuery<ArticleListTemp> realmQueryBookmark = realm.where(ArticleListTemp.class)
                                .equalTo("title", "last_read_item");
                        RealmResults<ArticleListTemp> realmResults = realmQueryBookmark.findAll();
                        realmResults.deleteAllFromRealm();
                    });
                    linearLayoutLastReadItem.setVisibility(View.GONE);
                });
                linearLayoutLastReadItem.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * A download that onStop cancelled is started again, as getData decides, when the tab shows
     * again.
     */
    @Override
    public void onStart() {
        // The restart needs menuRoot, which only an earlier getData call sets.
        super.onStart();
        if (downloadFileAsync != null && downloadFileAsync.isCancelled() && menuRoot != null)
            getData(menuRoot);
    }

    /**
     * cancel(true) interrupts the download. A cancelled AsyncTask does not run onPostExecute, so
     * no extraction follows; onStart starts it again.
     */
    @Override
    public void onStop() {
        // Runs even when the task has already finished; cancelling a completed AsyncTask has no
        // effect.
        super.onStop();
        try {
            if (downloadFileAsync != null)
                downloadFileAsync.cancel(true);
        } catch (Exception ignored) {
        }
    }
}
