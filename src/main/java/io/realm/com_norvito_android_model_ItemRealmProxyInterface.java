/*
 * Declares a getter and setter pair for each property of an item record, using the realmGet$ and
 * realmSet$ accessor naming of the Realm library. The values fall into three kinds: text and
 * number scalars, a nullable boxed id, and RealmList collections that link the item to other model
 * objects such as bylines, tags, categories and images. Each setter takes exactly the type its
 * getter returns, so a value read from one property can be written back unchanged. The interface
 * holds no state of its own, and where values are kept is left to the classes that implement it.
 */
package io.realm;

import com.norvito.android.model.Byline;
import com.norvito.android.model.Category;
import com.norvito.android.model.ContentWriter;
import com.norvito.android.model.EditedBy;
import com.norvito.android.model.Exclusive;
import com.norvito.android.model.Image;
import com.norvito.android.model.Postauthor;
import com.norvito.android.model.Tag;

public interface com_norvito_android_model_ItemRealmProxyInterface {
    /**
     * The id is a boxed Integer, so unlike the int and long properties it can be null. Code that
     * unboxes it into an int must check for null first, or the unboxing throws.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$episode();
    public void realmSet$episode(String value);
    public String realmGet$podcast_url();
    public void realmSet$podcast_url(String value);
    public String realmGet$featured_video();
    public void realmSet$featured_video(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    /**
     * Collections are exposed only as whole RealmList values, with no per-element setter. Adding
     * or removing a single entry goes through the list the getter returns.
     */
    public RealmList<Exclusive> realmGet$exclusive();
    public void realmSet$exclusive(RealmList<Exclusive> value);
    /**
     * Creation and update times are primitive long values, so they can never be null. Zero is the
     * only value left to mark a missing time, and this interface does not fix the unit.
     */
    public long realmGet$creationdate();
    public void realmSet$creationdate(long value);
    public long realmGet$updationdate();
    public void realmSet$updationdate(long value);
    /**
     * Flags such as is_exclusive, is_agency, is_premium and is_paywall are Strings rather than
     * booleans. They must be compared as text, and null or empty is a possible state separate from
     * any flag value.
     */
    public String realmGet$is_exclusive();
    public void realmSet$is_exclusive(String value);
    public String realmGet$end_time();
    public void realmSet$end_time(String value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public RealmList<Byline> realmGet$byline();
    public void realmSet$byline(RealmList<Byline> value);
    public RealmList<Tag> realmGet$tags();
    public void realmSet$tags(RealmList<Tag> value);
    public String realmGet$introduction();
    public void realmSet$introduction(String value);
    public String realmGet$print();
    public void realmSet$print(String value);
    public String realmGet$parentsection();
    public void realmSet$parentsection(String value);
    public String realmGet$childsection();
    public void realmSet$childsection(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$headline();
    public void realmSet$headline(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$post_date();
    public void realmSet$post_date(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$body_raw();
    public void realmSet$body_raw(String value);
    public String realmGet$rating();
    public void realmSet$rating(String value);
    /**
     * Character and word counts are primitive int, so neither can be null, and nothing in the
     * interface stops a negative value from being set.
     */
    public int realmGet$chars_count();
    public void realmSet$chars_count(int value);
    public int realmGet$words_count();
    public void realmSet$words_count(int value);
    public String realmGet$contentSection();
    public void realmSet$contentSection(String value);
    public String realmGet$printParentsection();
    public void realmSet$printParentsection(String value);
    public String realmGet$printChildsection();
    public void realmSet$printChildsection(String value);
    public String realmGet$posttype();
    public void realmSet$posttype(String value);
    public String realmGet$post_modified();
    public void realmSet$post_modified(String value);
    public String realmGet$postUrl();
    public void realmSet$postUrl(String value);
    public String realmGet$agency();
    public void realmSet$agency(String value);
    public String realmGet$is_agency();
    public void realmSet$is_agency(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$videoId();
    public void realmSet$videoId(String value);
    public String realmGet$is_opinion();
    public void realmSet$is_opinion(String value);
    public String realmGet$transcript();
    public void realmSet$transcript(String value);
    public String realmGet$topic_text();
    public void realmSet$topic_text(String value);
    /**
     * extImages is the only collection of plain String values; every other RealmList property
     * holds linked model objects.
     */
    public RealmList<String> realmGet$extImages();
    public void realmSet$extImages(RealmList<String> value);
    public RealmList<Postauthor> realmGet$postauthor();
    public void realmSet$postauthor(RealmList<Postauthor> value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    /**
     * photoCount is an int kept apart from the images list, so nothing here ties the two together.
     * Changing one does not update the other.
     */
    public int realmGet$photoCount();
    public void realmSet$photoCount(int value);
    public String realmGet$ev_category();
    public void realmSet$ev_category(String value);
    public String realmGet$liveBlog();
    public void realmSet$liveBlog(String value);
    public int realmGet$social_embeds();
    public void realmSet$social_embeds(int value);
    public String realmGet$open_in_browser();
    public void realmSet$open_in_browser(String value);
    public String realmGet$cat_prefix();
    public void realmSet$cat_prefix(String value);
    public RealmList<ContentWriter> realmGet$contentWriter();
    public void realmSet$contentWriter(RealmList<ContentWriter> value);
    public String realmGet$is_premium();
    public void realmSet$is_premium(String value);
    public RealmList<EditedBy> realmGet$edited_by();
    public void realmSet$edited_by(RealmList<EditedBy> value);
    public String realmGet$is_paywall();
    public void realmSet$is_paywall(String value);
    public String realmGet$is_digital();
    public void realmSet$is_digital(String value);
    public String realmGet$is_print();
    public void realmSet$is_print(String value);
    public String realmGet$is_sponsored();
    public void realmSet$is_sponsored(String value);
    public String realmGet$ev_section();
    public void realmSet$ev_section(String value);
}
