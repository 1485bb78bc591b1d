/*
 * Forms the root that Gson builds from one JSON document and that Realm stores, holding single
 * nested objects such as LiveBlog, AdLite, Config and Detail alongside lists of strings, SubList,
 * Section and Link entries. Gson sets fields by reflection from the SerializedName keys, and
 * callers then walk the tree through the getters. On a managed copy, setters and list edits need
 * an open write transaction.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class MenuRoot extends RealmObject {

    @Expose
    @SerializedName("Liveblog")
    private LiveBlog liveBlog;

    /**
     * The explicit null matches Java's default, so a document without TopMenu leaves this null
     * rather than empty; the same holds for each list field below.
     */
    @Expose
    @SerializedName("TopMenu")
    private RealmList<SubList> TopMenu = null;

    /**
     * The field shares its type's name; inside setAdLite the bare name AdLite resolves to this
     * field, so the assignment stores the argument.
     */
    @Expose
    @SerializedName("AdLite")
    private AdLite AdLite;

    @Expose
    @SerializedName("Customize_User_Topics")
    private RealmList<String> Customize_User_Topics = null;

    @Expose
    @SerializedName("Default_Topics")
    private RealmList<String> Default_Topics = null;

    @Expose
    @SerializedName("User_Topics")
    private RealmList<String> User_Topics = null;

    @Expose
    @SerializedName("config")
    private Config config;

    /**
     * The JSON key Splashscreen maps to a field and accessors named appConfig, so the key name
     * does not appear in the getter.
     */
    @Expose
    @SerializedName("Splashscreen")
    private Splashscreen appConfig;

    @Expose
    @SerializedName("baseAPICalls")
    private BaseAPICalls baseAPICalls;

    @Expose
    @SerializedName("Sections")
    private RealmList<Section> sections = null;

    @Expose
    @SerializedName("Links")
    private RealmList<Link> links = null;

    @Expose
    @SerializedName("Detail")
    private Detail detail;

    @Expose
    @SerializedName("Menu")
    private RealmList<String> menu = null;

    public LiveBlog getLiveBlog() {
        return liveBlog;
    }

    public void setLiveBlog(LiveBlog liveBlog) {
        this.liveBlog = liveBlog;
    }

    public RealmList<SubList> getTopMenu() {
        return TopMenu;
    }

    public void setTopMenu(RealmList<SubList> topMenu) {
        TopMenu = topMenu;
    }

    public AdLite getAdLite() {
        return AdLite;
    }

    public void setAdLite(AdLite adLite) {
        AdLite = adLite;
    }

    public RealmList<String> getCustomize_User_Topics() {
        return Customize_User_Topics;
    }

    public void setCustomize_User_Topics(RealmList<String> customize_User_Topics) {
        Customize_User_Topics = customize_User_Topics;
    }

    public RealmList<String> getDefault_Topics() {
        return Default_Topics;
    }

    public void setDefault_Topics(RealmList<String> default_Topics) {
        Default_Topics = default_Topics;
    }

    public RealmList<String> getUser_Topics() {
        return User_Topics;
    }

    public void setUser_Topics(RealmList<String> user_Topics) {
        User_Topics = user_Topics;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public BaseAPICalls getBaseAPICalls() {
        return baseAPICalls;
    }

    public void setBaseAPICalls(BaseAPICalls baseAPICalls) {
        this.baseAPICalls = baseAPICalls;
    }

    /**
     * The getter widens the stored RealmList to List while the setter still requires a RealmList,
     * so a value read here can only go back through setSections as a RealmList; getLinks and
     * getMenu behave the same way.
     */
    public List<Section> getSections() {
        return sections;
    }

    public void setSections(RealmList<Section> sections) {
        this.sections = sections;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(RealmList<Link> links) {
        this.links = links;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public List<String> getMenu() {
        return menu;
    }

    public void setMenu(RealmList<String> menu) {
        this.menu = menu;
    }

    public Splashscreen getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(Splashscreen appConfig) {
        this.appConfig = appConfig;
    }
}
