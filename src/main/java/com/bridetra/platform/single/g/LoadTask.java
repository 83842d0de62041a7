package com.bridetra.platform.single.g;

import android.content.Context;
import android.os.AsyncTask;

import com.bridetra.platform.single.l.GameListStore;

import java.util.List;

import org.json.JSONArray;

class LoadTask extends AsyncTask<Void, Void, JSONArray> {
    final Platform owner;
    private final Context context;

    LoadTask(Platform owner, Context ctx) {
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    protected JSONArray doInBackground(Void... params) {
        // The shared field is cleared first, so a null list leaves it null and does not return an
        // earlier result.
        Platform.getInstance().games = null;
        List list = com.bridetra.platform.single.gameplus.e.InstalledGames.list(this.context);
        if (list != null) {
            Platform.getInstance().games = new JSONArray(list);
        }
        return Platform.getInstance().games;
    }

    @Override
    protected void onPostExecute(JSONArray result) {
        // Runs on the UI thread after the load and does not use the result; it only uses the
        // context and the owner's callback.
        GameListStore.getInstance().save(this.context);
        com.bridetra.platform.single.f.Callback.of(this.owner.callback).run();
    }
}
