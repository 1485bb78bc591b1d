/*
 * Fragment that builds, entirely in code, a scrollable grid of issue cards from the Catalog passed
 * to newInstance. When the catalog has sub-catalogs, each becomes a titled section with its own
 * products; otherwise the catalog's own products are laid out directly. Each card is inflated from
 * half_image_view, filled with the product's description, publish date and a cover image loaded
 * from its slug, and sized from dimensions computed in onCreate. Tapping the read button opens the
 * viewer for that product, while tapping elsewhere on the card opens TitleDescriptionActivity with
 * the product attached.
 */
package app.epaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.TitleDescriptionActivity;
import android.wl.paidlib.helper.Helper;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.androidquery.AQuery;

import app.epaper.helper.ViewerHelper;
import app.model.Catalog;
import app.model.Product;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class IssueGridFragment extends Fragment
{

    /**
     * Static, set by each call to newInstance and shared by all instances; it is the context used
     * for cover loading and for ViewerHelper.
     */
    private static Context appContext;
    private int columnCount;

    /**
     * Reassigned for every grid row while the view is built; each row is added to its section
     * before the next one is created.
     */
    LinearLayout rowLayout;

    private DisplayMetrics displayMetrics;
    Typeface titleTypeface;
    /**
     * Static, so every instance overwrites the same values in onCreate.
     */
    private static int imageTopPadding,columnWidth;
    private int imageWidth;
    private int imageHeight;

    /**
     * Assigned directly by newInstance rather than through the arguments bundle, which is left
     * empty, so only instances made by newInstance carry a catalog.
     */
    private Catalog issueSections;
    private String imageUrl;
    /**
     * Only used to bound the row loop; the number of cards placed in each row is fixed by
     * columnCount.
     */
    private int itemsPerRow;

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        new AQuery(appContext);
        displayMetrics = Helper.getScreenDisplay(getActivity());
        // Example: a 1080 px wide screen gives columnWidth 510, imageWidth 480 and imageHeight
        // 720.
        columnWidth = displayMetrics.widthPixels / 2 - 30;
        columnCount = 2;
        imageWidth = columnWidth - 30;
        imageTopPadding=50;
        // On narrow screens the image gets back 30 px; a 300 px screen gives columnWidth 120 and
        // imageWidth 90, raised to 120 with height 180.
        if (imageWidth <=100){
            imageWidth += 30;
        }
        // Covers keep a 2:3 width-to-height ratio.
        imageHeight = (int) (imageWidth * 1.5);
        // One less than the column count Helper.getcol returns for the screen width; the grid code
        // divides the product count by this to get the row loop bound.
        itemsPerRow = Helper.getcol(displayMetrics.widthPixels) - 1;
        // Loaded on every onCreate and applied only to the section titles.
        titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/epapertitlefont.ttf");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
         // root View
        NestedScrollView rootView = new NestedScrollView(getActivity());
        FrameLayout.LayoutParams rvllparams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Root within the scroll layout
        LinearLayout rootInternal = new LinearLayout(getActivity());
        LinearLayout.LayoutParams rInternal = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        rootInternal.setPadding(0, 10, 0, 20);
        rootInternal.setGravity(Gravity.CENTER_HORIZONTAL);
        
        // Check view
        if (issueSections!=null){

        // has sudirectory section
            if (issueSections.getSubCatalogs() != null && issueSections.getSubCatalogs().size() > 0){
                
                if (issueSections.getSubCatalogs().size()>0) {
                    LinearLayout sections = new LinearLayout(getActivity());
                    LinearLayout.LayoutParams ssparams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sections.setOrientation(LinearLayout.VERTICAL);
                    ssparams.setMargins(0, 0, 0, 0);
                    sections.setLayoutParams(ssparams);
                    for (int i = 0; i < issueSections.getSubCatalogs().size(); i++) {
                        
                        LinearLayout subSection = new LinearLayout(getActivity());
                        ArrayList<Product> data = issueSections.getSubCatalogs().get(i).getProducts();
                        LinearLayout.LayoutParams lpparam = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                        subSection.setOrientation(LinearLayout.VERTICAL);

                        lpparam.setMargins(0, 0, 0, 0);
                        subSection.setLayoutParams(lpparam);
                        TextView sectionTitle = new TextView(getActivity());
                        sectionTitle.setTextSize(18);
                        sectionTitle.setTypeface(titleTypeface);
                        sectionTitle.setPadding(15,0,0,15);
                        // The sub-catalog's summary is used as the section heading.
                        sectionTitle.setText(issueSections.getSubCatalogs().get(i).getSummary());
                        sectionTitle.setTextColor(getResources().getColor(R.color.black));
                        ViewGroup.LayoutParams layParam = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        sectionTitle.setLayoutParams(layParam);
                        subSection.addView(sectionTitle);
                        int totalItem, rows;
                        totalItem = data.size();
                       // Example: 5 products with itemsPerRow 2 give rows 2, so the loop may run
                       // three times and produces rows of 2, 2 and 1 cards.
                       rows = totalItem / itemsPerRow;
                        int index = 0;
                        // A sub-catalog without products still appears, but only as its title.
                        if (data.size() > 0) {
                            // Labelled so the inner column loop's end condition can also stop the
                            // row loop once the last product is placed.
                            out: for (int j=0; j<=rows; j++) {
                                LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                rowLayout = new LinearLayout(getActivity());
                                LinearLayout.LayoutParams innerParam = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                innerParam.setMargins(0, 0, 0, 0);
                                rowLayout.setLayoutParams(innerParam);
                                rowLayout.setGravity(Gravity.CENTER);
                                for (int ictr = 0; ictr < columnCount; ictr++) {
                                    // Inflated with no parent; the cell only gets its size when it
                                    // is added to the row.
                                    View childView = inflater1.inflate(R.layout.half_image_view, null);
                                    TextView dt = childView.findViewById(R.id.date);
                                    FancyButton readBtn = childView.findViewById(R.id.readButton);
                                    TextView title = childView.findViewById(R.id.title);
                                    ImageView cover = childView.findViewById(R.id.iv_latest_vol_image);
                                    // Cells in sectioned grids are spaced by bottom padding,
                                    // whereas the flat grid below uses top padding.
                                    childView.setPadding(15, 0, 15, 50);
                                    cover.setPadding (0,imageTopPadding,0,0);
                                    title.setText(data.get(index).getDescription());// desc
                                    dt.setText(data.get(index).getPublishDate()); // date
                                    imageUrl=data.get(index).getSlug();//coverImage
                                    // Every cover gets the same fixed size from onCreate, whatever
                                    // image is loaded into it.
                                    cover.getLayoutParams().width = imageWidth;
                                    cover.getLayoutParams().height = imageHeight;
                                    cover.requestLayout();
                                    // The cover is loaded only when the slug is non-null,
                                    // non-empty and not the literal string "false"; otherwise the
                                    // image view stays blank at the fixed size.
                                    if (!"false".equals(imageUrl) && imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                                        Helper.loadImage(appContext, imageUrl, cover,null);
                                    }

                                    rowLayout.addView(childView);

                                    index++;
                                    readBtn.setBackgroundColor(Color.WHITE);
                                    readBtn.setRadius(4);
                                    readBtn.setBorderWidth(1);
                                    readBtn.setBorderColor(Color.BLACK);
                                    readBtn.setFocusBackgroundColor(Color.parseColor("#dddddd"));
                                    readBtn.setTextColor(Color.BLACK);
                                    // index has already moved past this card and keeps changing,
                                    // so the card's own slot is captured in a final copy for the
                                    // click listeners.
                                    final int position = index - 1;
                                    readBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Product product= data.get(position);
                                            ViewerHelper viewerHelper = new ViewerHelper(appContext);
                                            // The product's count is passed to the viewer as a
                                            // string, together with false and the product title.
                                            viewerHelper.openViewer(""+product.getCount(),false,product.getTitle());
                                        }
                                    });
                                    childView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(getActivity(), TitleDescriptionActivity.class);
                                            // The product is passed under the "productObj" key for
                                            // TitleDescriptionActivity.
                                            intent.putExtra("productObj", data.get(position));
                                            startActivity(intent);
                                        }
                                    });
                                    // Stops the row early when the last product has been placed,
                                    // so a final odd product sits alone in its row.
                                    if (index == totalItem)
                                        break;
                                }
                                subSection.addView(rowLayout);
                                // Leaves the row loop right after the row holding the last product
                                // is added, so no empty trailing row is created.
                                if (index == totalItem)
                                    break out;
                            }
                        }
                        sections.addView(subSection);
                    }

                   rootInternal.addView(sections);
               }
            }
            else {

                // Flat layout used when the catalog has no sub-catalogs; its cards are built the
                // same way from the catalog's own products.
                LinearLayout sections = new LinearLayout(getActivity());
                LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                sections.setOrientation(LinearLayout.VERTICAL);
                sections.setGravity(Gravity.CENTER);
                lparam.setMargins(0, 0, 0, 10);
                sections.setLayoutParams(lparam);
                int totalItem, rows;
                totalItem = issueSections.getProducts().size();
                rows = totalItem / itemsPerRow;
                int index = 0;
                // An empty product list adds nothing to the root, leaving only the empty padded
                // layout inside the scroll view.
                if (issueSections.getProducts().size()>0) {
                    out: for (int i=0; i<=rows; i++) {
                        LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        rowLayout = new LinearLayout(getActivity());

                        LinearLayout.LayoutParams innerParame = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowLayout.setLayoutParams(innerParame);
                        rowLayout.setGravity(Gravity.CENTER);
                        for (int ictr=0;ictr<columnCount;ictr++) {
                            View childView = inflater1.inflate(R.layout.half_image_view, null);
                            TextView dt = childView.findViewById(R.id.date);
                            FancyButton readBtn = childView.findViewById(R.id.readButton);
                            TextView title = childView.findViewById(R.id.title);
                            ImageView cover = childView.findViewById(R.id.iv_latest_vol_image);
                            childView.setPadding(15, 50, 15, 0);
                            cover.setPadding (0,imageTopPadding,0,0);
                            title.setText(issueSections.getProducts().get(index).getDescription());// desc
                            dt.setText(issueSections.getProducts().get(index).getPublishDate()); // date
                            imageUrl=issueSections.getProducts().get(index).getSlug();//coverImage
                            cover.getLayoutParams().width = imageWidth;
                            cover.getLayoutParams().height = imageHeight;
                            cover.requestLayout();
                            if (!"false".equals(imageUrl) && imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                                Helper.loadImage(appContext, imageUrl, cover,null);
                            }

                            rowLayout.addView(childView);

                            index++;
                            readBtn.setBackgroundColor(Color.WHITE);
                            readBtn.setRadius(4);
                            readBtn.setBorderWidth(1);
                            readBtn.setBorderColor(Color.BLACK);
                            readBtn.setFocusBackgroundColor(Color.parseColor("#dddddd"));
                            readBtn.setTextColor(Color.BLACK);
                            final int position = index - 1;
                            readBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The product is fetched from the catalog at click time using
                                    // the captured position, not from a copy taken while building.
                                    Product product= issueSections.getProducts().get(position);
                                    ViewerHelper viewerHelper = new ViewerHelper(appContext);
                                    viewerHelper.openViewer(""+product.getCount(),false,product.getTitle());
                                }
                            });
                            childView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), TitleDescriptionActivity.class);
                                    intent.putExtra("productObj", issueSections.getProducts().get(position));
                                    startActivity(intent);
                                }
                            });
                            if (index==totalItem){
                                break;
                            }
                        }
                        sections.addView(rowLayout);
                        if (index==totalItem){
                            break out;
                        }
                    }

                   rootInternal.addView(sections);
                }

            }


        }

        // The whole grid sits in one inner vertical layout, so the NestedScrollView holds a single
        // child as it requires.
        rootView.addView(rootInternal);

        return rootView;
    }

    /**
     * Stores the context in the shared static field and hands the catalog straight to the new
     * instance; it must be used instead of the constructor, or the fragment shows no grid.
     */
    public static IssueGridFragment newInstance(Context context, Catalog issueSections)
    {
        appContext = context;
        IssueGridFragment retFragment = new IssueGridFragment();
        Bundle bundle = new Bundle();
        retFragment.setArguments(bundle);
        retFragment.issueSections = issueSections;
        return retFragment;

    }

}
