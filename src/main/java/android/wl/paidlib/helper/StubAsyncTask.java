/*
 * Placeholder AsyncTask whose doInBackground throws AbstractMethodError whenever it runs.
 */
package android.wl.paidlib.helper;

import android.os.AsyncTask;

class StubAsyncTask extends AsyncTask<String, Void, String>
{
    @Override
    protected String doInBackground(String... params) {
        throw new AbstractMethodError();
    }
}
