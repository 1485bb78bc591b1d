/*
 * Supplies the main view pager with one shelf fragment per tab position through
 * FragmentStatePagerAdapter. Positions 0 to 4 each create a fragment from the stored context, and
 * any other position yields a plain empty Fragment. Tab labels and the page count come straight
 * from the constructor arguments.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.EmptyRecord;
import app.shelf.BookShelfFragment;
import app.shelf.ComicShelfFragment;
import app.shelf.JournalShelfFragment;
import app.shelf.MagazineShelfFragment;
import app.shelf.ShelfFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    CharSequence titles[];
    int count;

    public MainPagerAdapter(Context context, FragmentManager fm, EmptyRecord record, CharSequence mTitles[], int mCount) {
        super(fm);
        this.titles = mTitles;
        this.count = mCount;
        this.context = context;
    }
    Context context;

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new Fragment();
        switch (position){
            case 0:
                fragment = ShelfFragment.newInstance(context);
                break;
            case 1:
                fragment = MagazineShelfFragment.newInstance(context);
                break;
            case 2:
                fragment = ComicShelfFragment.newInstance(context);
                break;
            case 3:
                fragment = BookShelfFragment.newInstance(context);
                break;
            case 4:
                fragment = JournalShelfFragment.newInstance(context);
                break;
            default:
                break;
        }

        return fragment;
    }

    /**
     * Reads titles by index without a bounds check, so the array needs at least count entries; for
     * example, a count of 5 needs five titles.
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
