/*
 * Checks how the vocabulary database is brought to the current version: each test writes
 * FeedReader.db by hand at some version, then reads it through LearnedCategoryReader and
 * StarCountReader, and the results show what the upgrade or downgrade kept.
 */
package app.vocab;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VocabDbHelperTest {
    private static final String STARS = "CREATE TABLE vi_stars (vi_stars_category TEXT, vi_stars_quatity INT)";
    private static final String LEARNED = "CREATE TABLE vi_learned (vi_learned_category TEXT)";

    private final Context context = RuntimeEnvironment.getApplication();

    /** Writes FeedReader.db as another app version left it. */
    private void storedDatabase(int version, String... statements) {
        // Mode 0 is MODE_PRIVATE; the file exists before any helper opens it, so the helper finds
        // the stored version instead of creating a new database.
        SQLiteDatabase db = context.openOrCreateDatabase("FeedReader.db", 0, null);
        for (String statement : statements) {
            db.execSQL(statement);
        }
        db.setVersion(version);
        db.close();
    }

    private List<?> learned() {
        // Sorting makes the check independent of row order while keeping duplicate rows.
        return new LearnedCategoryReader(context).getLearnedCategories().stream().sorted().toList();
    }

    @Test
    public void upgradeFromFiveDeletesTheListedLearnedCategoriesOnly() {
        storedDatabase(5, STARS, LEARNED, "INSERT INTO vi_learned VALUES ('animals_bat'), ('hospital_serum'), "
                + "('shopping_luggage'), ('adjectives_nice'), ('adjectives_nice'), ('food'), ('animals_cat'), ('food')");

        // All rows of the four listed categories go, both 'adjectives_nice' rows included, while
        // both 'food' rows stay: eight rows in, three out.
        assertEquals(List.of("animals_cat", "food", "food"), learned());
    }

    @Test
    public void upgradeFromThreeRecreatesStarsAndCreatesLearned() {
        storedDatabase(3, STARS, "INSERT INTO vi_stars VALUES ('food', 2)");

        // The ('food', 2) row written at version 3 is gone.
        assertEquals(Map.of(), new StarCountReader(context).getStarCounts());
        assertEquals(List.of(), learned());
    }

    @Test
    public void downgradeKeepsSchemaAndData() {
        storedDatabase(9, STARS, LEARNED, "INSERT INTO vi_stars VALUES ('food', 2)",
                "INSERT INTO vi_learned VALUES ('animals_bat')");

        assertEquals(Map.of("food", 2), new StarCountReader(context).getStarCounts());
        assertEquals(List.of("animals_bat"), learned());
    }
}
