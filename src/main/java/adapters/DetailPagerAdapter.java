/*
 * Supplies a view pager with one fragment per tab position through FragmentStatePagerAdapter,
 * using a title array and page count fixed in the constructor. getItem maps positions 0 to 4 to
 * five shelf fragments, and only position 0 receives the issue list. Any other position yields a
 * plain empty Fragment, and the count is not checked against the five cases or the title array
 * length.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.Issue;
import app.shelf.ArchivedBookFragment;
import app.shelf.ArchivedComicFragment;
import app.shelf.JournalArchiveFragment;
import app.shelf.MagazineArchiveFragment;
import app.shelf.NewspaperShelfFragment;

import java.util.ArrayList;

public class DetailPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence titles[];
    int count;
    /**
     * Issue list handed only to the position 0 fragment; the reference is kept as given by the
     * constructor.
     */
    private final ArrayList<Issue> items;

    Context context;

    public DetailPagerAdapter(Context context,FragmentManager fm, ArrayList<Issue> titles, CharSequence mTitles[],int mCount) {
        super(fm);
        this.context = context;
        this.items = titles;
        this.titles = mTitles;
        this.count = mCount;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new Fragment();
        switch (position){
            case 0:
                fragment = NewspaperShelfFragment.newInstance(context, items);
                break;
            case 1:
                fragment = MagazineArchiveFragment.newInstance(context);
                break;
            case 2:
                fragment = ArchivedComicFragment.newInstance(context);
                break;
            case 3:
                fragment = ArchivedBookFragment.newInstance(context);
                break;
            case 4:
                fragment = JournalArchiveFragment.newInstance(context);
                break;
            default:
                break;
        }

        return fragment;
    }

    /**
     * Indexes the array directly, so titles must hold at least count entries or the pager throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return count;
    }
}
