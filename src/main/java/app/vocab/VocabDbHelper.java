/*
 * Defines and versions the SQLite database that the vocabulary readers query. A fresh install
 * creates all three tables at once, while an existing database is moved forward one version at a
 * time. onUpgrade walks each version between the stored number and the target number. For each
 * one, migrateStep applies the change tied to that version, which ranges from creating or
 * recreating tables to deleting chosen learned categories.
 */
package app.vocab;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VocabDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases. A version
     * value with no branch in migrateStep changes nothing.
     */
    private static final int DATABASE_VERSION = 8;
    private static final String DATABASE_NAME = "FeedReader.db";

    private static final String SQL_CREATE_VOCAB_FAVORITE =
            "CREATE TABLE vi_favorite (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "vi_languageSelected TEXT," +
                    "vi_languageCell TEXT," +
                    "vi_txt TEXT)";

    private static final String SQL_CREATE_VOCAB_STARS =
        "CREATE TABLE vi_stars (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "vi_stars_category TEXT," +
                "vi_stars_quatity INT)";

    private static final String SQL_CREATE_VOCAB_LEARNED =
            "CREATE TABLE vi_learned (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "vi_learned_category TEXT)";


    public VocabDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when no database file exists yet, so it has to describe the latest schema itself.
     * Upgrade steps are not replayed after it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_VOCAB_FAVORITE);
        db.execSQL(SQL_CREATE_VOCAB_STARS);
        db.execSQL(SQL_CREATE_VOCAB_LEARNED);
    }

    /**
     * Overriding replaces SQLiteOpenHelper's default, which throws on a downgrade. Here oldVersion
     * exceeds newVersion, so the loop in onUpgrade never runs and the tables stay as they are.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Starts one past the stored version so that each step runs once. For example, going from
        // 5 to 8 runs steps 6, 7 and 8 in that order, and versions 1 and 2 have no step.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            migrateStep(db, version);
        }
    }

    // Applies the schema or data change belonging to a single database version.
    private void migrateStep(SQLiteDatabase db, int version) {

        if (version == 3) {
            db.execSQL(SQL_CREATE_VOCAB_STARS);
        }
        else if (version == 4) {
            // Dropping the table before recreating it empties vi_stars, which clears all saved
            // star counts.
            db.execSQL("DROP TABLE IF EXISTS vi_stars");
            db.execSQL(SQL_CREATE_VOCAB_STARS);
        }
        else if (version == 5) {
            db.execSQL("DROP TABLE IF EXISTS vi_favorite");
            db.execSQL(SQL_CREATE_VOCAB_LEARNED);
        }
        else if (version == 6) {
            // Steps 6 to 8 only remove rows whose category is in a fixed list, and all other
            // learned rows are kept.
            deleteAnimalNatureHospitalLearned(db);
        }
        else if (version == 7) {
            deleteShoppingLearned(db);
        }
        else if (version == 8) {
            deleteAdjectivesLearned(db);
        }
    }

    private void deleteAdjectivesLearned(SQLiteDatabase db) {
        // Category names are written into the statement as literal SQL strings, and no bound
        // arguments are used.
        String strSQL = "DELETE FROM vi_learned " +
                "WHERE vi_learned_category " +
                "IN (" +
                "'" + "adjectives_boring" + "'" + "," +
                "'" + "adjectives_nice" + "'" + "," +
                "'" + "beach_wave" + "'" + "," +
                "'" + "adjectives_2_careful" + "'" + "," +
                "'" + "adjectives_insecure" + "'" + "," +
                "'" + "people_parents" + "'" + "," +
                "'" + "adjectives_confident" + "'" +
                ")";

        db.execSQL(strSQL);
    }

    private void deleteShoppingLearned(SQLiteDatabase db) {
        String strSQL = "DELETE FROM vi_learned " +
                "WHERE vi_learned_category " +
                "IN (" +
                "'" + "shopping_stationery" + "'" + "," +
                "'" + "shopping_luggage" + "'" +
                ")";

        db.execSQL(strSQL);
    }

    private void deleteAnimalNatureHospitalLearned(SQLiteDatabase db) {
        String strSQL = "DELETE FROM vi_learned " +
                "WHERE vi_learned_category " +
                "IN (" +
                "'" + "animals_bat" + "'" + "," +
                "'" + "animals_bee" + "'" + "," +
                "'" + "animals_beetle" + "'" + "," +
                "'" + "animals_bird" + "'" + "," +
                "'" + "animals_butterfly" + "'" + "," +
                "'" + "animals_chicken" + "'" + "," +
                "'" + "animals_dolphin" + "'" + "," +
                "'" + "animals_duck" + "'" + "," +
                "'" + "animals_fish" + "'" + "," +
                "'" + "animals_shark" + "'" + "," +
                "'" + "animals_snake" + "'" + "," +
                "'" + "animals_turtle" + "'" + "," +
                "'" + "animals_whale" + "'" + "," +
                "'" + "animals_rooster" + "'" + "," +
                "'" + "animals_parrot" + "'" + "," +
                "'" + "animals_owl" + "'" + "," +
                "'" + "nature_tree" + "'" + "," +
                "'" + "nature_flower" + "'" + "," +
                "'" + "nature_grass" + "'" + "," +
                "'" + "hospital_mask" + "'" + "," +
                "'" + "hospital_ointment" + "'" + "," +
                "'" + "hospital_serum" + "'" + "," +
                "'" + "hospital_medication" + "'" +
                ")";

                db.execSQL(strSQL);
    }

}
