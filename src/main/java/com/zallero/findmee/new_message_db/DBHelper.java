/*
 * Opens the im_message.db SQLite database at schema version 3 and creates or upgrades the
 * conversation table. onCreate builds the table and a user_id index. onUpgrade moves an older file
 * forward one version at a time through dbUpgrade.
 */
package com.zallero.findmee.new_message_db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Raising this number needs a matching oldVersion branch in dbUpgrade.
	 */
	private static final int DATABASE_VERSION = 3;
    public static final String DATABASE_NAME = "im_message.db";
    private String TAG = this.getClass().getSimpleName();
    
	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "db onCreate");
		db.execSQL(ConversionDB.CREATE_TABLE);
		// IF NOT EXISTS keeps a rerun of onCreate from failing if the index is already present.
		db.execSQL("CREATE INDEX IF NOT EXISTS userid ON " + ConversionDB.CONVERSION_TABLE + " (user_id)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		dbUpgrade(db, oldVersion, newVersion);
	}
	
	/**
	 * update database
	 */
	private void dbUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each branch applies one step; for example, old 1 to new 3 first creates the index, then
		// recurses with 2 to add custom_ext4 through custom_ext8.
		if (oldVersion == 1) {
			db.execSQL("CREATE INDEX userid ON " + ConversionDB.CONVERSION_TABLE + " (user_id)");
		} else if (oldVersion == 2) {
			db.execSQL("ALTER TABLE "
					+ ConversionDB.CONVERSION_TABLE + " ADD "
					+ "custom_ext4" + " TEXT");
			db.execSQL("ALTER TABLE "
					+ ConversionDB.CONVERSION_TABLE + " ADD "
					+ "custom_ext5" + " TEXT");
			db.execSQL("ALTER TABLE "
					+ ConversionDB.CONVERSION_TABLE + " ADD "
					+ "custom_ext6" + " TEXT");
			db.execSQL("ALTER TABLE "
					+ ConversionDB.CONVERSION_TABLE + " ADD "
					+ "custom_ext7" + " TEXT");
			db.execSQL("ALTER TABLE "
					+ ConversionDB.CONVERSION_TABLE + " ADD "
					+ "custom_ext8" + " TEXT");
		}
		// The recursion stops once nextVersion reaches newVersion; with old 2 and new 3,
		// nextVersion is 3 and nothing more runs.
		int nextVersion = oldVersion + 1;
		if (nextVersion < newVersion) {
			dbUpgrade(db, nextVersion, newVersion);
		}
	}

}
