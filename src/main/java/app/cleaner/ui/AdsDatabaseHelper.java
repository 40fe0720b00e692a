/*
 * Creates and maintains a SQLite database named "BlankFolderCleaner" at schema version 1, with an
 * Ads table and an AdsLastClick table. onUpgrade drops both tables and rebuilds them through
 * onCreate, so raising the version discards every stored row.
 */
package app.cleaner.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDatabaseHelper extends SQLiteOpenHelper {
    public int interval = 30;
    public String dateFormat = "yyyy-MM-dd H:mm:ss";

    @Override
    public void onCreate(SQLiteDatabase database) {
        if (database != null) {
            // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, while AdsLastClick has
            // no key, so several rows may share a controlname.
            database.execSQL("CREATE TABLE Ads (id INTEGER PRIMARY KEY AUTOINCREMENT, controlname VARCHAR(255), time TEXT )");
        }
        if (database != null) {
            database.execSQL("CREATE TABLE AdsLastClick ( controlname VARCHAR(255),  time TEXT )");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (database != null) {
            database.execSQL("DROP TABLE IF EXISTS  Ads");
        }
        if (database != null) {
            database.execSQL("DROP TABLE IF EXISTS  AdsLastClick");
        }
        onCreate(database);
    }

    public AdsDatabaseHelper(Context context, SQLiteDatabase.CursorFactory cursorFactory) {
        // onUpgrade runs only when this version number is raised above the one stored in an
        // existing database.
        super(context, "BlankFolderCleaner", cursorFactory, 1);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
    }
}
