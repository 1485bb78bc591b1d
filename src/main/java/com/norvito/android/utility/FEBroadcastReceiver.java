/*
 * Handles save and share actions for an article delivered by broadcast. The Item is read from the
 * "article" entry of the "bundle" extra before the action is checked, so every intent must carry
 * it. Save writes the item into the bookmark Realm and then shows a toast. Share passes headline,
 * link and id to ShareContent.shareAll. Other actions do nothing.
 */
package com.norvito.android.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norvito.android.model.Item;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class FEBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getBundleExtra("bundle");
        final Item item = extras.getParcelable("article");
        if (Constants.ACTION_SAVE.equals(action)) {
            // Opens the bookmark file at schema version 5, and RealmController.Migration upgrades
            // files written with an older schema.
            Realm bookmarkRealm = Realm.getInstance(new RealmConfiguration.Builder()
                    .name("bookmark.fRealm")
                    .schemaVersion(5L)
                    .migration(new RealmController.Migration())
                    .build());
            try {
                bookmarkRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(item);
                    }
                });
            } finally {
                // Closing in finally releases the instance even when the transaction throws. The
                // toast below then never shows, since the exception propagates.
                bookmarkRealm.close();
            }
            Toast.makeText(context, "Article added to your offline reading list", Toast.LENGTH_LONG).show();
        } else if (Constants.ACTION_SHARE.equals(action)) {
            // Share errors are logged and reported to the user.
            try {
                // A receiver's context is no activity: the share sheet starts in a task of its own.
                ShareContent.shareAll(new ContextWrapper(context) {
                    @Override
                    public void startActivity(Intent share) {
                        super.startActivity(share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }, item.getHeadline(), item.getPostUrl(), item.getId());
            } catch (Exception e) {
                Log.e("FEBroadcastReceiver", "Unable to share article", e);
                Toast.makeText(context, "Unable to share this article", Toast.LENGTH_LONG).show();
            }
        }
    }
}
