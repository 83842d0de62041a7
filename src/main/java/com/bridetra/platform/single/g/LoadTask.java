package com.bridetra.platform.single.g;

import android.content.Context;
import android.os.AsyncTask;

import com.bridetra.platform.single.l.g;

import java.util.List;

import org.json.JSONArray;

class LoadTask extends AsyncTask<Void, Void, JSONArray> {
    final b owner;
    private final Context context;

    LoadTask(b owner, Context ctx) {
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    protected JSONArray doInBackground(Void... params) {
        // The shared field is cleared first, so a null list leaves it null and does not return an
        // earlier result.
        b.c().games = null;
        List list = com.bridetra.platform.single.gameplus.e.d.c(this.context);
        if (list != null) {
            b.c().games = new JSONArray(list);
        }
        return b.c().games;
    }

    @Override
    protected void onPostExecute(JSONArray result) {
        // Runs on the UI thread after the load and does not use the result; it only uses the
        // context and the owner's callback.
        g.a().a(this.context);
        com.bridetra.platform.single.f.a.a(this.owner.callback).a();
    }
}
