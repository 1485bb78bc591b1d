/*
 * Shows and edits the signed-in user's profile. On creation it first fills the fields from the
 * locally stored UserSession. It then fetches the profile from the server, saves it into the
 * session and fills the fields again. Tapping the date, gender or country field opens a picker,
 * and the save button posts the edited fields. Tapping the avatar opens the system photo picker;
 * the chosen file goes through ImageCompressTask, its callback uploads the compressed path, and a
 * successful upload then posts the profile fields. An older chooser flow through onActivityResult
 * with request code 0 feeds the same compression step, and a toolbar item logs the user out by
 * clearing session data.
 */
package android.wl.paidlib.activity;

import request.ResponseListeners;

import account.UserSession;

import adapter.CountryAdapter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.wl.paidlib.helper.AvatarView;
import android.wl.paidlib.utility.loader.LoadingDialog;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import common.AppUtils;

import resources.Ids;
import resources.Layouts;

import com.android.volley.VolleyError;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import network.ApiClient;

import prefs.SessionPrefs;

import util.AppConfig;
import util.FileUtil;
import util.ImageBlurTransformation;
import util.ImageCompressTask;
import util.OverlayTransformation;

import org.json.JSONObject;

import icons.FontIconDrawable;
import icons.IconSet;

/**
 * Simple SSO profile screen.
 */
public class SsoProfileActivity extends BaseActivity implements View.OnClickListener, ImageCompressTask.Callback {
    /**
     * Set by prepareCameraImage to a timestamp-named file under the external storage root; the
     * matching URI is stored in cameraImageUri.
     */
    public String cameraImagePath;
    public Uri cameraImageUri;
    /**
     * Filled by the inline-data result in onActivityResult and cleared after a successful image
     * upload; the save button posts profile fields itself only while this and imageFile are both
     * null.
     */
    public Bitmap bitmap;
    public File selectedImageFile;
    public File imageFile;
    public Context context;
    public UserSession userSession;
    public LoadingDialog progressDialog;
    /**
     * ISO country code sent as country_iso. It is set from the server response, from the default
     * locale when no country is stored, or from the country sheet.
     */
    public String countryCode;
    public Toolbar toolbar;
    public AppCompatEditText firstNameEdit;
    public AppCompatEditText lastNameEdit;
    public AppCompatEditText phoneEdit;
    public AppCompatEditText genderEdit;
    public AppCompatEditText dobEdit;
    public AppCompatEditText countryEdit;
    public AppCompatEditText aboutEdit;
    public AvatarView avatarView;
    public AppCompatButton saveButton;
    public AppCompatImageView avatarImageView;
    public TextView displayNameText;
    /**
     * Registered in onCreate because AndroidX only accepts result registrations before the
     * activity reaches STARTED; launchPhotoPicker relies on it being non-null.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    /**
     * On API 28 and above it decodes the picked image through ImageDecoder. Any decode exception
     * is caught and logged, and a null URI means the user closed the picker.
     */
    public final ActivityResultCallback<Uri> photoPickerCallback = new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri uri) {
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri.toString());

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), uri);
                        ImageDecoder.decodeBitmap(source);
                    }
                } catch (Exception e) {
                    Log.e("PhotoPicker", "Error decoding image: " + e.getMessage());
                }
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        }
    };

    /**
     * Builds a path such as <root>/<currentTimeMillis>.jpg on external storage, keeps both the
     * string path and a file URI, then opens the chooser.
     */
    private void prepareCameraImage() {
        File mainFile = Environment.getExternalStorageDirectory();
        String imageName = System.currentTimeMillis() + ".jpg";
        cameraImagePath = mainFile.getAbsolutePath() + "/" + imageName;
        File saveFile = new File(mainFile.getAbsolutePath(), imageName);
        cameraImageUri = Uri.fromFile(saveFile);
        openImageChooser();
    }

    private void launchPhotoPicker() {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Wraps a gallery pick intent in a system chooser and offers cameraIntents as
     * EXTRA_INITIAL_INTENTS beside it. The result comes back to onActivityResult with request code
     * 0.
     */
    public void openImageChooser() {
        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Way");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or that were cancelled, are handed to super and
        // otherwise ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            try {
                // An "inline-data" action means the image arrives either as a content URI to
                // stream, or as a Bitmap in the "data" extra when there is no URI.
                if (data != null && "inline-data".equals(data.getAction())) {
                    try {
                        bitmap = null;
                        if (data.getData() != null) {
                            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                        } else {
                            Bundle extras = data.getExtras();
                            // A result without extras throws NullPointerException here, which the
                            // outer catch only logs.
                            bitmap = (Bitmap) extras.get("data");
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // A failed decode or missing extra leaves bitmap null and shows a message
                    // instead of going on.
                    if (bitmap == null) {
                        AppUtils.showMessage(context, "Invalid Image");
                    }
                } else {
                    // Any other result is resolved to a File through FileUtil. A null data reaches
                    // this line and throws, which the outer catch logs.
                    selectedImageFile = FileUtil.getFile(SsoProfileActivity.this, data.getData());
                    String targetFolder;
                    // From Android 10 it writes into the app-specific external folder; older
                    // versions use the shared storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        targetFolder = context.getExternalFilesDir(null).toString();
                    } else {
                        targetFolder = Environment.getExternalStorageDirectory().toString();
                    }
                    String destinationFileName = targetFolder + "/";
                    // Arguments in the order ImageCompressTask reads them: source path,
                    // destination folder with a trailing slash, then the strings "true" and "512".
                    String[] params = new String[]{selectedImageFile.getAbsolutePath(), destinationFileName,
                            Boolean.toString(true), Integer.toString(512)};
                    // Runs asynchronously and reports the compressed path to onImageCompressed on
                    // this activity.
                    new ImageCompressTask(SsoProfileActivity.this).execute(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 112 is the only code handled. An empty grantResults array, as for an interrupted
        // request, is treated like a denial and shows the settings dialog.
        switch (requestCode) {
            case 112: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prepareCameraImage();
                } else {
                    // Permission denied
                    showPermissionDialog(context);
                }
                break;
            }
        }
    }

    /**
     * "Not Now" only cancels the dialog. "Go to settings" opens this app's system details page
     * through a "package:" URI built from the context's package name, then cancels the dialog.
     */
    public void showPermissionDialog(final Context context) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Permission Access");
        String msg = "To continue, go to settings and turn on permission";
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(true)
                .setNegativeButton("Not Now",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        alertDialogBuilder.setPositiveButton("Go to settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        dialog.cancel();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * A null path from the compressor ends the flow with no upload; otherwise the compressed file
     * path is sent to the server.
     */
    @Override
    public void onImageCompressed(String pathNew) {
        if (pathNew != null) {
            uploadImageUrl(pathNew);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before init, which passes context to LoadingDialog, UserSession and
        // ApiClient.
        context = SsoProfileActivity.this;
        setContentView(Layouts.activity_sso_profile);
        // The photo picker result goes to uploadImage, which itself logs and skips a null URI when
        // the user backs out.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            uploadImage(uri);
        });
        init();
    }

    private void init() {
        toolbar = findViewById(Ids.toolbar);
        firstNameEdit = findViewById(Ids.first_name);
        lastNameEdit = findViewById(Ids.last_name);
        phoneEdit = findViewById(Ids.mobile);
        avatarView = findViewById(Ids.avatar_view);
        saveButton = findViewById(Ids.save_button);
        avatarImageView = findViewById(Ids.avatar_background);
        genderEdit = findViewById(Ids.gender);
        dobEdit = findViewById(Ids.dob);
        countryEdit = findViewById(Ids.country);
        aboutEdit = findViewById(Ids.about);
        displayNameText = findViewById(Ids.display_name);
        // The activity is the single click listener; onClick tells these views apart by identity.
        dobEdit.setOnClickListener(this);
        genderEdit.setOnClickListener(this);
        countryEdit.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        setToolbarTitle("My Profile");
        // Built once and shared: shown by the save button, dismissed by the update and upload
        // callbacks.
        progressDialog = LoadingDialog.create(context).setStyle(LoadingDialog.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait...").setDetailsLabel("").setCancellable(true).setAnimationSpeed(2).setDimAmount(.5f);
        // The fetch is asynchronous, so populateFields on the next line shows stored data at once.
        // fillFields=true makes the response fill the fields again with fresh server data.
        fetchProfile(true);
        populateFields();
    }

    /**
     * Sends the stored session key as a GET parameter. A response goes to applyProfile; a network
     * error only shows a short snackbar anchored on phoneEdit.
     */
    public void fetchProfile(final boolean fillFields) {
        final UserSession userSession = new UserSession(context);
        HashMap<String, String> mapParams = new HashMap<>();
        // If reading the session key throws, the request is still sent without it.
        try {
            mapParams.put("sessionKey", userSession.getSessionKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance(context).getRequest("https://api.publisher.example/v2/user/profile/get/",
                new ResponseListeners.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    applyProfile(response, fillFields);
                }
            }
        }, new ResponseListeners.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Snackbar snackbar = Snackbar.make(phoneEdit, getString(resources.Strings.error_message), Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }, true, false, mapParams);
    }

    public final void applyProfile(JSONObject jsonObject, boolean fillFields) {
        // Nothing is stored unless the reply has status true and a data object; with those present
        // the server values replace the stored profile.
        if (jsonObject != null && jsonObject.optBoolean("status")) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                // The avatar is refreshed straight away when an image is present, even when
                // fillFields is false.
                if (!TextUtils.isEmpty(data.optString("image"))) {
                    avatarView.setUserAvatarUrl(data.optString("image"));
                    loadAvatar(avatarImageView, data.optString("image"));
                }
                // optString returns "" for absent keys, but the string "null" for JSON nulls;
                // populateFields filters those out.
                String mobile = data.optString("mobile_number");
                String firstName = data.optString("first_name");
                String lastName = data.optString("last_name");
                String image = data.optString("image");
                String gender = data.optString("gender");
                String country = data.optString("country_name");
                String dateofbirth = data.optString("dob");
                String about = data.optString("about");
                // An absent country_iso clears countryCode to "".
                countryCode = data.optString("country_iso", "");
                UserSession userSession = new UserSession(context);
                userSession.setEmail(data.optString("email"));
                userSession.saveProfile(firstName, lastName, mobile, image, gender, country, dateofbirth, about);
                // After a profile update this is false, so the values the user just typed stay in
                // the fields while storage is refreshed.
                if (fillFields) {
                    populateFields();
                }
            }
        }
    }

    private void populateFields() {
        // Also stores the session in the field that logout uses; init calls this method, so the
        // field is set before the menu can be used.
        userSession = new UserSession(SsoProfileActivity.this);
        // Each field is written only when the stored value is neither empty nor the literal
        // "null", so blanks keep the layout's existing text.
        if (!TextUtils.isEmpty(userSession.getFirstName()) && !userSession.getFirstName().equalsIgnoreCase("null")) {
            firstNameEdit.setText(userSession.getFirstName());
        }
        if (!TextUtils.isEmpty(userSession.getLastName()) && !userSession.getLastName().equalsIgnoreCase("null")) {
            lastNameEdit.setText(userSession.getLastName());
        }
        if (!TextUtils.isEmpty(userSession.getMobile()) && !userSession.getMobile().equalsIgnoreCase("null")) {
            phoneEdit.setText(userSession.getMobile());
        }
        if (!TextUtils.isEmpty(userSession.getCountry()) && !userSession.getCountry().equalsIgnoreCase("null")) {
            countryEdit.setText(userSession.getCountry());
        }
        if (!TextUtils.isEmpty(userSession.getDob()) && !userSession.getDob().equalsIgnoreCase("null")) {
            dobEdit.setText(userSession.getDob());
        }
        if (!TextUtils.isEmpty(userSession.getAbout()) && !userSession.getAbout().equalsIgnoreCase("null")) {
            aboutEdit.setText(userSession.getAbout());
        }
        if (!TextUtils.isEmpty(userSession.getGender()) && !userSession.getGender().equalsIgnoreCase("null")) {
            genderEdit.setText(userSession.getGender());
        }
        // Header text prefers the mobile number, then the email, and is empty when neither is
        // usable.
        String userDisplayName = "";
        String mobile = userSession.getMobile();
        if (!TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase("null")) {
            userDisplayName = mobile;
        } else if (!TextUtils.isEmpty(userSession.getEmail()) && !userSession.getEmail().equalsIgnoreCase("null")) {
            userDisplayName = userSession.getEmail();
        }
        displayNameText.setText(userDisplayName);
        // With no stored country it falls back to the device locale, e.g. en_US gives "United
        // States" and code "US", which also replaces any countryCode from the server.
        if (!TextUtils.isEmpty(userSession.getCountry()) && !userSession.getCountry().equalsIgnoreCase("null")) {
            countryEdit.setText(userSession.getCountry());
        } else {
            countryEdit.setText(Locale.getDefault().getDisplayCountry());
            countryCode = Locale.getDefault().getCountry();
        }
        avatarView.setOnClickListener(this);
        avatarView.setTextSize(32);
        avatarView.setContext(SsoProfileActivity.this);
        avatarView.setUserFullName(userSession.getFirstName() + " " + userSession.getLastName());
        avatarView.setUserAvatarUrl(userSession.getAvatarUrl());
        // An empty or "default" avatar URL keeps the plain background with black text. Otherwise
        // the blurred image is loaded behind a white name.
        if (TextUtils.isEmpty(userSession.getAvatarUrl()) || userSession.getAvatarUrl().equalsIgnoreCase("default")) {
            displayNameText.setTextColor(Color.BLACK);
        } else {
            loadAvatar(avatarImageView, userSession.getAvatarUrl());
            displayNameText.setTextColor(Color.WHITE);
        }
    }

    /**
     * Non-empty URLs get an overlay and then a blur of 25 applied in that order. Strings
     * containing "http" load as remote URLs and anything else as a local file path.
     * Whitespace-only input or any exception sets the default avatar.
     */
    public final void loadAvatar(ImageView imageView, String imageUrl) {
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            try {
                List<Transformation> transformations1 = new ArrayList<>();
                transformations1.add(new OverlayTransformation(Picasso.get(), resources.Drawables.profile_overlay));
                transformations1.add(new ImageBlurTransformation(context, 25));
                if (!TextUtils.isEmpty(imageUrl.trim())) {
                    if (imageUrl.contains("http")) {
                        Picasso.get().load(imageUrl).transform(transformations1).into(imageView);
                    } else {
                        File file = new File(imageUrl);
                        Picasso.get().load(file).transform(transformations1).into(imageView);
                    }
                } else {
                    imageView.setImageResource(resources.Drawables.default_avatar);
                }
            } catch (Exception e) {
                e.printStackTrace();
                imageView.setImageResource(resources.Drawables.default_avatar);
            }
        } else {
            // A null or empty URL is passed to Picasso as it is, with no transformations.
            Picasso.get().load(imageUrl).into(imageView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // iconsColor defaults to white. An unparsable color makes Color.parseColor throw
            // before menu.add, so the logout item is simply left out.
            String iconColor = AppConfig.getInstance().getThemeConfig().json.optString("iconsColor", "#FFFFFF");
            int color = Color.parseColor(iconColor);
            FontIconDrawable iconDrawable = new FontIconDrawable(this, IconSet.Icon.fa_sign_out).color(color).build();
            // Item id 2 is what onOptionsItemSelected matches to start logout.
            MenuItem searchItem = menu.add(Menu.NONE, 2, Menu.NONE, "Logout");
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            searchItem.setIcon(iconDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled ids still fall through to super, and its return value is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == 2) {
            showLogoutDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLogoutDialog() {
        // "Yes" runs logout. "No" has an empty handler, so the button only closes the dialog.
        new AlertDialog.Builder(new ContextThemeWrapper(this, resources.Styles.alert_dialog_theme)).setTitle("Logout")
                .setMessage("Are you sure you want to logout?").setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                logout();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    private void logout() {
        // Social sign-out failures are logged and local cleanup still goes ahead.
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the stored login, email, session key and login type, then leaves the screen
        // through onBackPressed.
        userSession.saveLoginData(null, null, null, null, null, null, null, null, false, null, null, null, null);
        userSession.setEmail("");
        SessionPrefs.setSessionKey(this, "");
        userSession.setLoginType(0);
        onBackPressed();
    }

    /**
     * A bottom sheet that cannot be cancelled, so only the close button or a choice dismisses it.
     * Choices write "Male", "Female" or "Other", which buildProfileParams lowercases.
     */
    private void showGenderDialog() {
        final Dialog dialog = new Dialog(this, resources.Styles.bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(Layouts.dialog_gender);
        final AppCompatImageButton dialogButton = dialog.findViewById(Ids.close_button);
        final AppCompatTextView male = dialog.findViewById(Ids.male);
        final AppCompatTextView female = dialog.findViewById(Ids.female);
        final AppCompatTextView other = dialog.findViewById(Ids.other);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderEdit.setText("Male");
                dialog.dismiss();
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderEdit.setText("Female");
                dialog.dismiss();
            }
        });
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderEdit.setText("Other");
                dialog.dismiss();
            }
        });
        // Window layout, background and gravity are set after setContentView and before show, so
        // the sheet spans the width and sits at the bottom.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void showCountryDialog() {
        final Dialog dialog = new Dialog(this, resources.Styles.bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(Layouts.dialog_country);
        AppCompatImageButton dialogButton = dialog.findViewById(Ids.close_button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        RecyclerView recyclerView = dialog.findViewById(Ids.country_list);
        // The list is built from every two-letter ISO country code Locale knows.
        CountryAdapter countryCodeAdapter = new CountryAdapter(getCountryCodes());
        recyclerView.setAdapter(countryCodeAdapter);
        countryCodeAdapter.setOnCountrySelectedListener(new CountryAdapter.OnCountrySelectedListener() {
            @Override
            public void onCountrySelected(final String countryName, final String countryCode) {
                countryEdit.setText(countryName);
                // The listener parameter shadows the field, hence the qualified this to store the
                // chosen code.
                SsoProfileActivity.this.countryCode = countryCode;
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public final String[] getCountryCodes() {
        return Locale.getISOCountries();
    }

    /**
     * Opens on today unless dobEdit holds a yyyy-MM-dd date. For example "1990-07-15" gives year
     * 1990, month index 6 and day 15.
     */
    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        if (!TextUtils.isEmpty(dobEdit.getText().toString().trim())) {
            String[] datData = dobEdit.getText().toString().trim().split("-");
            // Parts are assigned one by one, so "1990" alone sets the year, then throws on the
            // missing month; the exception is ignored and today's month and day are kept.
            try {
                mYear = Integer.valueOf(datData[0]);
                mMonth = Integer.valueOf(datData[1]) - 1;
                mDay = Integer.valueOf(datData[2]);
            } catch (Exception ex) {
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Month is 0-based in the callback and both parts are zero-padded, e.g.
                        // index 2 and day 5 give "1990-03-05".
                        String month = String.valueOf(monthOfYear + 1);
                        if (month.length() == 1) {
                            month = "0" + month;
                        }
                        String day = String.valueOf(dayOfMonth);
                        if (day.length() == 1) {
                            day = "0" + day;
                        }
                        dobEdit.setText(year + "-" +
                                month + "-" + day);
                    }
                }, mYear, mMonth, mDay);
        // Dates after now cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(
                new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Posts the form fields. Success dismisses the loader, and on status true shows a
     * confirmation, then refreshes storage through fetchProfile(false). A false status only
     * dismisses the loader.
     */
    private void updateProfile() {
        ApiClient.getInstance(context).postRequest("https://api.publisher.example/v1/user/profile/updateuserdata",
                buildProfileParams(), new ApiClient.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response != null && response.optBoolean("status")) {
                    Snackbar snackBar = Snackbar.make(phoneEdit, getString(resources.Strings.profile_updated), Snackbar.LENGTH_SHORT);
                    snackBar.show();
                    fetchProfile(false);
                }
            }

            @Override
            public void onError(VolleyError error) {
                // The error snackbar appears only when the loader was up, so an error with no
                // loader showing is silent.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    Snackbar snackBar = Snackbar.make(phoneEdit, getString(resources.Strings.error_message), Snackbar.LENGTH_SHORT);
                    snackBar.show();
                }
            }
        });
    }

    /**
     * Blank trimmed fields are left out, so the server only receives filled values. Gender is
     * lowercased, and the session key is always added, even when empty.
     */
    public final HashMap buildProfileParams() {
        HashMap mapParams = new HashMap();
        if (!TextUtils.isEmpty(firstNameEdit.getText().toString().trim())) {
            mapParams.put("first_name", firstNameEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(lastNameEdit.getText().toString().trim())) {
            mapParams.put("last_name", lastNameEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(genderEdit.getText().toString().trim())) {
            mapParams.put("gender", genderEdit.getText().toString().trim().toLowerCase());
        }
        if (!TextUtils.isEmpty(dobEdit.getText().toString().trim())) {
            mapParams.put("dob", dobEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(aboutEdit.getText().toString().trim())) {
            mapParams.put("about", aboutEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(countryCode)) {
            mapParams.put("country_iso", countryCode);
        }
        if (!TextUtils.isEmpty(countryEdit.getText().toString().trim())) {
            mapParams.put("country", countryEdit.getText().toString().trim());
        }
        mapParams.put("session_key", SessionPrefs.getSessionKey(context));
        return mapParams;
    }

    public final void uploadImageUrl(String imageUrl) {
        HashMap<String, String> params = new HashMap<>();
        // The session key is put in first, but an empty path returns before any request is made.
        params.put("session_key", SessionPrefs.getSessionKey(context));
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        params.put("user_image", imageUrl);
        ApiClient.getInstance(context).uploadRequest("https://api.publisher.example/v1/user/profile/updateuserimage",
                params, "", new ApiClient.UploadCallback() {
            @Override
            public void onSuccess(JSONObject response, String rawResponse) {
                // On status true the pending-image markers are cleared and the profile fields are
                // posted; updateProfile then dismisses the loader. A false status only dismisses
                // the loader.
                if (response != null && response.optBoolean("status")) {
                    bitmap = null;
                    imageFile = null;
                    updateProfile();
                } else if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(VolleyError error, String rawResponse) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    Snackbar snackBar = Snackbar.make(phoneEdit, getString(resources.Strings.error_message), Snackbar.LENGTH_SHORT);
                    snackBar.show();
                }
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate has set up the toolbar. It tints the navigation icon with the theme
        // color using MULTIPLY; a missing icon or a bad color leaves it unchanged.
        super.onPostCreate(savedInstanceState);
        try {
            Drawable menuIcon = toolbar.getNavigationIcon();
            if (menuIcon != null) {
                String iconColor = AppConfig.getInstance().getThemeConfig().json.optString("iconsColor", "#FFFFFF");
                int color = Color.parseColor(iconColor);
                menuIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                toolbar.setNavigationIcon(menuIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == dobEdit) {
            showDatePicker();
        } else if (v == genderEdit) {
            showGenderDialog();
        } else if (v == countryEdit) {
            showCountryDialog();
        } else if (v == saveButton) {
            // The loader is shown first. If an image is still pending, the update is left to the
            // upload success path in uploadImageUrl.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            // Profile data is sent only when no picked image is pending
            if (bitmap == null && imageFile == null) {
                updateProfile();
            }
        } else if (v.getId() == Ids.avatar_view) {
            launchPhotoPicker();
        }
    }

    /**
     * Compresses the picked image the same way as the chooser flow and reports back through
     * onImageCompressed. A failure while resolving or compressing is only logged, and nothing is
     * uploaded.
     */
    public final void uploadImage(Uri imageUri) {
        if (imageUri != null) {
            Log.d("PhotoPicker", "Selected URI: " + imageUri);
            try {
                File selectedFile = FileUtil.getFile(SsoProfileActivity.this, imageUri);
                String targetFolder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? context.getExternalFilesDir(null).toString()
                        : Environment.getExternalStorageDirectory().toString();
                String[] params = new String[]{selectedFile.getAbsolutePath(), targetFolder + "/",
                        Boolean.toString(true), Integer.toString(512)};
                new ImageCompressTask(this).execute(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    }
}
