/*
 * Gives read-only access to an SQLite file in the app's databases directory and turns its _ionickv
 * table into a string map. Callers run openDataBase, which stores the handle in database, before
 * getData; close releases that handle and then the helper's own. When SQLiteOpenHelper finds a
 * stored schema version below the one passed to it, onUpgrade overwrites the file with the asset
 * of the same name.
 */
package com.beltenix.paditraining;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final String databaseName;
    public final Context context;
    public String databasePath = null;
    public SQLiteDatabase database = null;

    public DatabaseHelper(Context context, String dbName) {
        // Version 10 is what SQLiteOpenHelper compares with the file's stored version; a lower
        // stored version makes it call onUpgrade.
        super(context, dbName, null, 10);
        this.databaseName = dbName;
        this.context = context;
        // The path ends with a slash so that checkDataBase, onUpgrade and openDataBase can append
        // the file name directly.
        this.databasePath = "/data/data/" + context.getPackageName() + "/databases/";
        Log.e("Path 1", this.databasePath);
    }

    @Override
    public synchronized void close() {
        // database stays null until openDataBase runs, hence the check.
        if (database != null) database.close();
        super.close();
    }

    // Returns whether the database file can be opened.
    public boolean checkDataBase() {
        SQLiteDatabase checkDB = null;

        try {
            String myPath = databasePath + databaseName;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or unreadable file throws inside openDatabase, leaving checkDB null, so the
        // method returns false.
        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    public Map<String, String> getData() {
        Map<String, String> map = new HashMap<>();
        String query = "SELECT * FROM _ionickv";
        // database is null until openDataBase has run, so that call must come first.
        try (Cursor cursor = database.rawQuery(query, null)) {
            if (cursor.moveToFirst()) {
                do {
                    // Column 1 becomes the key and column 2 the value; a repeated key keeps the
                    // value from the later row.
                    map.put(cursor.getString(1), cursor.getString(2));
                } while (cursor.moveToNext());
            }
        }
        return map;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        if (newVersion > oldVersion) {
            // Replace the database file with the copy bundled in the assets.
            String outFileName = databasePath + databaseName;
            try (InputStream myInput = context.getAssets().open(databaseName);
                 OutputStream myOutput = new FileOutputStream(outFileName)) {
                byte[] buffer = new byte[10];

                int length;
                // read returns -1 at end of stream, which ends the loop; a 25-byte asset is copied
                // in chunks of 10, 10 and 5 bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public void openDataBase() {
        String myPath = databasePath+databaseName;
        // The handle is read-only, so it serves queries such as getData but no writes.
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READONLY);
    }


}
