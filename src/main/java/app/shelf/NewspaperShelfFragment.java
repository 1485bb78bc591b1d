/*
 * Hosts a NewspaperShelfView whose first list comes from the caller rather than from a request.
 * newInstance stores the context and titles in static fields, and onCreateView passes that list to
 * the view, which then fetches later pages itself. Because the fields are static, the latest
 * newInstance call decides what any instance shows the next time its view is built.
 */
package app.shelf;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.model.Issue;

import java.util.ArrayList;

public class NewspaperShelfFragment extends Fragment {

	private static Context context;
	private NewspaperShelfView view;
	private static ArrayList<Issue> titles;

	public static Fragment newInstance(Context context,
			ArrayList<Issue> titles) {
		NewspaperShelfFragment.context = context.getApplicationContext();
		NewspaperShelfFragment.titles = titles;
		Bundle args = new Bundle();
		Fragment fragment = new NewspaperShelfFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A new shelf view is built on each call from the host's context and the static list set
		// by newInstance.
		view = new NewspaperShelfView(inflater.getContext(), "newspaper");
		view.setTitleList(titles);
		return view;
	}

}
