package com.belrofen.camera

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import java.io.File

/**
 * Host-side stand-in for the device's media store (images only): rows in a SQLite table, pictures
 * in files, the owner and the time added set by the store as the device does.
 */
class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private lateinit var dir: File
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        // AUTOINCREMENT never reuses an id after a delete, so a new row can never pick up a
        // deleted picture's file name.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, date_added INTEGER, owner_package_name TEXT)")
        // Each picture is stored as <id>.jpg in this folder, so openFile and delete find it from
        // the row id alone.
        dir = File(context!!.cacheDir, "media").apply { mkdirs() }
        return true
    }

    /**
     * The row holds only what the store sets, so every insert gets a fresh id and time whatever
     * the caller passes in values.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues()
        // seconds on the host's clock, which the tests drive
        row.put(MediaStore.MediaColumns.DATE_ADDED, SystemClock.elapsedRealtime() / 1000)
        row.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, context!!.packageName)
        return ContentUris.withAppendedId(images, db.insert("images", null, row))
    }

    // the images table, one of its items, or a store table it does not keep (thumbnails): no rows
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        when (uri.path) {
            images.path -> db.query("images", projection, selection, args, null, null, sort)
            "${images.path}/${uri.lastPathSegment}" -> db.query("images", projection, "_id = ?", arrayOf(uri.lastPathSegment), null, null, sort)
            else -> MatrixCursor(projection ?: arrayOf())
        }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // parseId reads the last path segment as a number, so only item URIs work here; the table
        // URI itself throws.
        val id = ContentUris.parseId(uri)
        // The file is removed first; File.delete just returns false when there is none, so a row
        // without a picture still goes.
        File(dir, "$id.jpg").delete()
        return db.delete("images", "_id = ?", arrayOf(id.toString()))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, "${ContentUris.parseId(uri)}.jpg"), ParcelFileDescriptor.parseMode(mode))

    /**
     * Every item is reported as JPEG, matching the <id>.jpg files.
     */
    override fun getType(uri: Uri): String = "image/jpeg"

    /**
     * Rows are never changed: 0 rows are reported as updated.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int = 0
}
