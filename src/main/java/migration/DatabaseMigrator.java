/*
 * Answers the Dart side's migrate call with the data kept in the old SQLite database, read through
 * a LearnedCategoryReader and a StarCountReader made afresh for each call.
 */
package migration;

import android.content.Context;

import app.vocab.LearnedCategoryReader;
import app.vocab.StarCountReader;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public final class DatabaseMigrator {
    private Context context;

    public DatabaseMigrator(Context context) {
        this.context = context;
    }

    /**
     * Answers the call with the old database's data: "learned" -> the learned categories,
     * "stars" -> category -> star quantity.
     */
    public void migrate(MethodChannel.Result result) {
        Map<String, Object> data = new HashMap<>();
        data.put("learned", new LearnedCategoryReader(context).getLearnedCategories());
        data.put("stars", new StarCountReader(context).getStarCounts());
        // With an empty database the tests expect an empty list and an empty map here.
        result.success(data);
    }

}
