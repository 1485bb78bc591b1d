/*
 * Gson fills an Item from JSON, Realm keeps it as a stored row, and screens pass it to each other
 * in a Parcel. Gson binds each field from the JSON key named in its @SerializedName. writeToParcel
 * packs the item on one side, and CREATOR unpacks it on the other through the Parcel constructor.
 * Both must name the same fields in the same order, with read and write calls of matching types.
 * The getters expose a subset of the fields, and each RealmList is handed out as a java.util.List.
 */
package com.norvito.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * One feed entry (article, video, gallery or podcast episode). Stored in Realm with id as primary
 * key, so saving an id again replaces the stored row. Parcelable so lists of items travel in
 * fragment arguments and broadcasts.
 */
public class Item extends RealmObject implements Parcelable {

    /**
     * Boxed so that a missing JSON id stays null rather than 0. It is parcelled with writeValue
     * and readValue, which carry that null across.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("episode")
    private String episode;
    @Expose
    @SerializedName("podcast_url")
    private String podcast_url;
    @Expose
    @SerializedName("featured_video")
    private String featured_video;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("exclusive")
    private RealmList<Exclusive> exclusive;
    /**
     * A long in the Parcel as well, so it is written with writeLong and read with readLong. A
     * missing JSON key leaves it 0.
     */
    @Expose
    @SerializedName("creationdate")
    private long creationdate;
    @Expose
    @SerializedName("updationdate")
    private long updationdate;
    @Expose
    @SerializedName("is_exclusive")
    private String is_exclusive;
    @Expose
    @SerializedName("end_time")
    private String end_time;
    @Expose
    @SerializedName("start_time")
    private String start_time;
    @Expose
    @SerializedName("byline")
    private RealmList<Byline> byline;
    @Expose
    @SerializedName("tags")
    private RealmList<Tag> tags;
    @Expose
    @SerializedName("introduction")
    private String introduction;
    @Expose
    @SerializedName("print")
    private String print;
    @Expose
    @SerializedName("parentsection")
    private String parentsection;
    @Expose
    @SerializedName("childsection")
    private String childsection;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("headline")
    private String headline;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("post_date")
    private String post_date;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("body_raw")
    private String body_raw;
    @Expose
    @SerializedName("rating")
    private String rating;
    /**
     * Primitive counts such as this one and words_count stay 0 when the JSON omits them, and they
     * travel in the Parcel as ints.
     */
    @Expose
    @SerializedName("chars_count")
    private int chars_count;
    @Expose
    @SerializedName("words_count")
    private int words_count;
    @Expose
    @SerializedName("contentSection")
    private String contentSection;
    @Expose
    @SerializedName("printParentsection")
    private String printParentsection;
    @Expose
    @SerializedName("printChildsection")
    private String printChildsection;
    @Expose
    @SerializedName("posttype")
    private String posttype;
    @Expose
    @SerializedName("post_modified")
    private String post_modified;
    @Expose
    @SerializedName("postUrl")
    private String postUrl;
    @Expose
    @SerializedName("agency")
    private String agency;
    @Expose
    @SerializedName("is_agency")
    private String is_agency;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("videoId")
    private String videoId;
    @Expose
    @SerializedName("is_opinion")
    private String is_opinion;
    @Expose
    @SerializedName("transcript")
    private String transcript;
    @Expose
    @SerializedName("topic_text")
    private String topic_text;
    /**
     * A list of plain strings rather than linked models. The Parcel carries each string as a value
     * tagged with its type.
     */
    @Expose
    @SerializedName("extImages")
    private RealmList<String> extImages;
    @Expose
    @SerializedName("postauthor")
    private RealmList<Postauthor> postauthor;
    @Expose
    @SerializedName("categories")
    private RealmList<Category> categories;
    @Expose
    @SerializedName("images")
    private RealmList<Image> images;
    @Expose
    @SerializedName("photoCount")
    private int photoCount;
    @Expose
    @SerializedName("ev_category")
    private String ev_category;
    @Expose
    @SerializedName("liveBlog")
    private String liveBlog;
    @Expose
    @SerializedName("social_embeds")
    private int social_embeds;
    @Expose
    @SerializedName("open_in_browser")
    private String open_in_browser;
    @Expose
    @SerializedName("cat_prefix")
    private String cat_prefix;
    @Expose
    @SerializedName("contentWriter")
    private RealmList<ContentWriter> contentWriter;
    @Expose
    @SerializedName("is_premium")
    private String is_premium;
    @Expose
    @SerializedName("edited_by")
    private RealmList<EditedBy> edited_by;
    @Expose
    @SerializedName("is_paywall")
    private String is_paywall;
    @Expose
    @SerializedName("is_digital")
    private String is_digital;
    @Expose
    @SerializedName("is_print")
    private String is_print;
    @Expose
    @SerializedName("is_sponsored")
    private String is_sponsored;
    @Expose
    @SerializedName("ev_section")
    private String ev_section;
    /**
     * Bound only from a JSON object (RetrofitClientInstance.DataParserItem drops any other value)
     * and not stored in Realm.
     */
    @Ignore
    @Expose
    @SerializedName("alt_topic")
    private AltTopics altTopics;

    /**
     * Realm and Gson build instances through this no-argument constructor, and every field then
     * starts at its Java default.
     */
    public Item() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them. A null list comes back
     * empty; altTopics is not carried.
     */
    public Item(final Parcel in) {
        // readValue returns what writeValue stored, so a null id written by writeToParcel comes
        // back as null, not 0.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.episode = in.readString();
        this.podcast_url = in.readString();
        this.featured_video = in.readString();
        this.duration = in.readString();
        // readList adds into the list it is given, so each list field gets a new RealmList first.
        // Passing the still-null field would fail.
        this.exclusive = new RealmList<>();
        in.readList(this.exclusive, Exclusive.class.getClassLoader());
        // Both dates are longs. Reading one with readInt would take only four of the eight bytes
        // written and shift every later field.
        this.creationdate = in.readLong();
        this.updationdate = in.readLong();
        this.is_exclusive = in.readString();
        this.end_time = in.readString();
        this.start_time = in.readString();
        this.byline = new RealmList<>();
        in.readList(this.byline, Byline.class.getClassLoader());
        this.tags = new RealmList<>();
        in.readList(this.tags, Tag.class.getClassLoader());
        this.introduction = in.readString();
        this.print = in.readString();
        this.parentsection = in.readString();
        this.childsection = in.readString();
        this.title = in.readString();
        this.headline = in.readString();
        this.slug = in.readString();
        this.post_date = in.readString();
        this.body = in.readString();
        this.body_raw = in.readString();
        this.rating = in.readString();
        this.chars_count = in.readInt();
        this.words_count = in.readInt();
        this.contentSection = in.readString();
        this.printParentsection = in.readString();
        this.printChildsection = in.readString();
        this.posttype = in.readString();
        this.post_modified = in.readString();
        this.postUrl = in.readString();
        this.agency = in.readString();
        this.is_agency = in.readString();
        this.city = in.readString();
        this.videoId = in.readString();
        this.is_opinion = in.readString();
        this.transcript = in.readString();
        this.topic_text = in.readString();
        this.extImages = new RealmList<>();
        // The class loader matters only for Parcelable or Serializable elements; strings are
        // rebuilt from their type tag alone.
        in.readList(this.extImages, String.class.getClassLoader());
        this.postauthor = new RealmList<>();
        in.readList(this.postauthor, Postauthor.class.getClassLoader());
        this.categories = new RealmList<>();
        in.readList(this.categories, Category.class.getClassLoader());
        this.images = new RealmList<>();
        in.readList(this.images, Image.class.getClassLoader());
        // Ints sit among the strings here (photoCount, then social_embeds two reads later). Their
        // positions must match writeToParcel exactly, or every value after them is misread.
        this.photoCount = in.readInt();
        this.ev_category = in.readString();
        this.liveBlog = in.readString();
        this.social_embeds = in.readInt();
        this.open_in_browser = in.readString();
        this.cat_prefix = in.readString();
        this.contentWriter = new RealmList<>();
        in.readList(this.contentWriter, ContentWriter.class.getClassLoader());
        this.is_premium = in.readString();
        this.edited_by = new RealmList<>();
        in.readList(this.edited_by, EditedBy.class.getClassLoader());
        this.is_paywall = in.readString();
        this.is_digital = in.readString();
        this.is_print = in.readString();
        this.is_sponsored = in.readString();
        this.ev_section = in.readString();
    }

    /**
     * May return null, since the id is boxed and Gson leaves it unset when the key is missing.
     */
    public Integer getId() {
        return id;
    }

    public String getEpisode() {
        return episode;
    }

    public String getPodcast_url() {
        return podcast_url;
    }

    /**
     * In this file List means java.util.List because of the import, which takes precedence over
     * this package's own model class named List. The stored RealmList is returned as that
     * interface.
     */
    public List<Byline> getByline() {
        return byline;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getParentsection() {
        return parentsection;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getPosttype() {
        return posttype;
    }

    public String getPost_modified() {
        return post_modified;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Null when the JSON had no images key; after unparcelling it is an empty list instead.
     */
    public List<Image> getImages() {
        return images;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public String getEv_category() {
        return ev_category;
    }

    public String getLiveBlog() {
        return liveBlog;
    }

    public List<EditedBy> getEdited_by() {
        return edited_by;
    }

    public String getEv_section() {
        return ev_section;
    }

    /**
     * Returns the raw long from the JSON; this class does not turn it into a date.
     */
    public long getUpdationdate() {
        return updationdate;
    }

    /**
     * Writes every parcelled field in the fixed order that the Parcel constructor reads. For
     * example, after id come four strings (episode, podcast_url, featured_video, duration) and
     * then the exclusive list. Swapping two of those strings would raise no error but would put
     * each value in the other's field. Swapping a string and a list would misread everything after
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        // The linked models are Serializable, which writeList accepts.
        dest.writeValue(id);
        dest.writeString(episode);
        dest.writeString(podcast_url);
        dest.writeString(featured_video);
        dest.writeString(duration);
        // writeList writes -1 for a null list; otherwise it writes the size followed by each
        // element as a tagged value.
        dest.writeList(exclusive);
        dest.writeLong(creationdate);
        dest.writeLong(updationdate);
        dest.writeString(is_exclusive);
        dest.writeString(end_time);
        dest.writeString(start_time);
        dest.writeList(byline);
        dest.writeList(tags);
        dest.writeString(introduction);
        dest.writeString(print);
        dest.writeString(parentsection);
        dest.writeString(childsection);
        dest.writeString(title);
        dest.writeString(headline);
        dest.writeString(slug);
        dest.writeString(post_date);
        dest.writeString(body);
        dest.writeString(body_raw);
        dest.writeString(rating);
        dest.writeInt(chars_count);
        dest.writeInt(words_count);
        dest.writeString(contentSection);
        dest.writeString(printParentsection);
        dest.writeString(printChildsection);
        dest.writeString(posttype);
        dest.writeString(post_modified);
        dest.writeString(postUrl);
        dest.writeString(agency);
        dest.writeString(is_agency);
        dest.writeString(city);
        dest.writeString(videoId);
        dest.writeString(is_opinion);
        dest.writeString(transcript);
        dest.writeString(topic_text);
        dest.writeList(extImages);
        dest.writeList(postauthor);
        dest.writeList(categories);
        dest.writeList(images);
        dest.writeInt(photoCount);
        dest.writeString(ev_category);
        dest.writeString(liveBlog);
        dest.writeInt(social_embeds);
        dest.writeString(open_in_browser);
        dest.writeString(cat_prefix);
        dest.writeList(contentWriter);
        dest.writeString(is_premium);
        // edited_by sits between is_premium and is_paywall. A new field must go in at the matching
        // place on both the write side and the read side.
        dest.writeList(edited_by);
        dest.writeString(is_paywall);
        dest.writeString(is_digital);
        dest.writeString(is_print);
        dest.writeString(is_sponsored);
        dest.writeString(ev_section);
    }

    /**
     * 0 means the parcel carries no file descriptors, which holds because only strings, numbers
     * and lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when it unparcels an Item, so it must stay public and
     * static and keep the name CREATOR.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(final Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(final int size) {
            return new Item[size];
        }
    };
}
