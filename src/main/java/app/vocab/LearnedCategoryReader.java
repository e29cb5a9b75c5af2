/*
 * Reads every stored learned-category name from the vi_learned table. It opens the database
 * through its own VocabDbHelper.
 */
package app.vocab;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class LearnedCategoryReader {
    private VocabDbHelper dbHelper;

    public LearnedCategoryReader(Context context) {
        dbHelper = new VocabDbHelper(context);
    }

    /**
     * Returns one entry per row in query order, so duplicates are kept and an empty table gives an
     * empty list. Opening the database here can first run the helper's create or upgrade steps.
     */
    public List<String> getLearnedCategories() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(
                "vi_learned",
                new String[] {"vi_learned_category"},
                null,
                null,
                null,
                null,
                null
        );

        List<String> learnedList = new ArrayList<>();
        int columnCategory = cursor.getColumnIndex("vi_learned_category");
        while (cursor.moveToNext()) {
            learnedList.add(cursor.getString(columnCategory));
        }

        cursor.close();
        return learnedList;
    }

}
