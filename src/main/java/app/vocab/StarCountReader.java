/*
 * Loads the star quantity saved for each category from the vi_stars table into a map. It opens the
 * database through its own VocabDbHelper.
 */
package app.vocab;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public final class StarCountReader {
    private VocabDbHelper dbHelper;

    public StarCountReader(Context context) {
        dbHelper = new VocabDbHelper(context);
    }

    public Map<String, Integer> getStarCounts() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                "vi_stars",
                new String[] {
                        "vi_stars_category",
                        "vi_stars_quatity"
                },
                null,
                null,
                null,
                null,
                null
        );

        // The map is keyed by category, so when two rows share a category the row read later
        // overwrites the earlier value. An empty table gives an empty map.
        Map<String, Integer> starCounts = new HashMap<>();
        int columnCategory = cursor.getColumnIndex("vi_stars_category");
        // This column name matches the spelling used in the vi_stars table definition.
        int columnQuantity = cursor.getColumnIndex("vi_stars_quatity");

        while (cursor.moveToNext()) {
            starCounts.put(cursor.getString(columnCategory), cursor.getInt(columnQuantity));
        }

        cursor.close();

        return starCounts;
    }

}
