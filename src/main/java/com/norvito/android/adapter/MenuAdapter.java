/*
 * Builds the side-menu list from a MenuRoot and sends each tap to the screen that the tapped
 * section asks for. The constructor fixes the row order once: it keeps the menu keys that have a
 * matching Section. Each bind looks up that section again by key and sets the row's label and
 * optional badge. The click handler checks the destinations in a fixed order: sub-list, "audio",
 * "webview" key or flag, "e-paper", base API plus listing, and last the home keys. Most
 * destinations are loaded through the hosting HomeActivity.
 */
package com.norvito.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.ReadwhereLibrary;
import android.wl.paidlib.user.UserIdentity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.ArticleListFragment;
import com.norvito.android.fragment.HomeFragment;
import com.norvito.android.fragment.SectionedArticleListFragment;
import com.norvito.android.fragment.WebviewFragment;
import com.norvito.android.fragment.audio.sidemenu.PodcastHome;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.Section;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.EventModel;
import com.norvito.android.views.TextviewEkmukta;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Row keys in menu order, limited to keys that have a Section. Position n in the RecyclerView
     * is menuStrings.get(n).
     */
    List<String> menuStrings;
    List<Section> menuSections;

    MenuRoot menuRoot;


    public MenuAdapter(Context mContext, MenuRoot menuRoot) {
        this.mContext = mContext;
        this.menuRoot = menuRoot;


        // Keeps menu order but drops keys without a section. For example, menu
        // ["home","x","audio"] with sections keyed "home" and "audio" gives menuStrings
        // ["home","audio"] and an item count of 2. A key listed twice in the menu appears twice.
        List<String> menu = menuRoot.getMenu();
        menuSections = menuRoot.getSections();
        menuStrings = new ArrayList<>();

        for (int i = 0; i < menu.size(); i++) {
            if (isSectionAvailable(menu.get(i)))
                menuStrings.add(menu.get(i));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Linear, case-sensitive lookup on each bind. The constructor filter means a match is
        // expected, but a null result leaves the row's views as they are.
        final Section section = findSection(menuStrings.get(position));

        if (section != null) {

            final MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            // Upper-cases only the first character, so "sports" becomes "Sports". This needs a
            // name of at least one character.
            String formattedItem = section.getName().substring(0, 1).toUpperCase() + section.getName().substring(1);
            menuViewHolder.tvMenuItem.setText(formattedItem);
            menuViewHolder.tvMenuItem.setContentDescription(section.getKey());

            // Shows the badge with the highlight's text and colour. The colour string goes through
            // Color.parseColor, which throws on an unparseable value. The else branch hides the
            // badge so a recycled row does not keep a badge from another section.
            if (section.getHighlight() != null) {
                menuViewHolder.badge_text.setVisibility(View.VISIBLE);
                menuViewHolder.badge_text.setText(section.getHighlight().getText());
                menuViewHolder.badge_text.setTextColor(ColorStateList.valueOf(Color.parseColor(section.getHighlight().getColor())));
            } else {
                menuViewHolder.badge_text.setVisibility(View.GONE);
            }

            menuViewHolder.tvMenuItem.setOnClickListener(view -> {

                // Ignores taps that would reload what is already on screen: the home keys while
                // HomeFragment is current, or any section whose name matches the current
                // subheader, compared case-insensitively.
                if (mContext instanceof HomeActivity) {
                    HomeActivity homeActivity = ((HomeActivity) mContext);
                    if (homeActivity.getCurrentFragment() instanceof HomeFragment) {
                        if (section.getKey().equalsIgnoreCase("home") ||
                                section.getKey().equalsIgnoreCase("hinditopstories")) {
                            return;
                        }
                    }
                    if (homeActivity.getSubheaderText().equalsIgnoreCase(section.getName())) {
                        return;
                    }
                }

                // Sends the analytics event before navigating. A section with a null key sends an
                // empty property list.
                List<EventModel> eventModels = new ArrayList<>();

                if (section.getKey() != null) {
                    eventModels.add(new EventModel("Section", section.getKey()));
                }

                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Hamburger_sections", eventModels);

                // A non-empty sub-list wins over every key check below, so such a section always
                // opens the sectioned list, whatever its key.
                if (section.getSubList() != null && section.getSubList().size() > 0) {
                    // Each SubList is rebuilt from five fields into a new object, and the copies
                    // go into the bundle as a parcelable list.
                    ArrayList<SubList> list = new ArrayList<>();
                    for (SubList x : section.getSubList()) {
                        SubList t = new SubList();
                        t.setBaseAPI(x.getBaseAPI());
                        t.setKey(x.getKey());
                        t.setListing(x.getListing());
                        t.setName(x.getName());
                        t.setWebview(x.getWebview());
                        list.add(t);
                    }
                    Bundle bundle = new Bundle();
                    // The title is the capitalised text shown in the row, not the raw section
                    // name.
                    bundle.putString("title", menuViewHolder.tvMenuItem.getText().toString());
                    bundle.putParcelableArrayList("list", list);
                    bundle.putString("source", "Menu|" + section.getKey());
                    bundle.putString("from", "Menu:" + section.getKey());

                    Fragment fragment = new SectionedArticleListFragment();
                    fragment.setArguments(bundle);
                    if (mContext instanceof HomeActivity)
                        ((HomeActivity) mContext).loadFragment(fragment, null);
                } else if (section.getKey().equalsIgnoreCase("audio")) {

                    // The URL is the base address that AppUtil.getBaseApi resolves from the
                    // trimmed baseAPI value, followed by the listing path.
                    String strUrl = AppUtil.getBaseApi(menuRoot, section.getBaseAPI().trim()) + section.getListing();
                    Intent intent = new Intent(mContext, PodcastHome.class);
                    intent.putExtra("url", strUrl);
                    intent.putExtra("category", "Audio");
                    intent.putExtra("from", "Menu");
                    mContext.startActivity(intent);

                } else if (section.getKey().equalsIgnoreCase("webview")) {
                    Fragment fragment = new WebviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", section.getListing());
                    bundle.putString("cat", section.getName());
                    fragment.setArguments(bundle);
                    ((HomeActivity) mContext).loadFragment(fragment, null);

                } else if (section.getWebview() != null && section.getWebview().equalsIgnoreCase("yes")) {
                    Fragment fragment = new WebviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", section.getListing());
                    bundle.putString("cat", section.getName());
                    fragment.setArguments(bundle);
                    ((HomeActivity) mContext).loadFragment(fragment, null);
                } else if (section.getKey().equalsIgnoreCase("e-paper")) {

                    // Without a network it only shows a toast. Otherwise it logs the screen,
                    // initialises the e-paper library against HomeActivity and starts it. Any
                    // exception from these steps is logged and reported with a toast, so the tap
                    // does not crash.
                    if (!AppUtil.isNetworkAvailable(mContext)) {
                        Toast.makeText(mContext, "Check your internet connection!!", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            BaseActivity.sendScreensGAFirebase(mContext, "E-Paper", null, null);

                            ReadwhereLibrary.getInstance().initialize(mContext, "com.jansattaepaper.android", HomeActivity.class);

                            // start the e-paper library with an anonymous identity
                            UserIdentity userIdentity = new UserIdentity("", "");
                            ReadwhereLibrary.getInstance().start(userIdentity);
                        } catch (Exception e) {
                            Log.e("MenuAdapter", "E-paper could not be opened", e);
                            Toast.makeText(mContext, "Unable to open e-paper", Toast.LENGTH_LONG).show();
                        }
                    }

                } else if (section.getBaseAPI().trim().length() > 0 && section.getListing().trim().length() > 0) {

                    String strUrl = AppUtil.getBaseApi(menuRoot, section.getBaseAPI().trim()) + section.getListing();

                    Bundle bundle = new Bundle();
                    bundle.putString("title", menuViewHolder.tvMenuItem.getText().toString());
                    bundle.putString("url", strUrl);
                    bundle.putString("from", "Menu");
                    bundle.putBoolean("header", true);
                    bundle.putString("KEY_GA_KEY", section.getKey());


                    Fragment fragment = new ArticleListFragment();
                    fragment.setArguments(bundle);
                    if (mContext instanceof HomeActivity)
                        ((HomeActivity) mContext).loadFragment(fragment, null);
                } else if (section.getKey().equalsIgnoreCase("home") || section.getKey().equalsIgnoreCase("hinditopstories")) {
                    ((HomeActivity) mContext).tvHome.performClick();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return menuStrings.size();
    }

    /**
     * Returns the first section whose key equals the given key exactly, or null if none does.
     */
    private Section findSection(String key) {
        for (Section section : menuSections) {
            if (section.getKey().equals(key))
                return section;
        }
        return null;
    }

    /**
     * Same exact-key search as findSection, reporting only whether a match exists. The constructor
     * uses it to filter the menu.
     */
    private boolean isSectionAvailable(String key) {
        for (Section section : menuSections) {
            if (section.getKey().equals(key))
                return true;
        }
        return false;
    }

    /**
     * Caches the label and badge views once per inflated row.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView tvMenuItem;
        TextviewEkmukta badge_text;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMenuItem = itemView.findViewById(R.id.tvMenuItem);
            badge_text = itemView.findViewById(R.id.badge_text);
        }
    }
}
