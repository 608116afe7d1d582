/*
 * Saves two photos into MediaStoreProvider two seconds apart, then drives AlbumActivity. It checks
 * both cells load their pictures, then rotates, shares, sends to WeChat, deletes and goes back.
 * The assertions show that every action works on the newer photo, which the album picks first.
 */
package com.belrofen.camera.album

import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.belrofen.camera.MediaStoreProvider
import com.belrofen.camera.databinding.ItemAlbumBinding
import com.tools.base.web.NoInstallWechatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BitmapGallerySaver
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * Reads the _id of every row, ascending, so the list follows insertion order; use closes the
     * cursor.
     */
    private fun ids(): List<Long> = app.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID), null, null, "_id")!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }

    /**
     * Decodes the stored file and returns width to height; a 40 by 20 saved bitmap gives 40 to 20
     * until it is rotated.
     */
    private fun size(photo: Uri): Pair<Int, Int> = app.contentResolver.openInputStream(photo)!!.use {
        BitmapFactory.decodeStream(it).let { bitmap -> bitmap.width to bitmap.height }
    }

    @Test
    fun listsTheSavedPhotosNewestFirstAndActsOnThePickedOne() {
        // Must come before any save, so BitmapGallerySaver and the activity both reach the
        // provider's SQLite table.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        BitmapGallerySaver.saveBitmap(app, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), "older")
        // Advances the clock that the provider divides by 1000 for date_added, so the two rows'
        // times differ by two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        BitmapGallerySaver.saveBitmap(app, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), "newer")
        // ids() is ascending by _id, so the first uri is the older photo.
        val (older, newer) = ids().map { ContentUris.withAppendedId(images, it) }

        val album = Robolectric.buildActivity(AlbumActivity::class.java).setup().get()
        assertEquals(2, album.binding.rvAlbum.adapter!!.itemCount)
        // each cell shows its picture once Glide's loads, on its own threads, come back to the main thread
        val cells = (0 until 2).map { ItemAlbumBinding.bind(album.binding.rvAlbum.getChildAt(it)).photo }
        // At most 100 rounds of 20 ms sleeps, each followed by idling the main looper, so the
        // posted results are delivered.
        repeat(100) { if (cells.any { it.drawable == null }) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(cells.all { (it.drawable as? BitmapDrawable)?.bitmap != null })
        // the newest is picked first
        album.binding.llRotate.performClick()
        // Only the picked photo's sides are swapped: 40 by 20 becomes 20 by 40, and the older file
        // stays 40 by 20.
        assertEquals(20 to 40, size(newer))
        assertEquals(40 to 20, size(older))

        album.binding.llShare.performClick()
        // nextStartedActivity takes the most recent started intent off Robolectric's queue.
        val chooser = shadowOf(album).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(newer, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        album.binding.llWechatShare.performClick()
        // In this test the WeChat button starts NoInstallWechatActivity.
        assertEquals(NoInstallWechatActivity::class.java.name, shadowOf(album).nextStartedActivity.component!!.className)

        album.binding.llDelete.performClick()
        // The newer row is gone, and the provider also removed its jpg file; only the older id
        // remains.
        assertEquals(listOf(ContentUris.parseId(older)), ids())
        assertEquals(1, album.binding.rvAlbum.adapter!!.itemCount)
        album.binding.ivBack.performClick()
        assertTrue(album.isFinishing)
    }
}
