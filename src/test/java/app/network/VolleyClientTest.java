/*
 * Checks the offline copy of server replies: the collection metadata reply is kept encrypted in
 * the offline directory, under the MD5 of its URL. The test then edits the copy and cuts the
 * network, so a new start can only show the changed title if it read the home from that file.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Environment;
import android.wl.paidlib.EpaperTestCase;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.core.OfflineStorage;
import android.wl.paidlib.helper.AesCrypt;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.user.UserIdentity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class VolleyClientTest extends EpaperTestCase {

    @Test
    public void repliesAreKeptEncryptedAndServedWhenOffline() throws Exception {
        // Mounting external storage lets the offline directory be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConfigActivity home = openHome();
        String url = "https://api.epaper.example/v1/collection/getmeta/pub_slug/news/order/order";
        File copy = new File(OfflineStorage.getOfflineDirectory(home), Helper.StringTomd5(url));
        waitFor(copy::exists);
        String stored = OfflineStorage.readFile(copy.getPath());
        // The stored file must not hold the reply as plain text.
        assertFalse(stored.contains("Norvito Daily"));
        AesCrypt crypt = AesCrypt.create("CACHE_KEY_PLACEHOLDER", "CACHE_IV_PLACEHOLDER", new byte[16]);
        String reply = crypt.decrypt(stored);
        assertTrue(reply.contains("Norvito Daily"));
        // Swaps a title's name inside the decrypted reply and stores it encrypted again with the
        // same cipher.
        Files.write(copy.toPath(), crypt.encrypt(reply.replace("Norvito Business Times", "Kept Business Times")).getBytes());

        // With no active network, the new start has to take the home from the stored copy.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ConfigActivity offline = open(start(CLIENT_PACKAGE, new UserIdentity("", "")), ConfigActivity.class);

        waitFor(() -> texts(offline).contains("Kept Business Times"));
    }
}
